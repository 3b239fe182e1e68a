/*
 * Gives typed access to the header, description and button text views of the
 * view_header_title_button layout, and static factories to inflate it or wrap an existing root.
 * Every inflate and bind path ends in DataBindingUtil with the fixed layout id, and the short
 * overloads supply DataBindingUtil's default component. The binding itself sets no text or
 * visibility on these views; whoever holds it fills them in.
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
 * Binding for the view_header_title_button layout: header, text and button of a plan state card; each part shown when set.
 */
public abstract class ViewHeaderTitleButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvHeader;

    /**
     * The three views are resolved by the subclass and each is stored once. _localFieldCount is
     * passed to ViewDataBinding unchanged.
     */
    protected ViewHeaderTitleButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvButton, TextView tvDescription, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvButton = tvButton;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static ViewHeaderTitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component. The next overload inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderTitleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root comes back detached, so the caller must add it to a parent itself.
        return (ViewHeaderTitleButtonBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_title_button, null, false, bindingComponent);
    }

    @NonNull
    public static ViewHeaderTitleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderTitleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil creating the binding registered for
        // R.layout.view_header_title_button.
        return (ViewHeaderTitleButtonBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_title_button, root, attachToRoot, bindingComponent);
    }

    public static ViewHeaderTitleButtonBinding bind(@NonNull View view) {
        // Shorthand for the overload below with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeaderTitleButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an inflated view_header_title_button layout, because the
        // binding found or created for it is cast to this type.
        return (ViewHeaderTitleButtonBinding) bind(bindingComponent, view, R.layout.view_header_title_button);
    }
}
