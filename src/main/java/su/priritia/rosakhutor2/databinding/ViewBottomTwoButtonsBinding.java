/*
 * Holds the two TextView buttons of the view_bottom_two_buttons layout so calling code can reach
 * them without lookups. Inflation and binding both go through DataBindingUtil or ViewDataBinding
 * with this layout's id. Both return the concrete subclass under this type, whose constructor
 * fills the two final fields once.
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
 * Binding for the view_bottom_two_buttons layout: white (secondary) and blue (primary) buttons side by side.
 */
public abstract class ViewBottomTwoButtonsBinding extends ViewDataBinding {
    /**
     * Filled from the constructor's first view argument.
     */
    @NonNull
    public final TextView tvBlue;
    /**
     * Filled from the constructor's second view argument.
     */
    @NonNull
    public final TextView tvWhite;

    /**
     * Parameter order is tvBlue, then tvWhite. Both have the type TextView, so a subclass passing
     * them swapped would still compile, and each field would then point at the other button.
     */
    protected ViewBottomTwoButtonsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvBlue, TextView tvWhite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlue = tvBlue;
        this.tvWhite = tvWhite;
    }

    @NonNull
    public static ViewBottomTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomTwoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a container.
        return (ViewBottomTwoButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.view_bottom_two_buttons, null, false, bindingComponent);
    }

    @NonNull
    public static ViewBottomTwoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Nothing is attached when root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomTwoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies the layout params, and the view is attached to it only if attachToRoot is
        // true.
        return (ViewBottomTwoButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.view_bottom_two_buttons, root, attachToRoot, bindingComponent);
    }

    public static ViewBottomTwoButtonsBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBottomTwoButtonsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding class the mapper creates for this view.
        return (ViewBottomTwoButtonsBinding) bind(bindingComponent, view, R.layout.view_bottom_two_buttons);
    }
}
