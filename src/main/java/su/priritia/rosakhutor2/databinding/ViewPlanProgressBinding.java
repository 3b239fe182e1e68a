/*
 * Exposes four views of view_plan_progress as final typed fields and offers static factories that
 * inflate the layout or attach to an existing tree. Each inflate path ends in the four-argument
 * overload, which passes this layout id to DataBindingUtil.inflate and casts the result. Omitted
 * arguments become a null parent, no attachment and the default component. bind does the same for
 * a tree already inflated. The subclass resolves the views and passes them in alphabetical field
 * order.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_plan_progress layout: days caption, progress segments added in code, first and last day.
 */
public abstract class ViewPlanProgressBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llProgress;
    @NonNull
    public final TextView tvEndDay;
    @NonNull
    public final TextView tvStartDay;
    @NonNull
    public final TextView tvTopDays;

    /**
     * The argument order is llProgress, tvEndDay, tvStartDay, tvTopDays, which matches the field
     * names alphabetically rather than their position in the layout.
     */
    protected ViewPlanProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat llProgress, TextView tvEndDay, TextView tvStartDay, TextView tvTopDays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llProgress = llProgress;
        this.tvEndDay = tvEndDay;
        this.tvStartDay = tvStartDay;
        this.tvTopDays = tvTopDays;
    }

    @NonNull
    public static ViewPlanProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlanProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root is neither attached nor given parent layout params.
        return (ViewPlanProgressBinding) DataBindingUtil.inflate(inflater, R.layout.view_plan_progress, null, false, bindingComponent);
    }

    @NonNull
    public static ViewPlanProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlanProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPlanProgressBinding) DataBindingUtil.inflate(inflater, R.layout.view_plan_progress, root, attachToRoot, bindingComponent);
    }

    public static ViewPlanProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPlanProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the binding found for the view has another type.
        return (ViewPlanProgressBinding) bind(bindingComponent, view, R.layout.view_plan_progress);
    }
}
