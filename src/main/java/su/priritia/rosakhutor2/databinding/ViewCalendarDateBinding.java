/*
 * Gives typed access to one day cell of the view_calendar_date layout: the day number text and the
 * background view drawn behind it. The inflate overloads create the layout through
 * DataBindingUtil.inflate, and the bind overloads attach to an already inflated cell. Both return
 * the concrete subclass cast to this type, whose constructor assigns the two final fields once.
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
import su.priritia.rosakhutor2.view.calendar.DateBackgroundView;

/**
 * Binding for the view_calendar_date layout: one day cell of the month calendar.
 */
public abstract class ViewCalendarDateBinding extends ViewDataBinding {
    /**
     * Filled from the constructor's first view argument.
     */
    @NonNull
    public final TextView tvDay;
    /**
     * A DateBackgroundView from the calendar package. It is assigned once and never replaced.
     */
    @NonNull
    public final DateBackgroundView viewBackGround;

    /**
     * The views come in field-name order, tvDay and then viewBackGround, not in the order the
     * layout maps them.
     */
    protected ViewCalendarDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvDay, DateBackgroundView viewBackGround) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.viewBackGround = viewBackGround;
    }

    @NonNull
    public static ViewCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCalendarDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false give a detached cell that the caller must add to a
        // container.
        return (ViewCalendarDateBinding) DataBindingUtil.inflate(inflater, R.layout.view_calendar_date, null, false, bindingComponent);
    }

    @NonNull
    public static ViewCalendarDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Nothing is attached when root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCalendarDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root provides the layout params, and attaching happens only if attachToRoot is true.
        return (ViewCalendarDateBinding) DataBindingUtil.inflate(inflater, R.layout.view_calendar_date, root, attachToRoot, bindingComponent);
    }

    public static ViewCalendarDateBinding bind(@NonNull View view) {
        // Wraps an existing cell view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCalendarDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here lets the mapper pick this binding class.
        return (ViewCalendarDateBinding) bind(bindingComponent, view, R.layout.view_calendar_date);
    }
}
