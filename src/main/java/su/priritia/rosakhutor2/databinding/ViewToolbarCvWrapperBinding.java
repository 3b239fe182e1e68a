/*
 * Gives typed access to the view_toolbar_cv_wrapper layout. Its one field, frameRoot, is a
 * FrameLayout that the subclass takes from slot 0, the layout's root view. The inflate and bind
 * overloads resolve to DataBindingUtil calls for R.layout.view_toolbar_cv_wrapper, using the
 * default component when none is given, and cast the result to this type.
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
import android.widget.FrameLayout;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_toolbar_cv_wrapper layout: its views looked up by id.
 */
public abstract class ViewToolbarCvWrapperBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameRoot;

    /**
     * Stores the root frame once; the subclass passes 0 as _localFieldCount.
     */
    protected ViewToolbarCvWrapperBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout frameRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
    }

    @NonNull
    public static ViewToolbarCvWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewToolbarCvWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the frame unattached for the caller to add.
        return (ViewToolbarCvWrapperBinding) DataBindingUtil.inflate(inflater, R.layout.view_toolbar_cv_wrapper, null, false, bindingComponent);
    }

    @NonNull
    public static ViewToolbarCvWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewToolbarCvWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the frame to root; the field still refers to the frame itself.
        return (ViewToolbarCvWrapperBinding) DataBindingUtil.inflate(inflater, R.layout.view_toolbar_cv_wrapper, root, attachToRoot, bindingComponent);
    }

    public static ViewToolbarCvWrapperBinding bind(@NonNull View view) {
        // Wraps an existing wrapper view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewToolbarCvWrapperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from view_toolbar_cv_wrapper for the cast to hold.
        return (ViewToolbarCvWrapperBinding) bind(bindingComponent, view, R.layout.view_toolbar_cv_wrapper);
    }
}
