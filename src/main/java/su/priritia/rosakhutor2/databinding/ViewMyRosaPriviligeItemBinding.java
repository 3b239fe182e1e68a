/*
 * Declares the typed handle on the view_my_rosa_privilige_item layout, exposing its ImageView and
 * two TextViews as final public fields. Every static inflate and bind overload resolves through
 * DataBindingUtil with R.layout.view_my_rosa_privilige_item, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The library builds the
 * concrete subclass, which supplies the found views to the protected constructor. The fields are
 * set only there, so they stay fixed for the binding's lifetime.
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
 * Binding for the view_my_rosa_privilige_item layout: a privilege tile on the My Rosa screen.
 */
public abstract class ViewMyRosaPriviligeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPrivilege;
    @NonNull
    public final TextView tvPrivilegeName;
    @NonNull
    public final TextView tvPrivilegeTime;

    /**
     * Views arrive in name order: image, then name, then time. The two TextViews have the same
     * type, so a subclass that swaps them still compiles.
     */
    protected ViewMyRosaPriviligeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivPrivilege, TextView tvPrivilegeName, TextView tvPrivilegeTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrivilege = ivPrivilege;
        this.tvPrivilegeName = tvPrivilegeName;
        this.tvPrivilegeTime = tvPrivilegeTime;
    }

    @NonNull
    public static ViewMyRosaPriviligeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyRosaPriviligeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the tile is returned unattached.
        return (ViewMyRosaPriviligeItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_my_rosa_privilige_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMyRosaPriviligeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyRosaPriviligeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMyRosaPriviligeItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_my_rosa_privilige_item, root, attachToRoot, bindingComponent);
    }

    public static ViewMyRosaPriviligeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMyRosaPriviligeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class the library creates, and that is what makes
        // the cast hold.
        return (ViewMyRosaPriviligeItemBinding) bind(bindingComponent, view, R.layout.view_my_rosa_privilige_item);
    }
}
