/*
 * Date field that shows only the date part of a work time, either a single date or a range,
 * through addDateFromWorkTime. A single date falling on today is shown as the localized today
 * text. A null work time gives a fixed short string instead.
 */
package su.priritia.rosakhutor2.view.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import su.priritia.rosakhutor2.network.model.ContentWorktime;

public class DateFieldInfoView extends BaseDateFieldInfoView {
    public DateFieldInfoView(@NonNull Context context) {
        super(context);
    }

    public DateFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DateFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected @Nullable
    String getDateAndTimeFromWorkTime(@Nullable ContentWorktime worktime) {
        if (worktime == null) return "n/d";
        StringBuilder stringBuilder = new StringBuilder();
        // When date1 is null nothing is appended, so the result is an empty string rather than
        // null.
        addDateFromWorkTime(stringBuilder, worktime);
        return stringBuilder.toString();
    }


}
