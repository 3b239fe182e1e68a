/*
 * Presents a two-child container, an app bar first and content second, that slides down as a whole
 * by translation and rests expanded, in a preview or collapsed. Once the first layout gives it a
 * size, it moves to the configured initial state, optionally fading in and sliding up from near
 * the bottom. One shared touch listener drives vertical drags. It is set on this view, on the app
 * bar and all its descendants, and on the content and its scrollable descendants. As the offset
 * grows, the visible header shrinks toward a preview height, and the content is pulled up by the
 * same amount through its top margin. On release it animates to the nearest resting offset and
 * reports state changes to a listener.
 */
package su.priritia.rosakhutor2.test;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ScrollView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.helpers.ui.AnimationEndListener;
import su.priritia.rosakhutor2.util.command.BaseCommand;

public class CustomCoordinatorLayout extends CoordinatorLayout {

    private static final String TAG = CustomCoordinatorLayout.class.toString();

    private View.OnLayoutChangeListener onLayoutChangeListener;
    private OnStateChangeChangeListener onStateChangeChangeListener;
    private AppBarLayout.OnOffsetChangedListener appBarOffsetChangeListener;
    private View.OnTouchListener onTouchListener;

    /**
     * Action and raw Y of the previous event any handler saw; -1 matches none of the actions
     * getMoveDirection checks, so the first move counts as OTHER.
     */
    private int lastEventAction = -1;
    private float lastRawY = -1;

    /**
     * Height left visible in the preview state; -1 when the attribute is absent, which makes the
     * closest-state and state calculations skip the preview state.
     */
    private int previewHeight;
    /**
     * Header height at and beyond the preview offset; a missing attribute (-1) is replaced by the
     * measured app bar height in setStartState, so the header does not shrink.
     */
    private int previewAppBarHeight;

    private State currentState = State.EXPANDED;
    private State initState = State.EXPANDED;
    /**
     * Guards the layout-change listener so the start state is applied once, on the first layout
     * after measuring.
     */
    private boolean isStartStateSet = false;
    private boolean withAnimation = true;

    private AppBarLayout appBarLayout;
    private View secondLayout;

    private int parentHeight;
    private int appBarHeight;
    /**
     * Visible header height, kept between previewAppBarHeight and appBarHeight;
     * isTouchOnSecondLayout uses it as the header/content boundary.
     */
    private float headerCurrentHeight;

    /**
     * Content top margin at start; header shrinking is expressed as a shift above this baseline.
     */
    private int secondLayoutStartTopMargin;

    /**
     * Current downward translation of the whole view in pixels; setTopPadding keeps it at zero or
     * above.
     */
    private float topOffset;

    /**
     * Last app bar offset: 0 when fully expanded, negative as it collapses.
     */
    private int currentAppBarOffset;

    /**
     * Per-gesture touch origin, set on ACTION_DOWN and read by handleDragAndMove to choose how a
     * drag maps to an offset change.
     */
    private MovingData movingData = new MovingData();

    private enum MoveDirection {
        UP_TO_BOTTOM, BOTTOM_TO_UP, OTHER;
    }

    public enum State {
        EXPANDED, PARTLY_EXPANDED, PREVIEW, PARTLY_COLLAPSED, COLLAPSED
    }

    public CustomCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts invisible and transparent so the first positioning is not seen;
        // animateSetInitState reveals it, or the block below does at once when animation is off.
        setAlpha(0);
        setVisibility(View.INVISIBLE);

        // Attributes are read before the check below because it depends on withAnimation.
        setCornersFromAttributes(context, attrs, defStyleAttr);

        if (!withAnimation) {
            setVisibility(View.VISIBLE);
            setAlpha(1);
        }

        // Only builds the listeners; onFinishInflate attaches them once the children exist.
        init();
    }

    private void setStartState() {
        // Runs on the first layout change, when measured sizes exist; these heights underlie every
        // later offset and header calculation.
        parentHeight = getMeasuredHeight();
        appBarHeight = appBarLayout.getMeasuredHeight();

        if (previewAppBarHeight < 0) {
            previewAppBarHeight = appBarHeight;
        }

        secondLayoutStartTopMargin = ((MarginLayoutParams) secondLayout.getLayoutParams()).topMargin;

        isStartStateSet = true;

        if (withAnimation) {
            animateSetInitState();
        } else {
            setStateAfterAnimation(getTopPaddingForState(initState), null);
        }

        Log.d(TAG, "setStartState parentHeight = " + parentHeight + ", appBarHeight = " + appBarHeight);
    }

    private void setCornersFromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomCoordinatorLayout, defStyleAttr, 0);

        previewHeight = array.getDimensionPixelSize(R.styleable.CustomCoordinatorLayout_cclPreviewHeight, -1);
        previewAppBarHeight = array.getDimensionPixelSize(R.styleable.CustomCoordinatorLayout_cclPreviewAppBarHeight, -1);

        withAnimation = array.getBoolean(R.styleable.CustomCoordinatorLayout_cclWithAnimation, true);

        // Any value other than the EXPANDED ordinal selects PREVIEW.
        initState = array.getInt(R.styleable.CustomCoordinatorLayout_cclInitState, State.EXPANDED.ordinal()) == State.EXPANDED.ordinal() ? State.EXPANDED : State.PREVIEW;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The first child must be an AppBarLayout or the cast fails; the second needs margin
        // layout params for the header shrinking.
        appBarLayout = (AppBarLayout) getChildAt(0);
        secondLayout = getChildAt(1);

        setListeners();
    }

    private void init() {

        initAppBarOffsetChangeListener();

        initMainTouchListener();

        initOnLayoutChangeListener();
    }

    private void initOnLayoutChangeListener() {
        onLayoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (isStartStateSet) {
                    return;
                }

                setStartState();
            }
        };
    }

    private void initAppBarOffsetChangeListener() {
        appBarOffsetChangeListener = new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                System.out.println("!");
                Log.d(TAG, "ВНИМАНИЕ!!! appBarOffsetChangeListener : " + offset);
                System.out.println("!");

                currentAppBarOffset = offset;

                // keep the app bar expanded while the layout is shifted down
                if (getTopOffset() > 0 && offset < 0) {
                    appBarLayout.setExpanded(true, false);
                }

            }
        };
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Log.d(TAG, "onInterceptTouchEvent event.getAction() = " + event.getAction() + ", rawY = " + event.getRawY());

        // Records where the gesture starts and returns false so children still receive ACTION_DOWN
        // and can tap or scroll.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            movingData.initTouch(isTouchOnSecondLayout(event.getRawY()));
            saveEventInfo(event);
            return false;
        }

        // While the layout is shifted down, moves are taken from the children so this view's touch
        // listener drives the drag instead of a child's scroll.
        if (event.getAction() == MotionEvent.ACTION_MOVE && getIntTopOffset() > 0 && event.getRawY() > getTopOffset()) {
            return true;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "onTouchEvent event.getAction() = " + event.getAction() + ", rawY = " + event.getRawY());

        // Keeps consuming these moves when the listener did not, so the gesture stays with this
        // view.
        if (event.getAction() == MotionEvent.ACTION_MOVE && getIntTopOffset() > 0 && event.getRawY() > getTopOffset()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void initMainTouchListener() {
        onTouchListener = new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d(TAG, "onTouch : event.getAction() = " + event.getAction() + ", rawY = " + event.getRawY() + ", View : " + v.getClass().getSimpleName());
                boolean result = handleTouchAction(v, event);
                // A move or release that nothing handled clears the gesture origin, so the next
                // handled drag is classified again from its own position.
                if (event.getAction() != MotionEvent.ACTION_DOWN && !result) {
                    movingData.reset();
                }
                return result;
            }
        };
    }

    private boolean handleTouchAction(View view, MotionEvent event) {
        // On release while shifted, snaps to the nearest state and consumes the event; at zero
        // offset the release is left to the view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            movingData.reset();
            printBackspaceLogs();

            if (getTopOffset() > 0) {
                smoothToClosestState();
                saveEventInfo(event);
                return true;
            }

            saveEventInfo(event);
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            movingData.initTouch(isTouchOnSecondLayout(event.getRawY()));
            printBackspaceLogs();
            saveEventInfo(event);
            // Claims the gesture from its start only when already shifted; at zero offset children
            // keep it until a qualifying move.
            return getTopOffset() > 0;
        }

        // A move whose previous event was not part of a live gesture, such as one after a release,
        // is consumed and only records its position as the new baseline; getMoveDirection would
        // return OTHER for it.
        if (getTopOffset() > 0 && event.getAction() == MotionEvent.ACTION_MOVE && lastEventAction != MotionEvent.ACTION_DOWN && lastEventAction != MotionEvent.ACTION_MOVE && lastEventAction != MotionEvent.ACTION_CANCEL) {
            saveEventInfo(event);
            return true;
        }

        MoveDirection moveDirection = getMoveDirection(event.getRawY());
        // A downward finger move may pull the layout down once the app bar is fully expanded, or
        // keep going while already shifted; an upward move shifts it only while shifted, otherwise
        // the child scrolls.
        boolean canMoveUp = currentAppBarOffset == 0;
        boolean canMoveDown = getIntTopOffset() > 0;
        boolean handleResult = handleMovingProcess(event.getRawY(), moveDirection, canMoveUp, canMoveDown);

        // Saving after handling keeps lastRawY at the previous position, so each move applies only
        // the distance since the last event.
        saveEventInfo(event);

        return handleResult;
    }

    /**
     * Prints three separator lines to standard output around touch-down and release.
     */
    private void printBackspaceLogs() {
        for (int i = 0; i < 3; i++) {
            System.out.println("===========================================Т: " + i);
        }
    }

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

    private void setAppBarTouchListener() {
        appBarLayout.setOnTouchListener(onTouchListener);
        // Every descendant of the app bar gets the listener, so a drag starting anywhere on the
        // header moves the layout.
        setTouchListenersToChildViews(appBarLayout, onTouchListener);
    }

    private void setSecondLayoutTouchListener() {
        secondLayout.setOnTouchListener(onTouchListener);
        searchScrollableChildViewsRecursively();
    }

    private void searchScrollableChildViewsRecursively() {
        searchScrollableChildViewsRecursively(secondLayout);
    }

    private void setTouchListenersToChildViews(View parent, OnTouchListener onTouchListener) {

        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup parentViewGroup = (ViewGroup) parent;

        if (parentViewGroup.getChildCount() == 0) {
            return;
        }

        for (int i = 0; i < parentViewGroup.getChildCount(); i++) {
            parentViewGroup.getChildAt(i).setOnTouchListener(onTouchListener);
            setTouchListenersToChildViews(parentViewGroup.getChildAt(i), onTouchListener);
        }
    }

    private void searchScrollableChildViewsRecursively(View parent) {
        // Recursion stops at the first scrollable view, so views nested inside it are not visited.
        if (isScrollableView(parent)) {
            parent.setOnTouchListener(onTouchListener);
        } else {

            if (!(parent instanceof ViewGroup)) {
                return;
            }

            ViewGroup parentViewGroup = (ViewGroup) parent;

            if (parentViewGroup.getChildCount() == 0) {
                return;
            }

            for (int i = 0; i < parentViewGroup.getChildCount(); i++) {
                searchScrollableChildViewsRecursively(parentViewGroup.getChildAt(i));
            }
        }
    }

    private boolean isScrollableView(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof RecyclerView;
    }

    private void saveEventInfo(MotionEvent event) {
        lastEventAction = event.getAction();
        lastRawY = event.getRawY();
    }

    private void smoothToClosestState() {
        Log.d(TAG, "smoothToClosestState");
        int closestStateTopOffset = getClosestStateTopOffset(getTopOffset());
        smoothChangePosition(getIntTopOffset(), closestStateTopOffset, null);
    }

    /**
     * Snaps to the nearer end of the segment holding the offset. With parentHeight 1000 and
     * previewHeight 200, the preview offset is 800: 350 goes to 0, 500 to 800, 850 to 800 and 950
     * to 1000. Without a preview, the midpoint 500 decides between 0 and 1000.
     */
    private int getClosestStateTopOffset(float topPadding) {
        if (topPadding <= 0) {
            return 0;
        }

        if (topPadding >= parentHeight) {
            return parentHeight;
        }

        if (previewHeight < 0) {
            return topPadding < parentHeight / 2 ? 0 : parentHeight;
        }

        int previewStateTopOffset = getPreviewStateTopOffset();

        if (topPadding < previewStateTopOffset) {
            return topPadding < previewStateTopOffset / 2 ? 0 : previewStateTopOffset;
        }

        return topPadding < (previewStateTopOffset + parentHeight) / 2 ? previewStateTopOffset : parentHeight;
    }

    /**
     * EXPANDED and both partial states map to offset 0.
     */
    private int getTopPaddingForState(State state) {
        if (state == State.PREVIEW) {
            return getPreviewStateTopOffset();
        }

        if (state == State.COLLAPSED) {
            return parentHeight;
        }

        return 0;
    }

    private void smoothChangePosition(final int fromOffset, final int to, BaseCommand command) {
        Log.d(TAG, "smoothChangePosition " + "ANIMATION");
        final int difference = to - fromOffset;

        // A zero distance skips animating and finalises at once.
        if (difference == 0) {
            setStateAfterAnimation(to, command);
            return;
        }

        // One millisecond per three pixels: 0 to 800 runs 266 ms; Math.abs below covers upward
        // moves.
        final int duration = difference / 3;

        // The animation does not transform the view itself; each frame applies the share of
        // difference since the previous frame through dragToValue, so the steps add up to
        // difference.
        Animation animation = new Animation() {

            float lastInterpolatedTime = 0;

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                float value = (interpolatedTime - lastInterpolatedTime) * difference;
                // false moves the offset one-to-one, without the content-drag correction.
                dragToValue(value, false);
                lastInterpolatedTime = interpolatedTime;
            }
        };
        animation.setDuration(Math.abs(duration));

        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setStateAfterAnimation(to, command);
            }
        });

        startAnimation(animation);
    }

    /**
     * The app bar is re-expanded and the offset set exactly. The header is forced to full height
     * at 0 and to the preview height elsewhere, overriding setTopPadding's interpolated value. The
     * command runs afterwards, so it sees the final position.
     */
    private void setStateAfterAnimation(int to, BaseCommand command) {
        appBarLayout.setExpanded(true);
        setTopPadding(to);
        if (to == 0) {
            setHeaderHeight(appBarHeight);
        } else {
            setHeaderHeight(previewAppBarHeight);
        }

        if (command != null) {
            command.execute();
        }

        setCurrentState(currentState);
    }

    private boolean handleMovingProcess(float rawY, MoveDirection moveDirection, boolean canMoveUp, boolean canMoveDown) {
        switch (moveDirection) {
            case BOTTOM_TO_UP:
                return handleMovingBottomToUp(rawY, canMoveDown);
            case UP_TO_BOTTOM:
                return handleMovingUpToBottom(rawY, canMoveUp, canMoveDown);
            case OTHER:
            default:
                return false;
        }
    }

    private boolean handleMovingUpToBottom(float rawY, boolean canMoveUp, boolean canMoveDown) {
        Log.d(TAG, "UP_TO_BOTTOM");
        if (canMoveDown || canMoveUp) {
            handleDragAndMove(rawY);
            return true;
        }
        return false;
    }

    private boolean handleMovingBottomToUp(float rawY, boolean canMoveDown) {
        Log.d(TAG, "BOTTOM_TO_UP");
        if (canMoveDown) {
            handleDragAndMove(rawY);
            return true;
        }
        return false;
    }

    private void handleDragAndMove(float rawY) {
        // Uses the origin classification from ACTION_DOWN when there is one; a drag first handled
        // mid-gesture is classified by its current position and stored for the rest of it.
        boolean isTouchOnSecondLayout = movingData.isTouchInit ? movingData.isTouchOnSecondLayout : isTouchOnSecondLayout(rawY);

        if (!movingData.isTouchInit) {
            movingData.initTouch(isTouchOnSecondLayout);
        }

        // A drag that started on the header moves the offset one-to-one. One on the content is
        // corrected so the content edge follows the finger while the header shrinks.
        dragToValue(rawY - lastRawY, isTouchOnSecondLayout);
    }

    private boolean isTouchOnSecondLayout(float rawY) {
        // The content begins below the translated header, at topOffset plus the visible header
        // height.
        return rawY > topOffset + headerCurrentHeight;
    }

    /**
     * Splits a content drag at the preview offset, where header shrinking stops: beyond it the
     * drag applies unchanged, before it the drag is scaled. With preview offset 800 and multiplier
     * 0.25, a drag of 30 from 780 scales to 40, which passes 800. So 20 reaches 800, and the
     * remaining 20 of offset converts back to 15 pixels of finger travel, giving 35.
     */
    private float calculateTopOffsetChangingValueForDraggingSecondLayout(float dragValue) {
        int previewOffset = getPreviewStateTopOffset();

        if (topOffset >= previewOffset && topOffset + dragValue >= previewOffset) {
            return dragValue;
        }

        if (topOffset >= previewOffset && topOffset + dragValue < previewOffset) {
            float differenceToPreview = previewOffset - topOffset;
            return differenceToPreview + getOffsetChangeValueForDragDistance(dragValue - differenceToPreview);
        }

        float possibleOffsetChangeValue = getOffsetChangeValueForDragDistance(dragValue);
        if (topOffset < previewOffset && topOffset + possibleOffsetChangeValue > previewOffset) {
            float differenceToPreview = previewOffset - topOffset;
            return differenceToPreview + (possibleOffsetChangeValue - differenceToPreview) * (1 - getChangeHeaderHeightMultiplier());
        }

        return getOffsetChangeValueForDragDistance(dragValue);
    }

    /**
     * Below the preview offset the header loses multiplier pixels per pixel of offset, so the
     * content edge moves by the offset change times (1 - multiplier). The arithmetic reduces to
     * dragDistance / (1 - multiplier). With appBarHeight 300, previewAppBarHeight 100 and preview
     * offset 800 the multiplier is 0.25, so a 30 pixel drag moves the offset 40 while the header
     * shrinks 10.
     */
    private float getOffsetChangeValueForDragDistance(float dragDistance) {
        float multiplier = getChangeHeaderHeightMultiplier();
        multiplier = -1 * multiplier;
        float k = dragDistance * multiplier / (multiplier + 1);
        float effectiveDragDistance = dragDistance - k;
        return effectiveDragDistance;
    }

    private void dragToValue(float dragValue, boolean isDragSecondLayout) {
        Log.d(TAG, "dragToValue : dragValue = " + dragValue + ", isDragSecondLayout = " + isDragSecondLayout);
        if (!isDragSecondLayout) {
            setTopPadding(topOffset + dragValue);
        } else {
            float correctedDragValue = calculateTopOffsetChangingValueForDraggingSecondLayout(dragValue);
            setTopPadding(topOffset + correctedDragValue);
        }
    }

    /**
     * Linear from full height at offset 0 to the preview height at the preview offset; at 400 in
     * the example above: 300 - 400 * 0.25 = 200.
     */
    private float getExpectedHeaderHeightForTopOffset(float topOffset) {
        if (topOffset <= 0) {
            return appBarHeight;
        }

        if (topOffset > getPreviewStateTopOffset()) {
            return previewAppBarHeight;
        }

        return appBarHeight - topOffset * getChangeHeaderHeightMultiplier();
    }

    /**
     * Header pixels lost per pixel of offset between 0 and the preview offset.
     */
    private float getChangeHeaderHeightMultiplier() {
        return (float) (appBarHeight - previewAppBarHeight) / getPreviewStateTopOffset();
    }

    private int getPreviewStateTopOffset() {
        return parentHeight - previewHeight;
    }

    private void setHeaderHeight(float headerHeight) {
        headerCurrentHeight = headerHeight < previewAppBarHeight ? previewAppBarHeight : headerHeight > appBarHeight ? appBarHeight : headerHeight;

        // The app bar is not resized; the content's top margin instead rises above its start value
        // by the shrink amount, overlapping the app bar. Going from 300 to 200 moves the margin up
        // 100, and it never goes below minus the full app bar height.
        float newTopMargin = secondLayoutStartTopMargin + headerCurrentHeight + -1 * appBarHeight;
        setSecondLayoutTopMargin((int) (newTopMargin < -1 * appBarHeight ? -1 * appBarHeight : newTopMargin));
    }

    private void setSecondLayoutTopMargin(int topMargin) {
        MarginLayoutParams lp = ((MarginLayoutParams) secondLayout.getLayoutParams());
        lp.topMargin = topMargin;
        secondLayout.setLayoutParams(lp);
    }

    /**
     * Clamps below at zero, with no upper clamp, then translates the whole view and recomputes
     * header and state from the new offset.
     */
    private void setTopPadding(float topPadding) {
        Log.d(TAG, "setTopPadding : topPadding = " + topPadding);

        if (topPadding < 0) {
            topPadding = 0;
        }

        this.topOffset = topPadding;

        setTranslationY(topOffset);

        setHeaderHeight(getExpectedHeaderHeightForTopOffset(topPadding));

        handleTopMarginChanged(topPadding);
    }

    private int getIntTopOffset() {
        return (int) topOffset;
    }

    private float getTopOffset() {
        return topOffset;
    }

    private void handleTopMarginChanged(float newTopMargin) {
        // The offset is truncated to whole pixels, so PREVIEW is reported only when the truncated
        // value equals the preview offset.
        setCurrentState(calculateState((int) newTopMargin, parentHeight, previewHeight));
    }

    /**
     * With preview offset 800 and parentHeight 1000: 0 is EXPANDED, 400 PARTLY_EXPANDED, 800
     * PREVIEW, 900 PARTLY_COLLAPSED, 1000 or more COLLAPSED. Without a preview, every offset
     * strictly between 0 and parentHeight is PARTLY_COLLAPSED.
     */
    private State calculateState(int topOffset, int parentHeight, int previewHeight) {
        if (topOffset <= 0) {
            return State.EXPANDED;
        }

        if (topOffset >= parentHeight) {
            return State.COLLAPSED;
        }

        if (previewHeight < 0) {
            return State.PARTLY_COLLAPSED;
        }

        if (topOffset < getPreviewStateTopOffset()) {
            return State.PARTLY_EXPANDED;
        }

        if (topOffset == getPreviewStateTopOffset()) {
            return State.PREVIEW;
        }

        return State.PARTLY_COLLAPSED;
    }

    private void setCurrentState(State state) {
        // Notifies only on an actual change, passing the previous state.
        if (currentState == state) {
            return;
        }

        State previous = currentState;
        currentState = state;

        if (onStateChangeChangeListener != null) {
            onStateChangeChangeListener.onStateChanged(previous, state);
        }
    }

    private MoveDirection getMoveDirection(float rawY) {
        // Direction is defined only against an earlier event of the same live gesture; equal Y or
        // any other previous action gives OTHER, which handleMovingProcess leaves unhandled.
        if (lastEventAction == MotionEvent.ACTION_MOVE || lastEventAction == MotionEvent.ACTION_DOWN || lastEventAction == MotionEvent.ACTION_CANCEL) {
            if (rawY > lastRawY) {
                return MoveDirection.UP_TO_BOTTOM;
            } else if (rawY < lastRawY) {
                return MoveDirection.BOTTOM_TO_UP;
            }
        }

        return MoveDirection.OTHER;
    }

    public void setOnStateChangeChangeListener(OnStateChangeChangeListener listener) {
        onStateChangeChangeListener = listener;
        // Reports the current state at once, with a null previous state.
        onStateChangeChangeListener.onStateChanged(null, currentState);
    }

    public interface OnStateChangeChangeListener {
        void onStateChanged(State previousState, State newState);
    }

    /**
     * Parks the layout one pixel short of parentHeight with the preview header, which
     * calculateState reports as PARTLY_COLLAPSED. After 200 ms it shows the layout and slides to
     * the initial state.
     */
    private void animateSetInitState() {
        Log.d(TAG, "animateStartState");

        setHeaderHeight(previewAppBarHeight);
        setTopPadding(parentHeight - 1);

        appBarLayout.setExpanded(true);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.VISIBLE);
                setAlpha(1);
                smoothChangePosition(parentHeight - 1, getTopPaddingForState(initState), null);
            }
        }, 200);
    }

    /**
     * Takes effect only if set before setStartState reads it on first layout or the delayed
     * slide-in of animateSetInitState does.
     */
    public void setInitState(State initState) {
        this.initState = initState;
    }

    /**
     * EXPANDED and the partial states animate to offset 0; the app bar is expanded first so the
     * full header shows during the slide.
     */
    public void animateChangeState(State state) {
        appBarLayout.setExpanded(true);
        smoothChangePosition(getIntTopOffset(), getTopPaddingForState(state), null);
    }

    /**
     * Slides to one pixel short of parentHeight, which counts as PARTLY_COLLAPSED, and runs
     * closeCommand after the final position is set.
     */
    public void animateCollapse(BaseCommand closeCommand) {
        smoothChangePosition(getIntTopOffset(), parentHeight - 1, closeCommand);
    }
}
