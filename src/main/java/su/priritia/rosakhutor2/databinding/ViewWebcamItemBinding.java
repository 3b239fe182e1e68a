/*
 * Holds the webcam cell's cover image, name and location views as public final fields. It builds
 * them through four inflate overloads and two bind overloads. Every path reaches DataBindingUtil
 * with R.layout.view_webcam_item, and the cast to this type relies on that layout producing this
 * binding.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_webcam_item layout: a webcam cell of the two-column grid.
 */
public abstract class ViewWebcamItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCoverImage;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;

    /**
     * The subclass passes 0 for _localFieldCount, because the layout observes nothing. The views
     * are stored as given.
     */
    protected ViewWebcamItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivCoverImage, TextView tvLocation, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoverImage = ivCoverImage;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewWebcamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWebcamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root carries no parent-specific layout params.
        return (ViewWebcamItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_webcam_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewWebcamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWebcamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Use this form in an adapter with attachToRoot false, so that the parent's layout params
        // apply while the list adds the view.
        return (ViewWebcamItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_webcam_item, root, attachToRoot, bindingComponent);
    }

    public static ViewWebcamItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWebcamItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated. The view must be the root of view_webcam_item.
        return (ViewWebcamItemBinding) bind(bindingComponent, view, R.layout.view_webcam_item);
    }
}
