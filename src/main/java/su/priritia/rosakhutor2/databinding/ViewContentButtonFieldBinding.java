/*
 * Exposes the button TextView of a content-field layout and offers static factories for it. Each
 * inflate overload delegates to DataBindingUtil.inflate with R.layout.view_content_button_field.
 * Each bind overload delegates to ViewDataBinding.bind with the same id. The overloads without a
 * component substitute DataBindingUtil.getDefaultComponent(). The result is cast to this type, and
 * tvButton is fixed by the subclass constructor.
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
 * Binding for the view_content_button_field layout: a button-type info field.
 */
public abstract class ViewContentButtonFieldBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvButton;

    /**
     * Stores the TextView that the subclass looked up. The count tells ViewDataBinding how many
     * observable fields need tracking.
     */
    protected ViewContentButtonFieldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvButton = tvButton;
    }

    @NonNull
    public static ViewContentButtonFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewContentButtonFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false give a detached tree with the root's layout
        // parameters unresolved. The caller attaches it.
        return (ViewContentButtonFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_content_button_field, null, false, bindingComponent);
    }

    @NonNull
    public static ViewContentButtonFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewContentButtonFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root, but the binding keeps referring to the layout's
        // own root view.
        return (ViewContentButtonFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_content_button_field, root, attachToRoot, bindingComponent);
    }

    public static ViewContentButtonFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewContentButtonFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on the root view of a view_content_button_field layout, since the cast
        // expects the binding created for that layout id.
        return (ViewContentButtonFieldBinding) bind(bindingComponent, view, R.layout.view_content_button_field);
    }
}
