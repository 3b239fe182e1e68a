/*
 * Base binding for the fragment_empty layout, which exposes no view fields. It only passes the
 * component, root and observed-field count to ViewDataBinding, and offers inflate and bind
 * factories. The inflate overloads funnel into DataBindingUtil.inflate with
 * R.layout.fragment_empty. They substitute the default component when none is given, and the forms
 * without a parent pass null with attachToRoot false.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;

public abstract class FragmentEmptyBinding extends android.databinding.ViewDataBinding {
    protected FragmentEmptyBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
     * Either way, the returned binding's root is the layout's top view.
     */
    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentEmptyBinding)android.databinding.DataBindingUtil.<FragmentEmptyBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentEmptyBinding)android.databinding.DataBindingUtil.<FragmentEmptyBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_empty, null, false, bindingComponent);
    }
    public static FragmentEmptyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of a fragment_empty layout.
     */
    public static FragmentEmptyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentEmptyBinding)bind(bindingComponent, view, R.layout.fragment_empty);
    }
}
