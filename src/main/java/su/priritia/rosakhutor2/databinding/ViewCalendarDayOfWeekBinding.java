/*
 * Exposes the one TextView of the view_calendar_day_of_week layout, the cell that labels a weekday
 * column. Every inflate overload ends in DataBindingUtil.inflate with this layout's id, and every
 * bind overload ends in ViewDataBinding.bind. The caller receives the concrete subclass through
 * this type, and its constructor sets the single final field.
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
 * Binding for the view_calendar_day_of_week layout: one day-of-week cell above the month calendar.
 */
public abstract class ViewCalendarDayOfWeekBinding extends ViewDataBinding {
    /**
     * Weekday label. It is set once by the constructor and never replaced.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass supplies the label view. The field count is handed to ViewDataBinding
     * unchanged.
     */
    protected ViewCalendarDayOfWeekBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewCalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the cell is returned detached.
        return (ViewCalendarDayOfWeekBinding) DataBindingUtil.inflate(inflater, R.layout.view_calendar_day_of_week, null, false, bindingComponent);
    }

    @NonNull
    public static ViewCalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When root is null nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cell joins root only if attachToRoot is true.
        return (ViewCalendarDayOfWeekBinding) DataBindingUtil.inflate(inflater, R.layout.view_calendar_day_of_week, root, attachToRoot, bindingComponent);
    }

    public static ViewCalendarDayOfWeekBinding bind(@NonNull View view) {
        // Binds an already inflated cell with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCalendarDayOfWeekBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class that the mapper builds.
        return (ViewCalendarDayOfWeekBinding) bind(bindingComponent, view, R.layout.view_calendar_day_of_week);
    }
}
