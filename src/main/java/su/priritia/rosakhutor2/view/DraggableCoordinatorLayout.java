/*
 * Lets the user drag a screen made of a collapsible header and a content view down and up, and
 * snaps it to the expanded, preview or collapsed position. The first child must be an AppBarLayout
 * and the second child is the content. One OnTouchListener is set on this layout, on the header
 * and its descendants, and on scrollable views inside the content. It passes events, with their Y
 * rewritten to raw screen Y, to a GestureDetector. Its onScroll drags, and a fling or release
 * while moved down snaps to a state chosen by velocity. The shared value topOffset is clamped and
 * applied in setTopPadding, which also shrinks the header, moves the content's margin, shifts this
 * layout and recomputes the State. Geometry is captured on the first layout change, and the
 * initial state is applied on the next animation frame.
 */
package su.priritia.rosakhutor2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.helpers.ui.AnimationEndListener;
import su.priritia.rosakhutor2.uibehaviors.common.DisallowInterceptTouchEventBehavior;

/**
 * This layout's own params and the second child's params are cast to MarginLayoutParams, so both
 * parents must supply margin layout params.
 */
public class DraggableCoordinatorLayout extends CoordinatorLayout {

    private static final String TAG = DraggableCoordinatorLayout.class.toString();

    /**
     * Set in onFinishInflate from the child at index 0; the cast fails if that child is not an
     * AppBarLayout.
     */
    private AppBarLayout appBarLayout;
    private View secondLayout;
    /**
     * One listener shared by this layout, the header tree and the scrollable views in the content;
     * every event goes through handleTouchEvent.
     */
    private View.OnTouchListener onTouchListener;
    private AppBarLayout.OnOffsetChangedListener appBarOffsetChangeListener;
    private View.OnLayoutChangeListener onLayoutChangeListener;
    /**
     * Decides only whether onInterceptTouchEvent steals the stream; the other detector does the
     * actual dragging from handleTouchEvent.
     */
    private GestureDetector interceptGestureDetector;
    private GestureDetector gestureDetector;
    /**
     * Obtained on the first handled touch, then recycled and nulled by smoothToTargetState, so
     * null means no velocity has been tracked since the last snap.
     */
    private VelocityTracker velocityTracker;
    /**
     * Scaled minimum fling speed in pixels per second; a release slower than this snaps to the
     * closest state instead of following the direction.
     */
    private int minFlingVelocity;

    /**
     * History of the current gesture plus the region where the touch began; reset when a gesture
     * ends or a snap completes.
     */
    private MovingData movingData;
    /**
     * True only while setStateAfterAnimation dispatches its synthetic down/up, so handleTouchEvent
     * returns false for them and they do not start a drag.
     */
    private boolean isSimulateTouch = false;

    /**
     * Full header height, measured once in setStartState; this is the header height when topOffset
     * is 0.
     */
    private int appBarHeight;
    /**
     * Header height last applied by setHeaderHeight; topOffset plus this value is the boundary
     * that isTouchOnSecondLayout tests against.
     */
    private float headerCurrentHeight;
    /**
     * Header height at and below the preview position; the attribute default of -1 is replaced by
     * appBarHeight in setStartState, which turns header shrinking off.
     */
    private int previewAppBarHeight;
    /**
     * Content top margin taken from the layout at start, used as the base for every margin
     * setHeaderHeight computes.
     */
    private int secondLayoutStartTopMargin;
    /**
     * Distance in pixels that the screen has been moved down from the top, where 0 means expanded.
     * It is a float so that fractional drag steps add up, while state checks use the truncated
     * int.
     */
    private float topOffset;

    /**
     * Last vertical offset reported by the AppBarLayout; 0 means fully expanded and negative
     * values mean scrolled up.
     */
    private int currentAppBarOffset;

    /**
     * Measured height of this layout at start; a topOffset equal to it means moved fully down.
     */
    private int parentHeight;
    /**
     * Visible height in the preview state, giving a preview offset of parentHeight -
     * previewHeight; a negative value removes the preview stop.
     */
    private int previewHeight;
    /**
     * Visible height when collapsed, giving a collapsed offset of parentHeight - peekHeight.
     */
    private int peekHeight;

    /**
     * Changed only through setCurrentState, so listeners see every transition.
     */
    private State currentState = State.EXPANDED;
    private State initState = State.EXPANDED;
    /**
     * Makes setStartState run once, on the first layout change after measuring.
     */
    private boolean isStartStateSet = false;
    /**
     * When false, the constructor restores alpha at once; otherwise the layout stays transparent
     * until setViewsToInitState positions it.
     */
    private boolean withAnimation = true;

    /**
     * Called in insertion order on each state change; addOnStateChangeListener keeps out
     * duplicates.
     */
    private List<OnStateChangeListener> onStateChangeListeners;

    /**
     * Direction against the last recorded event: UP_TO_BOTTOM means the finger's raw Y grows,
     * moving down the screen.
     */
    private enum MoveDirection {
        UP_TO_BOTTOM, BOTTOM_TO_UP, OTHER
    }

    /**
     * Ordered from the top position to the bottom; the PARTLY_ values cover positions between the
     * fixed stops.
     */
    public enum State {EXPANDED, PARTLY_EXPANDED, PREVIEW, PARTLY_COLLAPSED, COLLAPSED}

    /**
     * oldState is null on the call made when the listener is added.
     */
    public interface OnStateChangeListener {
        void onStateChanged(State oldState, State newState);
    }

    /**
     * Receives the events rewritten by handleTouchEvent; its return values become the touch
     * listener's result and decide whether the gesture is consumed.
     */
    private class DraggableOnGestureListener implements GestureDetector.OnGestureListener {

        /**
         * Records the region and the down event, and returns false so the down is not consumed
         * here.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            movingData.initTouch(isTouchOnSecondLayout(e.getRawY()));
            saveEventInfo(e);
            addMovement(e);
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        /**
         * A tap ends the gesture: history is cleared and the up becomes the only entry.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            movingData.reset();
            saveEventInfo(e);
            return false;
        }

        /**
         * The velocity is computed in units of 1000, i.e. pixels per second, matching
         * minFlingVelocity. The drag is allowed when the header is fully expanded or the screen is
         * already moved down.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            addMovement(e2);

            if (velocityTracker != null) {
                velocityTracker.computeCurrentVelocity(1000); // TODO: value to constant
            }

            MoveDirection moveDirection = getMoveDirection(e2.getRawY());
            boolean result = handleMovingProcess(e2.getRawY(), moveDirection, currentAppBarOffset == 0, getIntTopOffset() > 0);
            saveEventInfo(e2);
            return result;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        /**
         * Snaps only while the screen is moved down, using the tracker's velocity, not the fling
         * arguments. The event is saved again after reset so it stays the last entry of the fresh
         * history.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            addMovement(e2);
            if (getTopOffset() > 0.0f) {
                saveEventInfo(e2);
                smoothToTargetState();
                movingData.reset();
                saveEventInfo(e2);
                return true;
            }
            movingData.reset();
            saveEventInfo(e2);
            return false;
        }

        /**
         * The tracker may be null here after a snap has recycled it.
         */
        private void addMovement(MotionEvent e2) {
            if (velocityTracker != null) {
                velocityTracker.addMovement(e2);
            }
        }
    }

    /**
     * Used only by onInterceptTouchEvent: it claims the stream once a scroll starts while the
     * screen is moved down and the finger is below its top offset.
     */
    private class InterceptGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return getIntTopOffset() > 0 && e2.getRawY() > getTopOffset();
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    public DraggableCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public DraggableCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Detectors, the listener list and the attributes are ready before init builds the listeners.
     * Attaching them waits for onFinishInflate, when the children exist.
     */
    public DraggableCoordinatorLayout(@NonNull Context context,
                                      @Nullable AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        movingData = new MovingData();

        gestureDetector = new GestureDetector(context, new DraggableOnGestureListener());
        interceptGestureDetector = new GestureDetector(context, new InterceptGestureListener());
        onStateChangeListeners = new ArrayList<>();

        setAlpha(0);
        setCornersFromAttributes(context, attrs, defStyleAttr);
        if (!withAnimation) {
            setAlpha(1);
        }
        init();
        initViewConfiguration(context);
    }

    /**
     * Posted so the content's scroll reset runs after pending layout work.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        secondLayout.post(() -> secondLayout.scrollTo(0,0));
    }

    private void initViewConfiguration(Context context) {
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * Runs on the first layout change, when the measured sizes are valid; it ends by scheduling
     * the move to initState.
     */
    private void setStartState() {
        parentHeight = getMeasuredHeight();
        appBarHeight = appBarLayout.getMeasuredHeight();
        if (previewAppBarHeight < 0) {
            previewAppBarHeight = appBarHeight;
        }
        secondLayoutStartTopMargin = ((MarginLayoutParams) secondLayout.getLayoutParams()).topMargin;
        isStartStateSet = true;

        setViewsToInitState();
    }

    private void setCornersFromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // A negative preview height disables the preview state; peek height 0 disables the
        // collapsed clamp.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomCoordinatorLayout, defStyleAttr, 0);
        peekHeight = ta.getDimensionPixelSize(R.styleable.CustomCoordinatorLayout_cclPeekHeight, 0);
        previewHeight = ta.getDimensionPixelSize(R.styleable.CustomCoordinatorLayout_cclPreviewHeight, -1);
        previewAppBarHeight = ta.getDimensionPixelSize(R.styleable.CustomCoordinatorLayout_cclPreviewAppBarHeight, -1);
        withAnimation = ta.getBoolean(R.styleable.CustomCoordinatorLayout_cclWithAnimation, true);
        // Attribute value 0 selects EXPANDED and any other value selects PREVIEW; COLLAPSED can
        // only be chosen through setInitState.
        initState = ta.getInt(R.styleable.CustomCoordinatorLayout_cclInitState, 0) == 0
                ? State.EXPANDED
                : State.PREVIEW;
    }

    /**
     * Children are taken by index, so the XML order defines header and content.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        appBarLayout = (AppBarLayout) getChildAt(0);
        secondLayout = getChildAt(1);

        setListeners();
    }

    private void init() {
        initAppBarOffsetChangeListener();
        initMainTouchListener();
        initOnLayoutChangeListener();
    }

    /**
     * Fires on every layout change but does work only until setStartState has run.
     */
    private void initOnLayoutChangeListener() {
        onLayoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (isStartStateSet) return;
                setStartState();
            }
        };
    }

    /**
     * Keeps the header fully open while the screen is moved down: if it scrolls to a negative
     * offset with topOffset > 0, it is expanded again without animation.
     */
    private void initAppBarOffsetChangeListener() {
        appBarOffsetChangeListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                currentAppBarOffset = verticalOffset;
                if (getTopOffset() > 0 && verticalOffset < 0) {
                    appBarLayout.setExpanded(true, false);
                }
            }
        };
    }

    /**
     * The down is never intercepted, so children still get it, but its region and event are
     * recorded first. Later events are stolen once the intercept detector's onScroll returns true.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean interceptResult = interceptGestureDetector.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            movingData.initTouch(isTouchOnSecondLayout(ev.getRawY()));
            saveEventInfo(ev);
            return super.onInterceptTouchEvent(ev);
        }
        return interceptResult || super.onInterceptTouchEvent(ev);
    }

    /**
     * Consumes moves below the top offset while moved down, so CoordinatorLayout does not handle
     * them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE && getIntTopOffset() > 0 && ev.getRawY() > getTopOffset()) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A non-down event that was not consumed ends the tracked gesture. Downs are excluded because
     * onDown returns false on purpose.
     */
    private void initMainTouchListener() {
        onTouchListener = (view, motionEvent) -> {
            boolean result = handleTouchEvent(view, motionEvent);
            if (motionEvent.getAction() != MotionEvent.ACTION_DOWN && !result) {
                movingData.reset();
            }
            return result;
        };
    }

    /**
     * Needs the children, so it runs from onFinishInflate.
     */
    private void setListeners() {
        addOnLayoutChangeListener(onLayoutChangeListener);
        appBarLayout.addOnOffsetChangedListener(appBarOffsetChangeListener);

        setThisTouchListener();
        setAppBarTouchListener();
        setSecondLayoutTouchListener();
    }

    private void setThisTouchListener() {
        setOnTouchListener(onTouchListener);
    }

    /**
     * Covers the header and its descendants, within the limits that setTouchListenersToChildViews
     * applies.
     */
    private void setAppBarTouchListener() {
        appBarLayout.setOnTouchListener(onTouchListener);
        setTouchListenersToChildViews(appBarLayout, onTouchListener);
    }

    /**
     * In the content, only its root and its outermost scrollable descendants get the listener;
     * other children keep their own touch handling.
     */
    private void setSecondLayoutTouchListener() {
        secondLayout.setOnTouchListener(onTouchListener);
        searchScrollableChildViewsRecursively();
    }

    private void searchScrollableChildViewsRecursively() {
        searchScrollableChildViewsRecursively(secondLayout);
    }

    /**
     * Recursion stops at non-groups and below HorizontalScrollView and RecyclerView, whose own
     * children keep their handlers. Button children get no listener and their subtrees are
     * skipped.
     */
    private void setTouchListenersToChildViews(View view, View.OnTouchListener touchListener) {
        if (!(view instanceof ViewGroup)) return;
        if (view instanceof HorizontalScrollView || view instanceof RecyclerView) {
            return;
        }

        ViewGroup rootLayout = (ViewGroup) view;
        if (rootLayout.getChildCount() == 0) return;

        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            if (rootLayout.getChildAt(i) instanceof Button) {
                continue;
            }
            rootLayout.getChildAt(i).setOnTouchListener(touchListener);
            setTouchListenersToChildViews(rootLayout.getChildAt(i), touchListener);
        }
    }

    /**
     * Descends each branch until the first scrollable view, gives it the listener and does not
     * visit its children; CustomHorizontalScrollView subtrees are skipped entirely.
     */
    private void searchScrollableChildViewsRecursively(View view) {
        if (view instanceof CustomHorizontalScrollView) return;
        if (isScrollableView(view)) {
            view.setOnTouchListener(onTouchListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup rootLayout = (ViewGroup) view;
            if (rootLayout.getChildCount() > 0) {
                for (int i = 0; i < rootLayout.getChildCount(); i++) {
                    searchScrollableChildViewsRecursively(rootLayout.getChildAt(i));
                }
            }
        }
    }

    private boolean isScrollableView(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || (view instanceof RecyclerView);
    }

    private void saveEventInfo(MotionEvent ev) {
        movingData.saveEventInfo(ev);
    }

    /* ------ Smooth animation functions -------- */

    private void smoothToTargetState() {
        if (velocityTracker == null) {
            smoothToClosestState();
            return;
        }
        float velocityY = velocityTracker.getYVelocity();
        velocityTracker.recycle();
        velocityTracker = null;
        if (Math.abs(velocityY) < minFlingVelocity) {
            smoothToClosestState();
        } else {
            if (velocityY < 0) {
                smoothToUpperState();
            } else {
                smoothToLowerState();
            }
        }
    }

    /**
     * An upward fling goes to the preview stop from below it, or to the top from at or above it.
     * For example, with parentHeight 1000 and previewHeight 400 the stop is 600: current 700 gives
     * 600, and current 600 gives 0.
     */
    private void smoothToUpperState() {
        int previewTopPadding = getPreviewStateTopOffset();
        int currentTopPadding = getIntTopOffset();
        int targetTopPadding = currentTopPadding <= previewTopPadding ? 0 : previewTopPadding;
        smoothChangePosition(currentTopPadding, targetTopPadding);
    }

    /**
     * A downward fling goes to the preview stop from at or above it, or to parentHeight from below
     * it. With the stop at 600, current 300 gives 600 and 700 gives 1000, which setTopPadding
     * clamps when peekHeight > 0.
     */
    private void smoothToLowerState() {
        int previewTopPadding = getPreviewStateTopOffset();
        int currentTopPadding = getIntTopOffset();
        int targetTopPadding = currentTopPadding > previewTopPadding ? parentHeight : previewTopPadding;
        smoothChangePosition(currentTopPadding, targetTopPadding);
    }

    /**
     * The target is the closest stop to the current float offset, and the animation starts from
     * the truncated offset.
     */
    private void smoothToClosestState() {
        int targetTopPadding = getClosestStateTopOffset(getTopOffset());
        smoothChangePosition(getIntTopOffset(), targetTopPadding);
    }

    /**
     * Splits at midpoints. With parentHeight 1000 and the stop at 600: 250 gives 0, 350 gives 600,
     * 790 gives 600 (midpoint 800) and 850 gives 1000. Without a preview stop, the split is at
     * parentHeight / 2.
     */
    private int getClosestStateTopOffset(float topPadding) {
        if (topPadding <= 0f) return 0;
        if (topPadding >= parentHeight) return parentHeight;

        if (previewHeight < 0) {
            return topPadding < parentHeight / 2 ? 0 : parentHeight;
        } else {
            int previewTopPadding = getPreviewStateTopOffset();

            if (topPadding < previewTopPadding) {
                return topPadding < previewTopPadding / 2 ? 0 : previewTopPadding;
            } else {
                return topPadding < (previewTopPadding + parentHeight) / 2 ? previewTopPadding : parentHeight;
            }
        }
    }

    /**
     * Only PREVIEW and COLLAPSED have their own offsets; every other state, including the PARTLY_
     * ones, maps to 0.
     */
    private int getTopPaddingForState(State state) {
        int mode;
        if (state == State.PREVIEW) {
            mode = getPreviewStateTopOffset();
        } else if (state == State.COLLAPSED) {
            mode = getCollapsedStateTopOffset();
        } else {
            mode = 0;
        }
        return mode;
    }

    /**
     * Duration is a fifth of the distance in ms, so 600 px takes 120 ms. Each frame drags by the
     * fraction elapsed since the previous frame, so the move is relative. The final frame is
     * skipped, and onAnimationEnd sets the exact target instead, absorbing rounding and clamping.
     */
    private void smoothChangePosition(int current, int target) {
        int difference = target - current;
        if (difference == 0) {
            setStateAfterAnimation(target);
            return;
        }
        int duration = Math.abs(difference) / 5;

        Animation a = new Animation() {

            float previousValue = 0.0f;

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1f) {
                    return;
                }
                float changeValue = (interpolatedTime - previousValue) * difference;
                dragToValue(changeValue, false);
                previousValue = interpolatedTime;
            }
        };
        a.setDuration(duration);
        a.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setStateAfterAnimation(target);
            }
        });
        startAnimation(a);
    }

    /**
     * Same end result as smoothChangePosition, applied in one step without animation.
     */
    private void changePosition(int current, int target) {
        int difference = target - current;
        if (difference == 0) {
            setStateAfterAnimation(target);
            return;
        }
        dragToValue(difference, false);
        setStateAfterAnimation(target);
    }

    /**
     * Sets the exact offset and recomputes the state from it. In PREVIEW or EXPANDED it sends a
     * synthetic down and up to the content while isSimulateTouch makes the own listener ignore
     * them, then clears the gesture history.
     */
    private void setStateAfterAnimation(int topPadding) {
        expandAppBarLayout();
        setTopPadding(topPadding);
        setCurrentState(calculateState(getIntTopOffset(), previewHeight));
        if (currentState == State.PREVIEW || currentState == State.EXPANDED) {
            isSimulateTouch = true;
            simulateTouchEvent(secondLayout, MotionEvent.ACTION_DOWN);
            simulateTouchEvent(secondLayout, MotionEvent.ACTION_UP);
            isSimulateTouch = false;
        }
        movingData.reset();
    }

    /**
     * Downtime is now and event time is 100 ms later; the point is one pixel above and left of the
     * view's position in its parent.
     */
    private void simulateTouchEvent(@NonNull View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis() + 100,
                action,
                view.getX() - 1,
                view.getY() - 1,
                0
        ));
    }

    /**
     * Expands without animation, and only when the header is not already at offset 0.
     */
    private void expandAppBarLayout() {
        if (currentAppBarOffset != 0) {
            appBarLayout.setExpanded(true, false);
        }
    }

    /* ----- Moving functions ------ */

    private boolean handleMovingProcess(float rawY, MoveDirection moveDirection, boolean appBarExpanded, boolean expectedForSecondLayout) {
        switch (moveDirection) {
            case UP_TO_BOTTOM:
                return handleMovingUpToBottom(rawY, appBarExpanded, expectedForSecondLayout);
            case BOTTOM_TO_UP:
                return handleMovingBottomToUp(rawY, expectedForSecondLayout);
            case OTHER:
                return false;
        }
        return false;
    }

    /**
     * A downward move drags when the screen is already moved down or the header is fully open;
     * otherwise it returns false so the header can expand first.
     */
    private boolean handleMovingUpToBottom(float rawY, boolean appBarExpanded, boolean expected) {
        if (!expected && !appBarExpanded) {
            return false;
        }
        secondLayout.scrollTo(0, 0);
        handleDragAndMove(rawY);
        return true;
    }

    /**
     * An upward move drags only while moved down; at the top, upward moves are left to the
     * content's scrolling.
     */
    private boolean handleMovingBottomToUp(float rawY, boolean expectedForSecondLayout) {
        if (expectedForSecondLayout) { // TODO: Check correctness
            secondLayout.scrollTo(0, 0);
            handleDragAndMove(rawY);
            return true;
        }
        return false;
    }

    /**
     * The region fixed at touch start applies to the whole gesture; after a reset it is decided
     * again from the current position. The step is the raw Y change from the last recorded event,
     * e.g. 500 to 512 drags by +12.
     */
    private void handleDragAndMove(float rawY) {
        boolean isOnSecondLayout = movingData.isTouchInit ? movingData.isTouchOnSecondLayout : isTouchOnSecondLayout(rawY);
        if (!movingData.isTouchInit) {
            movingData.initTouch(isOnSecondLayout);
        }
        float changeValue = rawY - movingData.getLast().getRawY();
        dragToValue(changeValue, isOnSecondLayout);
    }

    /**
     * True when the touch is below the header's bottom edge, which is at topOffset plus
     * headerCurrentHeight.
     */
    private boolean isTouchOnSecondLayout(float rawY) {
        return rawY > topOffset + headerCurrentHeight;
    }

    /**
     * Converts finger movement on the content into an offset change. Below the preview stop it is
     * 1:1, above it the value is scaled by getOffsetChangeValueForDragDistance, and a drag
     * crossing the stop is split. With multiplier 1/3 and stop 600: from 650, a drag of -80 gives
     * -50 + (-30 × 1.5) = -95, ending at 555. From 580, a drag of 40 scales to 60, splits into 20
     * + 40 × 2/3 and ends near 626.67.
     */
    private float calculateTopOffsetChangingValueForDraggingSecondLayout(float dragDistance) {
        int startScrollingPosition = getPreviewStateTopOffset();
        if (topOffset >= startScrollingPosition && topOffset + dragDistance >= startScrollingPosition) {
            return dragDistance;
        } else if (topOffset >= startScrollingPosition && topOffset + dragDistance < startScrollingPosition) {
            float beforePreviewDragDistance = startScrollingPosition - topOffset;
            return beforePreviewDragDistance + getOffsetChangeValueForDragDistance(dragDistance - beforePreviewDragDistance);
        } else {
            float otherOffsetChangeValue = getOffsetChangeValueForDragDistance(dragDistance);

            float newOffset = topOffset + otherOffsetChangeValue;
            if (topOffset < startScrollingPosition && newOffset > startScrollingPosition) {
                /*
                    .. |
                    .. | top offset value
                    .. |
                       |   dragDistance above previewState
                       ________________________________
                       |
                       |   dragDistance below previewState
                       |
                 */
                float dragDistanceAbovePreview = startScrollingPosition - topOffset;
                float headerDragDistance = dragDistanceAbovePreview;
                float dragDistanceBelowPreview = otherOffsetChangeValue - dragDistanceAbovePreview;
                float topOffsetDragDistance = dragDistanceBelowPreview * (1 - getChangeHeaderHeightMultiplier());
                return headerDragDistance + topOffsetDragDistance;
            }
            return getOffsetChangeValueForDragDistance(dragDistance);
        }
    }

    /**
     * Algebraically this is d / (1 - multiplier). The header shrinks by the multiplier per pixel
     * of offset, so with 1/3 the offset moves 1.5× the finger and the content edge follows the
     * finger exactly.
     */
    private float getOffsetChangeValueForDragDistance(float dragDistance) {
        float mHeaderMovingRatio = getChangeHeaderHeightMultiplier() * -1;
        return dragDistance - dragDistance * mHeaderMovingRatio / (mHeaderMovingRatio + 1f);
    }

    /**
     * Drags on the header and animation steps move the offset 1:1; drags on the content go through
     * the header-compensating conversion.
     */
    private void dragToValue(float dragDistance, boolean secondLayout) {
        if (!secondLayout) {
            setTopPadding(topOffset + dragDistance);
        } else {
            float topOffsetChangeValue = calculateTopOffsetChangingValueForDraggingSecondLayout(dragDistance);
            setTopPadding(topOffset + topOffsetChangeValue);
        }
    }

    /**
     * Linear from appBarHeight at 0 to previewAppBarHeight at the preview stop, then constant.
     * With 300 and 100 and the stop at 600, offset 300 gives 200.
     */
    private float getExpectedHeaderHeightForTopOffset(float topOffset) {
        if (topOffset <= 0f) {
            return appBarHeight;
        } else if (topOffset > getPreviewStateTopOffset()) {
            return previewAppBarHeight;
        } else {
            return appBarHeight - topOffset * getChangeHeaderHeightMultiplier();
        }
    }

    /**
     * Header pixels lost per pixel of offset: (300 - 100) / 600 = 1/3 in the running example.
     */
    private float getChangeHeaderHeightMultiplier() {
        int previewTopOffset = getPreviewStateTopOffset();
        int heightDifference = appBarHeight - previewAppBarHeight;
        return heightDifference / (float) previewTopOffset;
    }

    /**
     * With a negative previewHeight this is beyond parentHeight, e.g. parentHeight + 1 for -1.
     */
    private int getPreviewStateTopOffset() {
        return parentHeight - previewHeight;
    }

    private int getCollapsedStateTopOffset() {
        return parentHeight - peekHeight;
    }

    /**
     * Clamps the height between the two header heights and stores it. The content's top margin is
     * then the start margin plus (newHeight - appBarHeight), floored at -appBarHeight and
     * truncated to int. For example, start margin 300 and height 200 give 200. Nothing changes
     * when both header heights are equal.
     */
    private void setHeaderHeight(float newHeight) {
        if (appBarHeight == previewAppBarHeight) {
            return;
        }
        if (newHeight < previewAppBarHeight) {
            newHeight = previewAppBarHeight;
        } else if (newHeight > appBarHeight) {
            newHeight = appBarHeight;
        }
        headerCurrentHeight = newHeight;
        float topMarginChangeByHeader = newHeight;
        float topOffsetChangeByHeader = (appBarHeight * (-1));
        float topMargin = secondLayoutStartTopMargin + topMarginChangeByHeader + topOffsetChangeByHeader;
        if (topMargin < appBarHeight * (-1)) {
            topMargin = appBarHeight * (-1);
        }

        int newTopMargin = (int) (topMargin);
        setSecondLayoutTopMargin(newTopMargin);
    }

    /**
     * Assigning the params back makes the content lay out again with the new margin.
     */
    private void setSecondLayoutTopMargin(int topMargin) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) secondLayout.getLayoutParams();
        layoutParams.topMargin = topMargin;
        secondLayout.setLayoutParams(layoutParams);
    }

    /**
     * Central position setter: the offset is clamped to 0 at the top, and to the collapsed offset
     * only when peekHeight > 0. Header height depends on the stored offset, so the order is
     * offset, header, this layout's margin, then state.
     */
    private void setTopPadding(float topPadding) {
        if (topPadding < 0f) {
            topPadding = 0f;
        }
        if (peekHeight > 0 && topPadding > getCollapsedStateTopOffset()) {
            topPadding = getCollapsedStateTopOffset();
        }
        topOffset = topPadding;
        setHeaderHeight(getExpectedHeaderHeightForTopOffset(topPadding));
        setTopMargin();

        handleTopMarginChanged(topPadding);
    }

    /**
     * Up to the preview stop the layout moves by its top margin; beyond it the margin stays at the
     * stop and the rest becomes translationY. For example, stop 600 and offset 750 give margin 600
     * and translation 150.
     */
    private void setTopMargin() { // set margin
        int previewTopPadding = getPreviewStateTopOffset();
        int topMargin = getIntTopOffset();
        if (topMargin > previewTopPadding) {
            float translation = topOffset - previewTopPadding;
            setTranslationY(translation);
            topMargin = previewTopPadding;
        } else if (getTranslationY() > 0) {
            setTranslationY(0);
        }
        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        layoutParams.topMargin = topMargin;
        setLayoutParams(layoutParams);
    }

    /**
     * Truncates toward zero, so 599.9 counts as 599 in comparisons and state checks.
     */
    private int getIntTopOffset() {
        return (int) topOffset;
    }

    private float getTopOffset() {
        return topOffset;
    }

    /* ---- HANDLE STATES ------ */

    private void handleTopMarginChanged(float topPadding) {
        setCurrentState(calculateState((int) topPadding, previewHeight));
    }

    /**
     * Example with parentHeight 1000, previewHeight 400 and peekHeight 100: 0 is EXPANDED, 300
     * PARTLY_EXPANDED, exactly 600 PREVIEW, 700 PARTLY_COLLAPSED and 900 or more COLLAPSED.
     * Without a preview stop, every position in between is PARTLY_COLLAPSED.
     */
    private State calculateState(int topPadding, int previewHeight) {
        State state;
        if (topPadding <= 0) {
            state = State.EXPANDED;
        } else if (topPadding >= getCollapsedStateTopOffset()) {
            state = State.COLLAPSED;
        } else if (previewHeight < 0) {
            state = State.PARTLY_COLLAPSED;
        } else {
            if (topPadding < getPreviewStateTopOffset()) {
                state = State.PARTLY_EXPANDED;
            } else {
                if (topPadding == getPreviewStateTopOffset()) {
                    state = State.PREVIEW;
                } else {
                    state = State.PARTLY_COLLAPSED;
                }
            }
        }
        return state;
    }

    /**
     * Listeners run synchronously on the calling thread and are not called when the state is
     * unchanged.
     */
    private void setCurrentState(State state) {
        if (currentState == state) return;
        State oldState = currentState;
        currentState = state;
        for (OnStateChangeListener l : onStateChangeListeners) {
            l.onStateChanged(oldState, state);
        }
    }

    public State getCurrentState() {
        return currentState;
    }

    /* ----- Other functions ------ */

    private MoveDirection getMoveDirection(float rawY) {
        MotionEventInfo lastEventInfo = movingData.getLast();
        if (lastEventInfo.getEventAction() == MotionEvent.ACTION_MOVE
                || lastEventInfo.getEventAction() == MotionEvent.ACTION_DOWN
                || lastEventInfo.getEventAction() == MotionEvent.ACTION_CANCEL) {
            return getMoveDirection(rawY, lastEventInfo.getRawY());
        } else {
            return MoveDirection.OTHER;
        }
    }

    private MoveDirection getMoveDirection(float currentY, float previousY) {
        if (currentY > previousY) {
            return MoveDirection.UP_TO_BOTTOM;
        }
        if (currentY < previousY) {
            return MoveDirection.BOTTOM_TO_UP;
        }
        return MoveDirection.OTHER;
    }

    @Deprecated
    public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        addOnStateChangeListener(stateChangeListener);
        stateChangeListener.onStateChanged(null, currentState);
    }

    /**
     * Calls the listener right away with a null old state, even when it was already registered.
     */
    public void addOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        if (!onStateChangeListeners.contains(stateChangeListener)) {
            onStateChangeListeners.add(stateChangeListener);
        }
        stateChangeListener.onStateChanged(null, currentState);
    }

    public void removeOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        onStateChangeListeners.remove(stateChangeListener);
    }

    /**
     * Posted to the next animation frame so it runs after the current layout pass; it shows the
     * layout and moves it to initState without animation.
     */
    public void setViewsToInitState() {
        ViewCompat.postOnAnimation(this, new Runnable() {
            @Override
            public void run() {
                setAlpha(1f);
                setTopPadding(getTopPaddingForState(initState));
                expandAppBarLayout();
                requestLayout();
            }
        });
    }

    /**
     * Affects only later calls to setViewsToInitState.
     */
    public void setInitState(State state) {
        initState = state;
    }

    /**
     * Animated; the duration grows with the distance, as in smoothChangePosition.
     */
    public void animateChangeState(State state) {
        expandAppBarLayout();
        smoothChangePosition(getIntTopOffset(), getTopPaddingForState(state));
    }

    /**
     * Instant move; listeners and the synthetic touch run as for an animated change.
     */
    public void changeState(State state) {
        expandAppBarLayout();
        changePosition(getIntTopOffset(), getTopPaddingForState(state));
    }

    /**
     * Copies the event's fields so the history holds values instead of MotionEvent objects.
     */
    private class MotionEventInfo {
        public float rawX;
        public float rawY;
        public int eventAction;
        public long eventTime;
        public int pointerId;

        public MotionEventInfo (MotionEvent e) {
            rawX = e.getRawX();
            rawY = e.getRawY();
            eventAction = e.getAction();
            eventTime = e.getEventTime();
            pointerId = e.getPointerId(e.getActionIndex());
        }

        /**
         * Placeholder form; eventTime and pointerId stay 0.
         */
        public MotionEventInfo (float rawX, float rawY, int eventAction) {
            this.rawX = rawX;
            this.rawY = rawY;
            this.eventAction = eventAction;
        }

        public float getRawX() {
            return rawX;
        }

        public float getRawY() {
            return rawY;
        }

        public int getEventAction() {
            return eventAction;
        }

        public long getEventTime() {
            return eventTime;
        }
    }

    /**
     * Once cleared, the last entry is kept as the fallback for getLast, so a direction can still
     * be found right after a reset.
     */
    private class MovingData {

        private List<MotionEventInfo> movingEventsList;
        private MotionEventInfo maskMotionEventInfo;

        public boolean isTouchInit = false;
        public boolean isTouchOnSecondLayout = false;

        public MovingData() {
            movingEventsList = new ArrayList<>();
            maskMotionEventInfo = new MotionEventInfo(-1, -1, -1);
        }

        public void initTouch(boolean isOnSecondLayout) {
            isTouchInit = true;
            isTouchOnSecondLayout = isOnSecondLayout;
        }

        public void reset() {
            if (movingEventsList.size() > 0) {
                maskMotionEventInfo = movingEventsList.get(movingEventsList.size() - 1);
                movingEventsList.clear();
            }
            isTouchInit = false;
            isTouchOnSecondLayout = false;
        }

        /**
         * Skips an event with the same action and time as the last entry, since one event can
         * reach here from the intercept path, the listener and the detector callbacks.
         */
        public void saveEventInfo(MotionEvent e) {
            if (movingEventsList.size() != 0) {
                MotionEventInfo lastEventInfo = movingEventsList.get(movingEventsList.size() - 1);
                if (lastEventInfo.getEventAction() == e.getAction() && lastEventInfo.getEventTime() == e.getEventTime()) {
                    return;
                }
            }
            movingEventsList.add(new MotionEventInfo(e));
        }

        /**
         * Never returns null: it falls back to the kept entry, which starts as the -1 placeholder.
         */
        public MotionEventInfo getLast() {
            if (movingEventsList.size() != 0) {
                return movingEventsList.get(movingEventsList.size() - 1);
            }
            return maskMotionEventInfo;
        }

    }

    /**
     * Formats the action name, raw Y and event time into one line.
     */
    private String getEventActionString(MotionEvent ev) {
        return getActionTitle(ev.getAction()) + " | rawY = " + ev.getRawY() + " | time = " + ev.getEventTime();
    }

    /**
     * Multi-pointer events are consumed without tracking, synthetic ones are refused, and views
     * implementing DisallowInterceptTouchEventBehavior can opt out per event. Cancel returns false
     * before the detector, so the listener resets the history. An up the detector did not consume
     * while moved down triggers the snap.
     */
    private synchronized boolean handleTouchEvent(View view, MotionEvent ev) {
        if (ev.getPointerCount() != 1) return true;
        if (isSimulateTouch) return false;
        if (view instanceof DisallowInterceptTouchEventBehavior
                && ((DisallowInterceptTouchEventBehavior) view).isDisallowInterceptTouchEvent(view, ev)) {
            return false;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            velocityTracker.clear();
        }

        if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            return false;
        }

        // The gesture detector works in raw screen Y so offsets stay stable while this layout moves
        MotionEvent event = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), ev.getAction(), ev.getX(), ev.getRawY(), 0);
        boolean result = gestureDetector.onTouchEvent(event);
        event.recycle();
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (!result && getTopOffset() > 0.0f) {
                saveEventInfo(ev);
                smoothToTargetState();
                movingData.reset();
                saveEventInfo(ev);
                return true;
            }
        }
        return result;
    }

    /**
     * Only the four basic actions are named; any other value, including pointer actions, becomes
     * ACTION_OTHER.
     */
    private String getActionTitle(int action) {
        String actionTitle;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                actionTitle = "ACTION_DOWN";
                break;
            case MotionEvent.ACTION_UP:
                actionTitle = "ACTION_UP";
                break;
            case MotionEvent.ACTION_MOVE:
                actionTitle = "ACTION_MOVE";
                break;
            case MotionEvent.ACTION_CANCEL:
                actionTitle = "ACTION_CANCEL";
                break;
            default:
                actionTitle = "ACTION_OTHER";
        }
        return actionTitle;
    }
}
