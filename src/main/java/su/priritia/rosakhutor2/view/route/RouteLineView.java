/*
 * Draws a route as one horizontal strip of coloured segments, one per route part, each as wide as
 * that part's share of the total route duration. Sizes come from dimension resources once layout
 * reports a width. Drawing happens only when both a nonzero width and a route are present, so
 * onLayout and setRoute can arrive in either order; each calls checkData to request a redraw. A
 * white disc with a mode-coloured dot marks each part start, and coloured rings mark both ends.
 */
package su.priritia.rosakhutor2.view.route;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.hardcode.HardcodeUtils;
import su.priritia.rosakhutor2.routes.RouteUtils;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;
import su.priritia.rosakhutor2.routes.model.MovingMode;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;

public class RouteLineView extends View {

    private Paint paint;
    /**
     * Last width seen in onLayout, zero until then; hasData treats zero as not yet sized.
     */
    private int fullWidth;

    private int lineHeight;
    /**
     * Diameter of the marker discs; it also sets the strip's vertical extent, since the line is
     * centred within it.
     */
    private int largeOvalSize;
    private int smallOvalSize;

    private ComplexRoute route;

    public RouteLineView(Context context) {
        this(context, null);
    }

    public RouteLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouteLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final int width = right - left;
        // Runs on every layout pass, but initSizes returns early when the width is unchanged, so
        // resources are reloaded and a redraw requested only when the width changes.
        initSizes(width);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    private void initSizes(int width) {
        if (fullWidth == width)
            return;

        fullWidth = width;
        lineHeight = getResources().getDimensionPixelOffset(R.dimen.size_2);
        largeOvalSize = getResources().getDimensionPixelOffset(R.dimen.size_8);
        smallOvalSize = getResources().getDimensionPixelOffset(R.dimen.size_4);

        checkData();
    }

    private void checkData() {
        if (hasData()) {
            // Fills the view with the same white used for the checkpoint discs and the end-ring
            // centres, so they blend into the background.
            setBackgroundColor(getBackgroundColor());
            invalidate();
        }
    }

    private boolean hasData() {
        return fullWidth > 0 && route != null;
    }

    public void setRoute(ComplexRoute route) {
        this.route = route;
        checkData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (hasData()) {
            drawRoute(canvas, route);
        }
    }

    private void drawRoute(@NonNull Canvas canvas, @NonNull ComplexRoute route) {
        // A route without parts draws nothing, not even end markers.
        if (route.getRouteParts().size() > 0) {
            final List<RoutePart> basesPartsInfos = RouteUtils.Adapters.createBasePartsInfoForRoute(route);
            final int routeDuration = route.getDuration();

            drawParts(canvas, basesPartsInfos, routeDuration);
        }
    }

    private void drawParts(@NonNull Canvas canvas, @NonNull List<RoutePart> basesPartsInfos, int routeDuration) {
        int startLeft = 0;

        // startLeft sums the durations so far, so each part starts where the previous one ended,
        // in the same units as routeDuration.
        for (RoutePart part : basesPartsInfos) {
            drawPart(canvas, part.getMovingMode(), part.getDuration(), routeDuration, startLeft);
            startLeft += part.getDuration();
        }

        // The end markers are drawn after the loop so they cover the first and last part's
        // checkpoint discs. Their colours come from the first and last part's modes.
        drawOriginPoint(canvas, getColorForMode(basesPartsInfos.get(0).getMovingMode()));
        drawDestinationPoint(canvas, getColorForMode(basesPartsInfos.get(basesPartsInfos.size() - 1).getMovingMode()));
    }

    private void drawPart(@NonNull Canvas canvas, MovingMode movingMode, int partDuration, int routeDuration, int startLeft) {
        // Example: durations 10 and 30, a route duration of 40 and a width of 400 give segments
        // from x 0 to 100 and from x 100 to 400.
        final float partXLeft = startLeft / (float) routeDuration * fullWidth;
        final float partXWidth = partDuration / (float) routeDuration * fullWidth;
        @ColorInt final int modeColor = getColorForMode(movingMode);

        drawLine(canvas, partXLeft, partXWidth, modeColor);
        drawCheckPoint(canvas, partXLeft, modeColor);
    }

    private void drawLine(Canvas canvas, float partXLeft, float partXWidth, @ColorInt int modeColor) {
        paint.setColor(modeColor);
        // Despite its name, this is the top offset that centres the line vertically in the marker
        // height. For example, a 16 px marker and a 4 px line put the line at y 6 to 10.
        final int left = (largeOvalSize - lineHeight) / 2;
        canvas.drawRect(partXLeft, left, partXLeft + partXWidth, left + lineHeight, paint);
    }

    /**
     * The marker's left edge sits at the part start, so the disc extends largeOvalSize to the
     * right of that boundary.
     */
    private void drawCheckPoint(Canvas canvas, float partXLeft, @ColorInt int modeColor) {
        // draw large oval
        drawLargeOval(canvas, partXLeft, getBackgroundColor());
        // draw smaller oval inside
        drawSmallOval(canvas, partXLeft, modeColor);
    }

    private void drawOriginPoint(Canvas canvas, @ColorInt int modeColor) {
        drawEndPoint(canvas, 0, modeColor);
    }

    private void drawDestinationPoint(Canvas canvas, @ColorInt int modeColor) {
        // same as origin point
        drawEndPoint(canvas, fullWidth - largeOvalSize, modeColor);
    }

    private void drawEndPoint(Canvas canvas, float partXLeft, @ColorInt int modeColor) {
        drawLargeOval(canvas, partXLeft, modeColor);
        drawSmallOval(canvas, partXLeft, getBackgroundColor());
    }

    private void drawLargeOval(Canvas canvas, float partXLeft, @ColorInt int modeColor) {
        paint.setColor(modeColor);
        final float largeOvalLeft = partXLeft;
        final float largeOvalTop = 0;
        canvas.drawOval(largeOvalLeft, largeOvalTop, largeOvalLeft + largeOvalSize, largeOvalTop + largeOvalSize, paint);
    }

    private void drawSmallOval(Canvas canvas, float partXLeft, @ColorInt int modeColor) {
        paint.setColor(modeColor);
        // Offset by half the size difference on both axes, so the small oval sits centred inside
        // the large one.
        final float smallOvalLeft = partXLeft + (largeOvalSize - smallOvalSize) / 2f;
        final float smallOvalTop = (largeOvalSize - smallOvalSize) / 2f;
        canvas.drawOval(smallOvalLeft, smallOvalTop, smallOvalLeft + smallOvalSize, smallOvalTop + smallOvalSize, paint);
    }

    @ColorInt
    private int getColorForMode(MovingMode movingMode) {
        // The colour resource for a mode is looked up for each part on every draw.
        return getResources().getColor(HardcodeUtils.Route.getColorResIdForMode(movingMode));
    }

    @ColorInt
    private static int getBackgroundColor() {
        return Color.WHITE;
    }

}
