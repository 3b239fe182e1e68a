/*
 * Exposes the RecyclerView of the view_header_gallery layout, with static factories that inflate
 * the layout or wrap an existing root through DataBindingUtil and the fixed layout id. The short
 * overloads fill in DataBindingUtil's default component. Nothing in the binding sets an adapter or
 * a layout manager on rvImages; whoever holds the binding has to configure it.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_header_gallery layout: the horizontal image gallery of a card header.
 */
public abstract class ViewHeaderGalleryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvImages;

    /**
     * rvImages is resolved by the subclass and assigned once. _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ViewHeaderGalleryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvImages = rvImages;
    }

    @NonNull
    public static ViewHeaderGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component. The next overload inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root comes back detached, so the caller must add it to a parent before the gallery
        // can lay out.
        return (ViewHeaderGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_gallery, null, false, bindingComponent);
    }

    @NonNull
    public static ViewHeaderGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil creating the binding registered for
        // R.layout.view_header_gallery.
        return (ViewHeaderGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_gallery, root, attachToRoot, bindingComponent);
    }

    public static ViewHeaderGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an inflated view_header_gallery layout, because the result is
        // cast to this type.
        return (ViewHeaderGalleryBinding) bind(bindingComponent, view, R.layout.view_header_gallery);
    }
}
