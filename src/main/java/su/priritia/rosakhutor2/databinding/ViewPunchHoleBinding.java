/*
 * Supplies factories for the view_punch_hole layout, whose binding declares no view fields, so the
 * root is available only through the base class. Each inflate overload defaults the missing
 * parent, attachment flag or component and ends in DataBindingUtil.inflate with this layout id and
 * a cast. bind wraps a tree already inflated from the layout. The protected constructor only
 * forwards to ViewDataBinding.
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

/**
 * Binding for the view_punch_hole layout: no views of its own.
 */
public abstract class ViewPunchHoleBinding extends ViewDataBinding {

    protected ViewPunchHoleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewPunchHoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPunchHoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root without parent layout
        // params.
        return (ViewPunchHoleBinding) DataBindingUtil.inflate(inflater, R.layout.view_punch_hole, null, false, bindingComponent);
    }

    @NonNull
    public static ViewPunchHoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPunchHoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the layout id maps to another binding class.
        return (ViewPunchHoleBinding) DataBindingUtil.inflate(inflater, R.layout.view_punch_hole, root, attachToRoot, bindingComponent);
    }

    public static ViewPunchHoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPunchHoleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of a tree inflated from view_punch_hole.
        return (ViewPunchHoleBinding) bind(bindingComponent, view, R.layout.view_punch_hole);
    }
}
