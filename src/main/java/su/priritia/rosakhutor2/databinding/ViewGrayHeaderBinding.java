/*
 * Exposes the header text view of the view_gray_header layout. Its static factories inflate the
 * layout or wrap an existing root, and every path ends in DataBindingUtil with the fixed layout
 * id. The short overloads fill in DataBindingUtil's default component.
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
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_gray_header layout: its views looked up by id.
 */
public abstract class ViewGrayHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHeader;

    /**
     * tvHeader is resolved by the subclass and stored once. _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ViewGrayHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static ViewGrayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component. The next overload inflates with no parent, so the
        // root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGrayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot is false and the parent is null, so the caller has to add getRoot() to a
        // hierarchy itself.
        return (ViewGrayHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_gray_header, null, false, bindingComponent);
    }

    @NonNull
    public static ViewGrayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGrayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil creating the binding registered for
        // R.layout.view_gray_header.
        return (ViewGrayHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_gray_header, root, attachToRoot, bindingComponent);
    }

    public static ViewGrayHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGrayHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an inflated view_gray_header layout, because the binding
        // found or created for it is cast to this type.
        return (ViewGrayHeaderBinding) bind(bindingComponent, view, R.layout.view_gray_header);
    }
}
