/*
 * Paints the background of one calendar date cell for a CalendarDateState. DEFAULT draws nothing,
 * and a middle date of a selected period gets a full-width band. A start or end date gets a
 * half-width band plus a centered circle, and any other state gets the circle alone. Drawing waits
 * until both a laid-out width and a state exist. onLayout records the size and
 * setCalendarDateState stores the state. Each of them requests a redraw once both are present.
 */
package su.priritia.rosakhutor2.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.model.calendar.CalendarDateState;

public class DateBackgroundView extends View {

    private static final String TAG = DateBackgroundView.class.toString();

    @ColorRes
    private static final int SELECTED_DATE_OVAL_COLOR = R.color.blue_4a;
    @ColorRes
    private static final int SELECTED_PERIOD_COLOR = R.color.light_blue_f1;

    /**
     * Cell size in pixels, zero until the first layout.
     */
    private int fullWidth;
    private int fullHeight;

    /**
     * A single Paint is reused, and its color is set before each shape is drawn.
     */
    private Paint paint;
    private CalendarDateState calendarDateState;

    public DateBackgroundView(Context context) {
        super(context);
        initPaint();
    }

    public DateBackgroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DateBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
        super.onLayout(isChanged, left, top, right, bottom);
        initSizes(right - left, bottom - top);
        checkData();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    private void initSizes(int w, int h) {
        // Sizes update only when the width changes, so a change in height alone keeps the old
        // height.
        if (this.fullWidth == w) return;
        this.fullWidth = w;
        this.fullHeight = h;
    }

    public void setCalendarDateState(CalendarDateState calendarDateState) {
        this.calendarDateState = calendarDateState;
        checkData();
    }

    private void checkData() {
        if (hasData()) invalidate();
    }

    private boolean hasData() {
        // Width is zero before layout, so neither drawing nor invalidation happens until onLayout
        // has run.
        return fullWidth > 0 && calendarDateState != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasData()) drawCurrentState(canvas);
    }

    private void drawCurrentState(Canvas canvas) {
        if (calendarDateState == CalendarDateState.DEFAULT) return;

        if (calendarDateState == CalendarDateState.MIDDLE_SELECTED) {
            drawDatePeriodBackground(canvas, 0f, fullWidth);
            // Returns early so a middle date gets the band without a circle.
            return;
        }
        else if (calendarDateState == CalendarDateState.START_SELECTED) {
            // For a start date, the band covers the right half. For a cell 100 px wide, that is
            // from 50 to 100.
            drawDatePeriodBackground(canvas, ((float) fullWidth) / 2f, fullWidth);
        }
        else if (calendarDateState == CalendarDateState.END_SELECTED) {
            // For an end date, the band covers the left half. For a cell 100 px wide, that is from
            // 0 to 50.
            drawDatePeriodBackground(canvas, 0f, ((float) fullWidth) / 2f);
        }
        drawBlueOval(canvas);
    }

    private void drawDatePeriodBackground(Canvas canvas, float startPoint, float endPoint) {
        // The color resource is looked up again on every draw.
        paint.setColor(getResources().getColor(SELECTED_PERIOD_COLOR));
        canvas.drawRect(startPoint, 0f, endPoint, fullHeight, paint);
    }

    private void drawBlueOval(Canvas canvas) {
        // The diameter is the shorter side, so the circle fits the cell. For a cell 100 wide and
        // 60 high, the size is 60, the circle starts at x 20 and y 0, and it ends at x 80 and y
        // 60.
        float ovalSize = fullHeight <= fullWidth ? fullHeight : fullWidth;
        float ovalStartX = (fullWidth - ovalSize) / 2f;
        float ovalStartY = (fullHeight - ovalSize) / 2f;
        paint.setColor(getResources().getColor(SELECTED_DATE_OVAL_COLOR));
        canvas.drawOval(ovalStartX, ovalStartY, (ovalStartX + ovalSize), (ovalStartY + ovalSize), paint);
    }
}
