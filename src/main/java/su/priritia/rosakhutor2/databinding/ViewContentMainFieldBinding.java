/*
 * Exposes the title and value TextViews of an info-field layout, together with its root
 * LinearLayout vgBackground, and offers static factories. Inflate overloads call
 * DataBindingUtil.inflate with R.layout.view_content_main_field. Bind overloads call
 * ViewDataBinding.bind with the same id. Missing components are replaced by
 * DataBindingUtil.getDefaultComponent(). All three fields are final and set once by the subclass
 * constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_content_main_field layout: a title/value info field (clickable ones show the value in blue).
 */
public abstract class ViewContentMainFieldBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFieldTitle;
    @NonNull
    public final TextView tvFieldValue;
    @NonNull
    public final LinearLayout vgBackground;

    /**
     * Stores the three views. In the shown subclass vgBackground is the layout's root, so it is
     * also the view the binding is registered on.
     */
    protected ViewContentMainFieldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvFieldTitle, TextView tvFieldValue, LinearLayout vgBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFieldTitle = tvFieldTitle;
        this.tvFieldValue = tvFieldValue;
        this.vgBackground = vgBackground;
    }

    @NonNull
    public static ViewContentMainFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewContentMainFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the tree detached and the root's layout
        // parameters unresolved until the caller adds vgBackground somewhere.
        return (ViewContentMainFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_content_main_field, null, false, bindingComponent);
    }

    @NonNull
    public static ViewContentMainFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewContentMainFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root. vgBackground remains the new layout's own root,
        // not root.
        return (ViewContentMainFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_content_main_field, root, attachToRoot, bindingComponent);
    }

    public static ViewContentMainFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewContentMainFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root view of a view_content_main_field layout, since the cast expects
        // the binding for that id.
        return (ViewContentMainFieldBinding) bind(bindingComponent, view, R.layout.view_content_main_field);
    }
}
