/*
 * Declares a per-event check that returns whether a view should disallow its parent from
 * intercepting a touch event.
 */
package su.priritia.rosakhutor2.uibehaviors.common;

import android.view.MotionEvent;
import android.view.View;

public interface DisallowInterceptTouchEventBehavior {
    boolean isDisallowInterceptTouchEvent(View v, MotionEvent event);
}
