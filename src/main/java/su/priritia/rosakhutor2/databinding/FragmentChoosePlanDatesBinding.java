/*
 * Abstract view binding for the fragment_choose_plan_dates layout. It holds a close button, a
 * MonthDatePeriodCalendarView, a NestedScrollView, two LinearLayoutCompat views (content and root)
 * and a done text view. The inflate overloads inflate that layout with DataBindingUtil and cast
 * the result to this type. They default the binding component and, in the shorter forms, use no
 * parent and no attachment. bind wraps views that were already inflated from that layout.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.calendar.MonthDatePeriodCalendarView;

public abstract class FragmentChoosePlanDatesBinding extends ViewDataBinding {
    @NonNull
    public final Button bClose;
    @NonNull
    public final MonthDatePeriodCalendarView chooseDates;
    @NonNull
    public final LinearLayoutCompat llContent;
    @NonNull
    public final LinearLayoutCompat llRoot;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final AppCompatTextView tvDone;

    /**
     * Fields are assigned in argument order, and the subclass fills that order by slot number from
     * its bindings array.
     */
    protected FragmentChoosePlanDatesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button bClose, MonthDatePeriodCalendarView chooseDates, LinearLayoutCompat llContent
        , LinearLayoutCompat llRoot, NestedScrollView nsv, AppCompatTextView tvDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bClose = bClose;
        this.chooseDates = chooseDates;
        this.llContent = llContent;
        this.llRoot = llRoot;
        this.nsv = nsv;
        this.tvDone = tvDone;
    }

    @NonNull
    public static FragmentChoosePlanDatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChoosePlanDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChoosePlanDatesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_choose_plan_dates, null, false, bindingComponent);
    }

    /**
     * Delegates with the default component, so callers that pass a parent need not supply one.
     */
    @NonNull
    public static FragmentChoosePlanDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChoosePlanDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChoosePlanDatesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_choose_plan_dates, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view, which should be the root of fragment_choose_plan_dates for
     * the cast to this type to hold.
     */
    public static FragmentChoosePlanDatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChoosePlanDatesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChoosePlanDatesBinding) bind(bindingComponent, view, R.layout.fragment_choose_plan_dates);
    }
}
