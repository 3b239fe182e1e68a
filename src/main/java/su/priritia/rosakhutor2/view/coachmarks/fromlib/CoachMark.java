/*
 * Base of a popup overlay tied to an anchor view. show sizes a PopupWindow to the anchor window's
 * visible frame, and pre-draw listeners on both the anchor and the popup call updateView before
 * each frame while the anchor is shown. dismiss undoes everything show registered and may run from
 * the timeout, from a global click or when the anchor stops being shown. Subclasses supply the
 * content view and implement updateView.
 */
package su.priritia.rosakhutor2.view.coachmarks.fromlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * Popup covering the anchor's window until dismiss() or a timeout; trimmed from SwiftKey CornedBeef (Apache-2.0).
 */
public abstract class CoachMark {

    protected final Context mContext;
    protected final View mAnchor;
    protected final PopupWindow mPopup;

    /**
     * Dismisses the mark, then calls the builder's global listener; null when none was set.
     */
    protected final View.OnClickListener mGlobalClickListener;

    private final long mTimeoutInMs;
    /**
     * Both are kept as fields so the instances show adds are the same ones dismiss removes; a new
     * lambda each time would not match.
     */
    private final Runnable mTimeoutRunnable = this::dismiss;
    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = this::onPreDraw;

    /**
     * @param timeoutInMs the mark dismisses itself after this long; 0 or less keeps it up
     */
    protected CoachMark(Context context, View anchor, View contentView, long timeoutInMs,
                        final View.OnClickListener globalClickListener) {
        mContext = context;
        mAnchor = anchor;
        mTimeoutInMs = timeoutInMs;
        // Both routes below, touches outside the popup and a subclass's own views, share this one
        // wrapped listener.
        mGlobalClickListener = globalClickListener == null ? null : v -> {
            dismiss();
            globalClickListener.onClick(v);
        };

        // Size 0 here; show sets the real size each time it runs.
        mPopup = new PopupWindow(contentView, 0, 0);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        mPopup.setTouchable(true);
        // A touch outside the popup (e.g. on the status bar) counts as a global click too.
        if (mGlobalClickListener != null) {
            mPopup.setOutsideTouchable(true);
            mPopup.setTouchInterceptor((v, event) -> {
                // Only ACTION_OUTSIDE is taken; returning false passes every other event on to the
                // content view as usual.
                if (event.getAction() != MotionEvent.ACTION_OUTSIDE) return false;
                mGlobalClickListener.onClick(v);
                return true;
            });
        }
    }

    /**
     * Brings the popup in line with the current position of the target; called before each draw
     * of the anchor's window and of the popup.
     */
    protected abstract void updateView();

    /**
     * Does nothing when the anchor is detached or the mark is already showing.
     */
    public void show() {
        // Without a window token there is no window to attach the popup to.
        if (mPopup.isShowing() || mAnchor.getWindowToken() == null) return;
        Rect frame = new Rect();
        // The visible display frame leaves out the system bars and keyboard, so the popup covers
        // only what is visible, placed at the frame's top-left corner.
        mAnchor.getWindowVisibleDisplayFrame(frame);
        mPopup.setWidth(frame.width());
        mPopup.setHeight(frame.height());
        mPopup.showAtLocation(mAnchor, Gravity.NO_GRAVITY, frame.left, frame.top);

        mAnchor.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
        // The popup's own tree is watched too, since it draws in a separate window from the
        // anchor.
        mPopup.getContentView().getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
        // Posted on the content view, so dismiss removes it from the same view's queue.
        if (mTimeoutInMs > 0) mPopup.getContentView().postDelayed(mTimeoutRunnable, mTimeoutInMs);
    }

    /**
     * Safe to call more than once, or before show().
     */
    public void dismiss() {
        // Each step tolerates a mark that never showed: removing absent listeners or callbacks
        // does nothing, and the popup is dismissed only while showing.
        removePreDrawListener(mAnchor);
        removePreDrawListener(mPopup.getContentView());
        mPopup.getContentView().removeCallbacks(mTimeoutRunnable);
        if (mPopup.isShowing()) mPopup.dismiss();
    }

    private void removePreDrawListener(View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A dead observer throws on removal, hence the check.
        if (observer.isAlive()) observer.removeOnPreDrawListener(mPreDrawListener);
    }

    /**
     * The mark goes away with its anchor.
     */
    private boolean onPreDraw() {
        if (mAnchor.isShown()) {
            updateView();
        } else {
            dismiss();
        }
        // Always true, so no frame is cancelled, not even the one that dismisses.
        return true;
    }
}
