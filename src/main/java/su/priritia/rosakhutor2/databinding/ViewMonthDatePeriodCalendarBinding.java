/*
 * Gives typed access to the month calendar layout view_month_date_period_calendar: two project
 * Button arrows, a month TextView and two support RecyclerViews. The fields are final and filled
 * once by the protected constructor. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() where it is omitted. Each overload ends in
 * DataBindingUtil.inflate or the base bind with this layout id, with the result cast to this type.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the view_month_date_period_calendar layout: month title with arrows, days of week and the days grid.
 */
public abstract class ViewMonthDatePeriodCalendarBinding extends ViewDataBinding {
    /**
     * btNextMonth and btPreviousMonth use the project's su.priritia.rosakhutor2.view.Button, not
     * the platform Button.
     */
    @NonNull
    public final Button btNextMonth;
    @NonNull
    public final Button btPreviousMonth;
    /**
     * Both lists are android.support.v7.widget.RecyclerView. This binding sets no adapter or
     * layout manager on them, so the caller has to supply both.
     */
    @NonNull
    public final RecyclerView rvDays;
    @NonNull
    public final RecyclerView rvWeek;
    @NonNull
    public final TextView tvMonth;

    /**
     * Parameters follow alphabetical field order, so a subclass must pass the next-month button
     * first and the month title last. Each one is stored without a check.
     */
    protected ViewMonthDatePeriodCalendarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btNextMonth, Button btPreviousMonth, RecyclerView rvDays, RecyclerView rvWeek, TextView tvMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNextMonth = btNextMonth;
        this.btPreviousMonth = btPreviousMonth;
        this.rvDays = rvDays;
        this.rvWeek = rvWeek;
        this.tvMonth = tvMonth;
    }

    @NonNull
    public static ViewMonthDatePeriodCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMonthDatePeriodCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false returns a detached root that the caller
        // must add to a container.
        return (ViewMonthDatePeriodCalendarBinding) DataBindingUtil.inflate(inflater, R.layout.view_month_date_period_calendar, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMonthDatePeriodCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMonthDatePeriodCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout id is not of this
        // type.
        return (ViewMonthDatePeriodCalendarBinding) DataBindingUtil.inflate(inflater, R.layout.view_month_date_period_calendar, root, attachToRoot, bindingComponent);
    }

    public static ViewMonthDatePeriodCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMonthDatePeriodCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base bind's result; the return, unlike inflate's, carries no @NonNull.
        return (ViewMonthDatePeriodCalendarBinding) bind(bindingComponent, view, R.layout.view_month_date_period_calendar);
    }
}
