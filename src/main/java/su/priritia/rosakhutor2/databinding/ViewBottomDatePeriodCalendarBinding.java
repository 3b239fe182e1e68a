/*
 * Gives typed access to the three views of the view_bottom_date_period_calendar layout: the close
 * button, the month period calendar and the apply label. The inflate overloads create the layout
 * through DataBindingUtil.inflate, and the bind overloads wrap a view that is already inflated.
 * Both paths return the concrete subclass cast to this type. That subclass fills the three final
 * fields once, and they keep those references for the life of the binding.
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
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.calendar.MonthDatePeriodCalendarView;

/**
 * Binding for the view_bottom_date_period_calendar layout: the date period picker in a bottom sheet.
 */
public abstract class ViewBottomDatePeriodCalendarBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced, so callers can keep the reference.
     */
    @NonNull
    public final Button btClose;
    @NonNull
    public final MonthDatePeriodCalendarView monthDatePeriodCalendarView;
    @NonNull
    public final TextView tvApply;

    /**
     * Only subclasses call this, passing views they have already found in the inflated tree.
     * _localFieldCount is forwarded unchanged to ViewDataBinding, where it sizes the array of
     * observed fields.
     */
    protected ViewBottomDatePeriodCalendarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btClose, MonthDatePeriodCalendarView monthDatePeriodCalendarView, TextView tvApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.monthDatePeriodCalendarView = monthDatePeriodCalendarView;
        this.tvApply = tvApply;
    }

    @NonNull
    public static ViewBottomDatePeriodCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component stored in DataBindingUtil, which may be null if none was ever
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomDatePeriodCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and has no
        // layout params from a parent, so the caller must add it to a container.
        return (ViewBottomDatePeriodCalendarBinding) DataBindingUtil.inflate(inflater, R.layout.view_bottom_date_period_calendar, null, false, bindingComponent);
    }

    @NonNull
    public static ViewBottomDatePeriodCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. A non-null root lets the root's layout attributes
        // be resolved against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomDatePeriodCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root view is added to root only when attachToRoot is true and root is not null.
        return (ViewBottomDatePeriodCalendarBinding) DataBindingUtil.inflate(inflater, R.layout.view_bottom_date_period_calendar, root, attachToRoot, bindingComponent);
    }

    public static ViewBottomDatePeriodCalendarBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBottomDatePeriodCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the binding mapper which binding class to build for the given view.
        return (ViewBottomDatePeriodCalendarBinding) bind(bindingComponent, view, R.layout.view_bottom_date_period_calendar);
    }
}
