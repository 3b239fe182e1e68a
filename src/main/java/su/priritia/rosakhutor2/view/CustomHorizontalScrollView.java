/*
 * Lets a horizontal scroller decide, on each touch, whether its parent may intercept the gesture.
 * Both the intercept pass and the touch pass ask CustomHorizontalScrollBehavior for a decision and
 * forward it to the parent. Normal scrolling then proceeds via the superclass.
 */
package su.priritia.rosakhutor2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import su.priritia.rosakhutor2.uibehaviors.common.DisallowInterceptTouchEventBehavior;
import su.priritia.rosakhutor2.uibehaviors.scroll.CustomHorizontalScrollBehavior;

public class CustomHorizontalScrollView extends HorizontalScrollView
        implements DisallowInterceptTouchEventBehavior {

    private static final String TAG = CustomHorizontalScrollView.class.toString();

    private DisallowInterceptTouchEventBehavior disallowInterceptTouchEventBehavior;

    public CustomHorizontalScrollView(Context context) {
        super(context);
        initInterceptTouchEventBehavior();
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInterceptTouchEventBehavior();
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInterceptTouchEventBehavior();
    }

    /**
     * Called from every constructor, so the behavior exists before any touch event arrives.
     */
    private void initInterceptTouchEventBehavior() {
        disallowInterceptTouchEventBehavior = new CustomHorizontalScrollBehavior();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs on every event, so a false result lifts an earlier block and the parent may
        // intercept again.
        getParent().requestDisallowInterceptTouchEvent(isDisallowInterceptTouchEvent(this, ev));

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Repeats the request during touch handling because later events in a gesture may skip the
        // intercept pass.
        getParent().requestDisallowInterceptTouchEvent(isDisallowInterceptTouchEvent(this, event));

        return super.onTouchEvent(event);
    }

    @Override
    public boolean isDisallowInterceptTouchEvent(View view, MotionEvent event) {
        // Delegates the decision to the behavior object created in the constructors.
        return disallowInterceptTouchEventBehavior.isDisallowInterceptTouchEvent(view, event);
    }

}
