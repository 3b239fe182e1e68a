/*
 * Holds the single SosOnTheWayView of the SOS on-the-way layout and provides factories that either
 * inflate fragment_sos_on_the_way or wrap an existing view tree built from it. All overloads end
 * in DataBindingUtil.inflate or ViewDataBinding.bind with that layout id, and each result is cast
 * to this type. Callers therefore receive the subclass the runtime maps to the layout and reach
 * the view only through the final field.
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
import su.priritia.rosakhutor2.view.sos.SosOnTheWayView;

/**
 * Binding for the fragment_sos_on_the_way layout: the help-is-on-the-way sheet.
 */
public abstract class FragmentSosOnTheWayBinding extends ViewDataBinding {
    @NonNull
    public final SosOnTheWayView sosOnTheWay;

    /**
     * The view arrives already found by the subclass. The field is final and marked non-null, so
     * the layout must contain that view.
     */
    protected FragmentSosOnTheWayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SosOnTheWayView sosOnTheWay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sosOnTheWay = sosOnTheWay;
    }

    @NonNull
    public static FragmentSosOnTheWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSosOnTheWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller decides where the returned root goes.
        return (FragmentSosOnTheWayBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sos_on_the_way, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSosOnTheWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying root lets its layout params apply to the inflated root; attachToRoot controls
        // whether the tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSosOnTheWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Resolves everything against fragment_sos_on_the_way, so the cast matches only the
        // binding built for that layout.
        return (FragmentSosOnTheWayBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sos_on_the_way, root, attachToRoot, bindingComponent);
    }

    public static FragmentSosOnTheWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSosOnTheWayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a tree that was inflated elsewhere from fragment_sos_on_the_way, instead of
        // inflating a new one.
        return (FragmentSosOnTheWayBinding) bind(bindingComponent, view, R.layout.fragment_sos_on_the_way);
    }
}
