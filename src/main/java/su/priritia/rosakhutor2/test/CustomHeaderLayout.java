/*
 * A FrameLayout that expects two children: the first is shown in the DEFAULT state and the second
 * in the SCRIM state. After inflation the first child is shown and enabled, and the second is
 * transparent and disabled. On the first layout pass the view records its full height, the second
 * child's height and both elevations. Callers then feed heights through changeHeightToValue or
 * setHeight. When the parent is expanded, the value is clamped between the two recorded heights,
 * and crossing a threshold near the second child's height cross-fades the children and adjusts
 * elevations. The height is only stored in currentHeight; nothing shown here resizes the view.
 */
package su.priritia.rosakhutor2.test;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class CustomHeaderLayout extends FrameLayout {

    private static final String TAG = CustomHeaderLayout.class.toString();

    /**
     * DEFAULT shows the first child; SCRIM shows the second child and raises elevation.
     */
    public enum State {
        DEFAULT, SCRIM;
    }
    private State state = State.DEFAULT;
    /**
     * When true, changeState only fades the first child and leaves the second child's alpha,
     * enabled flag and both elevations untouched.
     */
    private boolean isShowScrimContent = false;
    /**
     * Ensures setStartState runs once, on the first layout change; later layout changes keep the
     * originally captured sizes.
     */
    private boolean isStartStateSet = false;
    /**
     * Height below which SCRIM starts: topStateHeight + 2, so a second child measured at 100 px
     * gives 102.
     */
    private int scrimVisibleTrigger;
    private float currentHeight, secondChildElevation, mainElevation;
    private int maxHeight;
    private int topStateHeight;
    private View firstChild, secondChild;



    public CustomHeaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // At least two children are needed: getChildAt returns null past the end, and
        // initViewsStartState would then fail.
        firstChild = getChildAt(0);
        secondChild = getChildAt(1);
        setListeners();
        initViewsStartState();
    }

    private void setListeners() {
        this.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {

                Log.d(TAG, "onLayoutChange : bottom = " + bottom + ", oldBottom = " + oldBottom);
                // Measured sizes exist only after layout, which is why they are captured here
                // rather than in onFinishInflate.
                if (isStartStateSet)
                    return;

                setStartState();
            }
        });
    }

    private void setStartState() {
        // The full measured height becomes both the upper clamp and the starting current height.
        maxHeight = this.getMeasuredHeight();
        currentHeight = this.getMeasuredHeight();
        topStateHeight = this.secondChild.getMeasuredHeight();
        scrimVisibleTrigger = topStateHeight + 2;
        mainElevation = this.getElevation();
        secondChildElevation = this.secondChild.getElevation();
        isStartStateSet = true;
    }

    private void initViewsStartState() {
        firstChild.setEnabled(true);
        firstChild.setAlpha(1f);
        secondChild.setEnabled(false);
        secondChild.setAlpha(0f);
    }

    /**
     * Treats startValue as a delta: a current height of 300 and startValue -50 store 250.
     */
    public void changeHeightToValue(float startValue, boolean isParentExpanded) {
        setHeight(getCurrentHeight() + startValue, isParentExpanded);
    }

    public void setHeight(float value, boolean isParentExpanded) {
        // When the parent is not expanded, the value is stored unclamped and no state switch is
        // checked.
        if (isParentExpanded) {
            setHeightForParentExpandedState(value);
        } else {
            setHeight(value);
        }
    }

    // clamps the height between the top state height and the max height
    private void setHeightForParentExpandedState(float value) {
        // Clamps to [topStateHeight, maxHeight]: with bounds 100 and 400, an input of 80 becomes
        // 100 and 450 becomes 400.
        if (value < topStateHeight) {
            value = topStateHeight;
        } else if (value > maxHeight)
            value = maxHeight;

        setHeight(value);
        checkForChangeState(value);
    }


    private void checkForChangeState(float value) {
        // A value equal to the trigger changes neither state. With a trigger of 102, 101 switches
        // to SCRIM, 102 keeps the current state and 103 switches back to DEFAULT.
        if (state == State.DEFAULT && value < scrimVisibleTrigger)
            changeState(State.SCRIM);
        if (state == State.SCRIM && value > scrimVisibleTrigger) {
            changeState(State.DEFAULT);
        }
    }


    public float getCurrentHeight() {
        return currentHeight;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    private void setHeight(float value) {
        currentHeight = value;
    }

    private int getFirstChildTopMargin() {
        return ((LayoutParams)firstChild.getLayoutParams()).topMargin;
    }

    private void addFirstChildMargin(int margin) {
        MarginLayoutParams layoutParams = (MarginLayoutParams)firstChild.getLayoutParams();
        layoutParams.topMargin += margin;
        firstChild.setLayoutParams(layoutParams);
    }


    public int getTopStateHeight() {
        return topStateHeight;
    }

    public State getState() {
        return state;
    }

    private void changeState(State value) {
        // Cross-fades over 300 ms, and each child is enabled only in the state where it is
        // visible.
        firstChild.animate()
                .alpha((value == State.SCRIM) ? 0f: 1f)
                .setDuration(300);
        firstChild.setEnabled(value == State.DEFAULT);

        if (!isShowScrimContent) {
            secondChild.animate()
                    .alpha((value == State.SCRIM) ? 1f: 0f)
                    .setDuration(300);
            secondChild.setEnabled(value == State.SCRIM);
            secondChild.setElevation(value == State.SCRIM ? secondChildElevation : 0f);
            // In SCRIM the container's elevation is its original elevation plus the second
            // child's, and in DEFAULT the second child drops to 0.
            this.setElevation(value == State.SCRIM ? mainElevation + secondChildElevation : mainElevation);
        }

        state = value;
        handleStateChanged();
    }

    private void handleStateChanged() {
    }
}
