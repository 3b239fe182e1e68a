/*
 * Exposes seven views of the view_mapobjects_filter layout as final fields: a close Button, two
 * RadioButtons named rbAll and rbOpen, three TextViews and the LinearLayout vgSingleChoice. The
 * inflate and bind overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the fuller overloads. Those call
 * DataBindingUtil.inflate or the base bind with R.layout.view_mapobjects_filter and cast the
 * result to this type. All fields are set once, in the protected constructor.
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
import android.widget.RadioButton;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the view_mapobjects_filter layout: tracks/lifts filter: open only, one single-choice selector, apply.
 */
public abstract class ViewMapobjectsFilterBinding extends ViewDataBinding {
    /**
     * This Button is the project's own su.priritia.rosakhutor2.view.Button, not
     * android.widget.Button, so code using it must rely on that class's API.
     */
    @NonNull
    public final Button btCloseFilter;
    /**
     * rbAll and rbOpen are separate fields; whether the layout groups them so that one excludes
     * the other is not decided here.
     */
    @NonNull
    public final RadioButton rbAll;
    @NonNull
    public final RadioButton rbOpen;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvSingleChoiceCurrentVariant;
    @NonNull
    public final TextView tvSingleChoiceVariantsTitle;
    /**
     * vgSingleChoice is a LinearLayout typed field, so callers can add children or attach
     * listeners to it directly.
     */
    @NonNull
    public final LinearLayout vgSingleChoice;

    /**
     * The seven views are taken in alphabetical field order. A subclass must pass them in exactly
     * this order, because each parameter is assigned to the field of the same name without any
     * check.
     */
    protected ViewMapobjectsFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btCloseFilter, RadioButton rbAll, RadioButton rbOpen, TextView tvApply, TextView tvSingleChoiceCurrentVariant, TextView tvSingleChoiceVariantsTitle, LinearLayout vgSingleChoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCloseFilter = btCloseFilter;
        this.rbAll = rbAll;
        this.rbOpen = rbOpen;
        this.tvApply = tvApply;
        this.tvSingleChoiceCurrentVariant = tvSingleChoiceCurrentVariant;
        this.tvSingleChoiceVariantsTitle = tvSingleChoiceVariantsTitle;
        this.vgSingleChoice = vgSingleChoice;
    }

    @NonNull
    public static ViewMapobjectsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapobjectsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root whose layout_ attributes
        // are not applied.
        return (ViewMapobjectsFilterBinding) DataBindingUtil.inflate(inflater, R.layout.view_mapobjects_filter, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMapobjectsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapobjectsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding DataBindingUtil makes for this layout
        // id is not of this type.
        return (ViewMapobjectsFilterBinding) DataBindingUtil.inflate(inflater, R.layout.view_mapobjects_filter, root, attachToRoot, bindingComponent);
    }

    public static ViewMapobjectsFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMapobjectsFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base bind's result; unlike inflate, the return is not annotated @NonNull.
        return (ViewMapobjectsFilterBinding) bind(bindingComponent, view, R.layout.view_mapobjects_filter);
    }
}
