/*
 * Provides the card and the image view of the entertainment feed picture as typed fields. Static
 * helpers either inflate view_entertainment_in_feed or attach to a view already inflated from it.
 * All overloads funnel into DataBindingUtil with this one layout id, use
 * DataBindingUtil.getDefaultComponent() when no DataBindingComponent is given, and cast the
 * outcome to this type.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_entertainment_in_feed layout: a square entertainment picture (size set in code).
 */
public abstract class ViewEntertainmentInFeedBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvImage;
    @NonNull
    public final ImageView ivImage;

    /**
     * The caller supplies the card first and the image second, and the subclass reads them from
     * slots 1 and 2 of its mapBindings array.
     */
    protected ViewEntertainmentInFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CardView cvImage, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImage = cvImage;
        this.ivImage = ivImage;
    }

    @NonNull
    public static ViewEntertainmentInFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEntertainmentInFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root is detached and lacks parent-derived
        // LayoutParams until a caller adds it to a container.
        return (ViewEntertainmentInFeedBinding) DataBindingUtil.inflate(inflater, R.layout.view_entertainment_in_feed, null, false, bindingComponent);
    }

    @NonNull
    public static ViewEntertainmentInFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEntertainmentInFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewEntertainmentInFeedBinding) DataBindingUtil.inflate(inflater, R.layout.view_entertainment_in_feed, root, attachToRoot, bindingComponent);
    }

    public static ViewEntertainmentInFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bindingComponent may be null, and the view is expected to be the root inflated from
     * view_entertainment_in_feed.
     */
    public static ViewEntertainmentInFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewEntertainmentInFeedBinding) bind(bindingComponent, view, R.layout.view_entertainment_in_feed);
    }
}
