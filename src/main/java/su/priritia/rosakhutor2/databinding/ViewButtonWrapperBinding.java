/*
 * Wraps the view_button_wrapper layout so its one custom Button can be reached without a view
 * lookup. The inflate overloads go through DataBindingUtil.inflate and the bind overloads through
 * ViewDataBinding.bind, each with this layout's id. All of them return the concrete subclass,
 * typed as this class.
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

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the view_button_wrapper layout: its views looked up by id.
 */
public abstract class ViewButtonWrapperBinding extends ViewDataBinding {
    /**
     * This is the project's own Button type from its view package, not android.widget.Button. The
     * constructor sets it once.
     */
    @NonNull
    public final Button buttonWrapper;

    /**
     * The subclass provides the button it found. The field count is forwarded unchanged.
     */
    protected ViewButtonWrapperBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button buttonWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonWrapper = buttonWrapper;
    }

    @NonNull
    public static ViewButtonWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewButtonWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back unattached.
        return (ViewButtonWrapperBinding) DataBindingUtil.inflate(inflater, R.layout.view_button_wrapper, null, false, bindingComponent);
    }

    @NonNull
    public static ViewButtonWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. A null root means nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewButtonWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is attached to root only when attachToRoot is true.
        return (ViewButtonWrapperBinding) DataBindingUtil.inflate(inflater, R.layout.view_button_wrapper, root, attachToRoot, bindingComponent);
    }

    public static ViewButtonWrapperBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewButtonWrapperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class is built for the view.
        return (ViewButtonWrapperBinding) bind(bindingComponent, view, R.layout.view_button_wrapper);
    }
}
