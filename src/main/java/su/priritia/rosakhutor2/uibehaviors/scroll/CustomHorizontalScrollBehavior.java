/*
 * Decides, for each touch event, whether a horizontally scrollable view should stop its parent
 * from intercepting the gesture. A nested TouchInfo keeps the raw down point and the first move
 * point of the current gesture. The gesture counts as horizontal when its x offset exceeds its y
 * offset. A view that cannot scroll in either direction never blocks interception.
 */
package su.priritia.rosakhutor2.uibehaviors.scroll;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import su.priritia.rosakhutor2.uibehaviors.common.DisallowInterceptTouchEventBehavior;

public class CustomHorizontalScrollBehavior implements DisallowInterceptTouchEventBehavior {

    private TouchInfo touchInfo = new TouchInfo();

    private static final String TAG = CustomHorizontalScrollBehavior.class.toString();

    public CustomHorizontalScrollBehavior() {
        touchInfo.resetData();
    }

    @Override
    public boolean isDisallowInterceptTouchEvent(View view, MotionEvent event) {
        // Defaults to true, so DOWN events keep blocking the parent until a move shows the
        // direction.
        boolean isDisableViewPager = true;

        if (!canScrollHorizontally(view)) {
            Log.d(TAG, "isDisallowInterceptTouchEvent : !canScrollHorizontally(view)");
            isDisableViewPager = false;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchInfo.resetData();
            touchInfo.setDownInfo(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (touchInfo.isDrag(event)) {
                touchInfo.setMoveInfo(event);
                isDisableViewPager = touchInfo.isScrollHorizontally();
            }

        } else {
            // UP, CANCEL and all other actions clear the stored points, so the next gesture starts
            // fresh.
            touchInfo.resetData();
        }

        return isDisableViewPager;
    }

    private boolean canScrollHorizontally(View view) {
        return view.canScrollHorizontally(1) || view.canScrollHorizontally(-1);
    }

    private static class TouchInfo {

        //region Fields

        private float downRawX;
        private float downRawY;
        private float moveRawX;
        private float moveRawY;

        //endregion

        //region Methods

        public void resetData() {
            // -1 marks a coordinate as not yet recorded, and setMoveInfo and isDrag test moveRawX
            // against it.
            downRawX = -1f;
            downRawY = -1f;
            moveRawX = -1f;
            moveRawY = -1f;
        }

        public void setDownInfo(MotionEvent event) {
            downRawX = event.getRawX();
            downRawY = event.getRawY();
        }

        public void setMoveInfo(MotionEvent event) {

            // Only the first move of a gesture is stored, so the direction is fixed by that move
            // and later moves do not change the result.
            if (moveRawX != -1f) {
                return;
            }

            moveRawX = event.getRawX();
            moveRawY = event.getRawY();
        }

        public boolean isDrag(MotionEvent event) {
            // The first move event is recorded right away
            if (moveRawX == -1f) {
                setMoveInfo(event);
                return true;
            }
            return moveRawX != -1f || (downRawX != event.getRawX() || downRawY != event.getRawY());
        }

        public boolean isScrollHorizontally() {
            // Example: down at (100, 200) and first move at (130, 210) give 30 > 10, so the
            // gesture is horizontal and the parent is blocked.
            return Math.abs(downRawX - moveRawX) > Math.abs(downRawY - moveRawY);
        }

        //endregion

    }

}
