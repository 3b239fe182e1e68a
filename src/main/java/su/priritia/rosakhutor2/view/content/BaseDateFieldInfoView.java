/*
 * Base for fields that show a title plus a text built from a ContentWorktime, using the work-time
 * layout. updateState passes the item's title, and the string the subclass builds in
 * getDateAndTimeFromWorkTime, to setInfo, which writes both text views. Subclasses can use
 * addDateFromWorkTime to append a single date or a date range. It parses yyyy-MM-dd input and
 * shows dd.MM.yyyy, and a single date falling on today is replaced by a localized word. These
 * fields never respond to clicks.
 */
package su.priritia.rosakhutor2.view.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Locale;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.ViewContentWorkTimeFieldBinding;
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils;
import su.priritia.rosakhutor2.network.model.ContentWorktime;
import su.priritia.rosakhutor2.network.model.content.InfoFieldItem;

public abstract class BaseDateFieldInfoView extends BaseContentFieldView<ViewContentWorkTimeFieldBinding> {

    /**
     * The input formatter is created on first use and reused afterwards.
     */
    protected SimpleDateFormat datesInputFormat;
    protected SimpleDateFormat datesShowFormat;

    public BaseDateFieldInfoView(@NonNull Context context) {
        super(context);
    }

    public BaseDateFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDateFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void updateState(InfoFieldItem infoFieldItem) {
        setInfo(infoFieldItem.title, getDateAndTimeFromWorkTime(infoFieldItem.workTime));
    }

    protected void setInfo(String name, String time) {
        binding.tvFieldTitle.setText(name);
        binding.tvFieldValue.setText(time);
    }

    protected @Nullable
    abstract String getDateAndTimeFromWorkTime(@Nullable ContentWorktime worktime);


    /**
     * Nothing is appended when date1 is null. A newline separates the date from any text already
     * in the builder. With no date2 a single date is shown; otherwise both dates are reformatted
     * and joined by " - ".
     */
    protected void addDateFromWorkTime(@NonNull StringBuilder stringBuilder, @NonNull ContentWorktime worktime) {
        if (worktime.date1 == null) return;
        if (stringBuilder.length() > 0) {
            stringBuilder.append("\n");
        }
        if (worktime.date2 == null) {
            stringBuilder.append(getSingleDateFromWorkTime(worktime));
        } else {
            stringBuilder.append(DateTimeUtils.getDateInNewFormat(worktime.date1, getDatesInputFormat(), getDatesShowFormat()));
            stringBuilder.append(" - ");
            stringBuilder.append(DateTimeUtils.getDateInNewFormat(worktime.date2, getDatesInputFormat(), getDatesShowFormat()));
        }
    }

    @NonNull
    private String getSingleDateFromWorkTime(@NonNull ContentWorktime worktime) {
        // date1 is parsed to epoch milliseconds and tested against today. DateFormat.format
        // accepts a Number such as this long and treats it as milliseconds.
        long workDayMills = DateTimeUtils.getTimeInMillis(worktime.date1, getDatesInputFormat());
        String date;
        if (DateTimeUtils.isToday(workDayMills)) {
            date = getResources().getString(R.string.today);
        } else {
            date = getDatesShowFormat().format(workDayMills);
        }
        return date;
    }

    private SimpleDateFormat getDatesInputFormat() {
        if (datesInputFormat == null) {
            datesInputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
        return datesInputFormat;
    }

    private SimpleDateFormat getDatesShowFormat() {
        // A new show formatter is built and stored in the field on every call, unlike the cached
        // input formatter.
        datesShowFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        return datesShowFormat;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_content_work_time_field;
    }

    @Override
    protected boolean isFieldClickable() {
        return false;
    }
}
