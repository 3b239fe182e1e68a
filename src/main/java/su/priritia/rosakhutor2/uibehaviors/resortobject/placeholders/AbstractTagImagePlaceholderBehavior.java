/*
 * Picks a drawable placeholder for a resort object by turning the object's tag into a top-level
 * tag id and passing that id to a subclass, which maps it to a drawable. The tag list is read from
 * the shared MutableLiveData on every call rather than copied, so the latest posted list is always
 * used.
 */
package su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior;

public abstract class AbstractTagImagePlaceholderBehavior implements ImagePlaceholderBehavior<ResortObject> {

    //region ========================================= Fields ======================================

    private static final String TAG = AbstractTagImagePlaceholderBehavior.class.toString();

    @NonNull
    private MutableLiveData<List<Tag>> tagsLiveData;

    //endregion

    //region ====================================== Constructors ===================================

    public AbstractTagImagePlaceholderBehavior(@NonNull MutableLiveData<List<Tag>> tagsLiveData) {
        this.tagsLiveData = tagsLiveData;
    }

    //endregion

    //region ====================================== Image placeholder behavior =====================

    @Override
    public int getPlaceholderForItem(@Nullable ResortObject item) {
        int placeholder;

        // A null item, or a tag that resolves to no top-level id, falls back to id 0, so
        // getPlaceholderForTagsId is also called with 0.
        if (item == null) {
            placeholder = getPlaceholderForTagsId(0);
        } else {
            Integer topLevelTagsId = MapObjectsUtils.getTopLevelTagsIdBeforeParentId(item.tagsId, 1, tagsLiveData.getValue());
            placeholder = getPlaceholderForTagsId(topLevelTagsId != null ? topLevelTagsId : 0);
        }

        return placeholder;
    }

    /**
     * Subclasses only map an id to a drawable resource; they never see the item or the tag list.
     */
    @DrawableRes
    protected abstract int getPlaceholderForTagsId(int tagsId);

    //endregion

}
