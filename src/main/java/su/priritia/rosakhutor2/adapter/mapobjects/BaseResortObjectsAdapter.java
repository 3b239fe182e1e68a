/*
 * Extends MainItemsAdapter so that items of type RESORT_OBJECT are shown in a
 * ResortObjectItemView. That view is given the adapter's distance and image-placeholder behaviors.
 * Both behaviors are fixed at construction, and the same instances are handed to each view it
 * creates; for any other item type getCustomView returns null.
 */
package su.priritia.rosakhutor2.adapter.mapobjects;

import android.content.Context;
import android.support.annotation.NonNull;

import org.jetbrains.annotations.Nullable;

import su.priritia.rosakhutor2.adapter.MainItemsAdapter;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectItemView;

public class BaseResortObjectsAdapter extends MainItemsAdapter {
    @NonNull
    private ShowDistanceBehavior showDistanceBehavior;
    /**
     * Stays null when the one-argument constructor is used and is then passed to each view as
     * null.
     */
    private ImagePlaceholderBehavior<ResortObject> imagePlaceholderBehavior;

    /**
     * Leaves imagePlaceholderBehavior unset, so created views receive a null placeholder behavior.
     */
    public BaseResortObjectsAdapter(@NonNull ShowDistanceBehavior showDistanceBehavior) {
        this.showDistanceBehavior = showDistanceBehavior;
    }

    public BaseResortObjectsAdapter(@NonNull ShowDistanceBehavior showDistanceBehavior,
                                    ImagePlaceholderBehavior<ResortObject> imagePlaceholderBehavior) {
        this.showDistanceBehavior = showDistanceBehavior;
        this.imagePlaceholderBehavior = imagePlaceholderBehavior;
    }

    @Override
    @Nullable
    protected CustomListItemView getCustomView(@NonNull Context context, @NonNull ItemType viewType) {
        if (viewType != ItemType.RESORT_OBJECT) {
            return null;
        }
        // A new view is built and configured on every call; nothing is cached or reused here.
        ResortObjectItemView resortObjectItemView = new ResortObjectItemView(context);
        resortObjectItemView.setShowDistanceBehavior(showDistanceBehavior);
        resortObjectItemView.setImagePlaceholderBehavior(imagePlaceholderBehavior);
        return resortObjectItemView;
    }
}
