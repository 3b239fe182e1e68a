/*
 * Gives typed handles to the controls of view_resort_objects_filter and the static ways to get
 * them. The controls are a close button, two radio buttons, an apply text, and area and tag
 * single-choice rows, each with a title and a current-variant text. inflate builds a fresh tree
 * through DataBindingUtil.inflate with this layout's id. bind finds or builds the binding of an
 * existing view. Both default the component to DataBindingUtil.getDefaultComponent(). All ten
 * fields are final and assigned only in the protected constructor by a subclass doing the lookup.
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
 * Binding for the view_resort_objects_filter layout: resort objects/entertainments filter: open only, area and place type selectors, apply.
 */
public abstract class ViewResortObjectsFilterBinding extends ViewDataBinding {
    /**
     * Typed as the app's own su.priritia.rosakhutor2.view.Button, not android.widget.Button, so
     * the layout must use that class for the cast in a subclass to succeed.
     */
    @NonNull
    public final Button btCloseFilter;
    /**
     * Paired with rbOpen; reading which one is checked is left to the caller.
     */
    @NonNull
    public final RadioButton rbAll;
    @NonNull
    public final RadioButton rbOpen;
    @NonNull
    public final TextView tvApply;
    /**
     * Shows the area currently chosen; the caller updates it when the choice in vgAreaSingleChoice
     * changes.
     */
    @NonNull
    public final TextView tvAreaSingleChoiceCurrentVariant;
    @NonNull
    public final TextView tvAreasTitle;
    @NonNull
    public final TextView tvTagSingleChoiceCurrentVariant;
    @NonNull
    public final TextView tvTagsTitle;
    /**
     * Clickable row for the area choice; its matching text is tvAreaSingleChoiceCurrentVariant.
     */
    @NonNull
    public final LinearLayout vgAreaSingleChoice;
    @NonNull
    public final LinearLayout vgTagSingleChoice;

    /**
     * Ten views in alphabetical order of field name. The four TextViews and two LinearLayouts in
     * this list share types, so a misplaced argument still compiles and wires the wrong control.
     */
    protected ViewResortObjectsFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btCloseFilter, RadioButton rbAll, RadioButton rbOpen, TextView tvApply, TextView tvAreaSingleChoiceCurrentVariant, TextView tvAreasTitle, TextView tvTagSingleChoiceCurrentVariant, TextView tvTagsTitle, LinearLayout vgAreaSingleChoice, LinearLayout vgTagSingleChoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCloseFilter = btCloseFilter;
        this.rbAll = rbAll;
        this.rbOpen = rbOpen;
        this.tvApply = tvApply;
        this.tvAreaSingleChoiceCurrentVariant = tvAreaSingleChoiceCurrentVariant;
        this.tvAreasTitle = tvAreasTitle;
        this.tvTagSingleChoiceCurrentVariant = tvTagSingleChoiceCurrentVariant;
        this.tvTagsTitle = tvTagsTitle;
        this.vgAreaSingleChoice = vgAreaSingleChoice;
        this.vgTagSingleChoice = vgTagSingleChoice;
    }

    @NonNull
    public static ViewResortObjectsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResortObjectsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent, not attached: the filter panel must be added to a container by the caller.
        return (ViewResortObjectsFilterBinding) DataBindingUtil.inflate(inflater, R.layout.view_resort_objects_filter, null, false, bindingComponent);
    }

    @NonNull
    public static ViewResortObjectsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResortObjectsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the panel is added to root right away, using root's layout
        // params.
        return (ViewResortObjectsFilterBinding) DataBindingUtil.inflate(inflater, R.layout.view_resort_objects_filter, root, attachToRoot, bindingComponent);
    }

    public static ViewResortObjectsFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewResortObjectsFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding already on this view, or builds one for the filter layout.
        return (ViewResortObjectsFilterBinding) bind(bindingComponent, view, R.layout.view_resort_objects_filter);
    }
}
