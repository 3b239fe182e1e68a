/*
 * Exposes the single ImageView of the view_map_object_header_gallery_item layout as ivImage and
 * offers static inflate and bind entry points that return this type. The overloads without a
 * DataBindingComponent delegate using DataBindingUtil.getDefaultComponent(). As a result, only the
 * four-argument inflate and the two-argument bind pass the layout id to DataBindingUtil.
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

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_map_object_header_gallery_item layout: one gallery image (width set in code).
 */
public abstract class ViewMapObjectHeaderGalleryItemBinding extends ViewDataBinding {
    /**
     * This class sets nothing on the image view; it only holds the reference handed to the
     * constructor.
     */
    @NonNull
    public final ImageView ivImage;

    protected ViewMapObjectHeaderGalleryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    @NonNull
    public static ViewMapObjectHeaderGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapObjectHeaderGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false give a detached root; the caller must add it to a
        // container.
        return (ViewMapObjectHeaderGalleryItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_map_object_header_gallery_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMapObjectHeaderGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapObjectHeaderGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. In every case the cast throws
        // ClassCastException if the binding made for this layout is another type.
        return (ViewMapObjectHeaderGalleryItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_map_object_header_gallery_item, root, attachToRoot, bindingComponent);
    }

    public static ViewMapObjectHeaderGalleryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMapObjectHeaderGalleryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base bind's result for this layout id; unlike inflate, the return carries no
        // @NonNull.
        return (ViewMapObjectHeaderGalleryItemBinding) bind(bindingComponent, view, R.layout.view_map_object_header_gallery_item);
    }
}
