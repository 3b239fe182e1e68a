/*
 * Holds a date range picked one date at a time, where either end may be null while the selection
 * is still incomplete. addDate() keeps the start no later than the end.
 */
package su.priritia.rosakhutor2.model.calendar;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Calendar;

public class DatePeriod {

    @Nullable
    private Calendar startDateCalendar;
    @Nullable
    private Calendar endDateCalendar;

    public DatePeriod() {}

    public DatePeriod(@Nullable Calendar startDateCalendar, @Nullable Calendar endDateCalendar) {
        this.startDateCalendar = startDateCalendar;
        this.endDateCalendar = endDateCalendar;
    }

    public void addDate(@NonNull Calendar calendar) {
        // Works as a three-step cycle. With both ends set, a new date starts over as the start and
        // clears the end. Otherwise the date fills the start if it is empty. If not, the date
        // becomes the end, after swapping first when it is earlier than the start. Example: adding
        // the 10th, then the 5th, gives 5th–10th; adding the 20th then gives a start of the 20th
        // and no end. A date equal to the start becomes the end as well.
        if (startDateCalendar != null && endDateCalendar != null) {
            startDateCalendar = calendar;
            endDateCalendar = null;
        } else if (startDateCalendar == null) {
            startDateCalendar = calendar;
        } else if (calendar.compareTo(startDateCalendar) < 0) {
            endDateCalendar = startDateCalendar;
            startDateCalendar = calendar;
        } else {
            endDateCalendar = calendar;
        }
    }

    public void reset() {
        this.startDateCalendar = null;
        this.endDateCalendar = null;
    }

    @Nullable
    public Calendar getStartDateCalendar() {
        return startDateCalendar;
    }

    @Nullable
    public Calendar getEndDateCalendar() {
        return endDateCalendar;
    }
}
