/*
 * Full-size overlay that paints its background, clears a rounded hole from it and places a content
 * view next to the hole. setHole stores the rect and triggers a new layout, where onLayout moves
 * the content below or above the hole, and a redraw, where dispatchDraw clears the hole before
 * drawing the children. The same rect splits touches: a release inside goes to the target
 * listener, all others to the global one. hole is the one state that layout, drawing and touch
 * handling share.
 */
package su.priritia.rosakhutor2.view.coachmarks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Overlay that draws its background except a rounded hole, with content beside the hole and a bottom view.
 */
public class PunchHoleView extends FrameLayout {

    /**
     * CLEAR mode erases the pixels it covers, so the hole becomes transparent instead of being
     * painted in a colour.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect hole = new Rect();
    /**
     * Kept as fields so drawing allocates nothing per frame.
     */
    private final RectF holeF = new RectF();

    private View content;
    private View bottomView;
    private OnClickListener targetClickListener;
    private OnClickListener globalClickListener;

    public PunchHoleView(Context context) {
        super(context);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Raised above elevated siblings (app bar, bottom bar) without casting a shadow. Without
        // its own layer (LAYER_TYPE_HARDWARE) the hole would clear the window itself to black.
        setOutlineProvider(null);
        // 100 dp in pixels, e.g. 275 px at density 2.75.
        setElevation(100 * getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces the content; without its own layout params it spans the width and wraps its
     * height. It goes below the hole when the hole is in the upper half, otherwise above it;
     * touches on it count as global clicks.
     */
    public void setContent(View view) {
        // Only one content view is kept; the old one is removed first so repeated calls never
        // stack views.
        if (content != null) removeView(content);
        content = view;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Params the caller set, such as the width, gravity and side margins from
        // PunchHoleCoachMark, are kept as they are.
        addView(view, lp != null ? lp
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBottomView(View view) {
        if (bottomView != null) removeView(bottomView);
        bottomView = view;
        // Any params the view already had are replaced; FrameLayout keeps it at the bottom and
        // onLayout never moves it.
        addView(view, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Sets the hole in this view's coordinates; an empty rect removes it. The same hole again is
     * ignored, so this is cheap to call before every draw.
     */
    public void setHole(Rect rect) {
        // Rect.equals compares the four edges, so only a moved or resized hole goes on to relayout
        // and redraw.
        if (hole.equals(rect)) return;
        hole.set(rect);
        // A layout is needed because onLayout places the content from the hole's position.
        requestLayout();
        invalidate();
    }

    public void setOnTargetClickListener(OnClickListener listener) {
        targetClickListener = listener;
    }

    public void setOnGlobalClickListener(OnClickListener listener) {
        globalClickListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With no content or an empty hole, the content stays where FrameLayout put it by its
        // gravity.
        if (content == null || hole.isEmpty()) return;
        // Example: height 2000 and a hole from 300 to 500 give centre 400, below half (1000), so
        // the content top is 500; a hole from 1600 to 1800 puts a 300 px tall content at 1300,
        // ending where the hole starts.
        int contentTop = hole.centerY() < getHeight() / 2
                ? hole.bottom : hole.top - content.getMeasuredHeight();
        // offsetTopAndBottom shifts by a delta, hence the current top is subtracted; the
        // horizontal place from gravity and margins is untouched.
        content.offsetTopAndBottom(contentTop - content.getTop());
    }

    /**
     * The background is already drawn at this point, so the hole is cleared out of it before the
     * children are drawn on top.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!hole.isEmpty()) {
            holeF.set(hole);
            // Half the shorter side makes the short ends fully round: a 300 by 100 hole gets
            // radius 50, a pill, and a square hole becomes a circle.
            float radius = Math.min(holeF.width(), holeF.height()) / 2;
            canvas.drawRoundRect(holeF, radius, radius, clearPaint);
        }
        // Children are drawn after the clear, so they stay visible even where they overlap the
        // hole.
        super.dispatchDraw(canvas);
    }

    /**
     * Swallows every touch so nothing under the overlay reacts; a release inside the hole is a
     * target click, anywhere else a global click.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Event coordinates are in this view's space, like the hole; contains excludes the
            // right and bottom edges, and an empty hole contains no point, so without a hole every
            // release is a global click.
            OnClickListener listener = hole.contains((int) event.getX(), (int) event.getY())
                    ? targetClickListener : globalClickListener;
            if (listener != null) listener.onClick(this);
        }
        // Returning true for ACTION_DOWN keeps the rest of the gesture, including ACTION_UP,
        // coming to this view.
        return true;
    }
}
