/*
 * Builds a PunchHoleView as the popup content of a CoachMark and keeps its hole over a target
 * view. The builder collects the context, anchor, content and options; the constructor creates the
 * overlay in a static helper, then wires the two click listeners and converts the hole padding to
 * pixels. From then on CoachMark calls updateView before every frame, which recomputes the hole
 * from screen positions and passes it to the overlay, where an unchanged hole costs nothing.
 */
package su.priritia.rosakhutor2.view.coachmarks.fromlib;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import su.priritia.rosakhutor2.view.coachmarks.PunchHoleView;

/**
 * Coach mark that dims the anchor's window except a rounded hole around the target view.
 */
public class PunchHoleCoachMark extends CoachMark {

    /**
     * Same as @color/transparent50.
     */
    private static final int OVERLAY_COLOR = 0x80000000;

    private final View mTargetView;
    private final int mPunchHolePadding;
    private final PunchHoleView mPunchHoleView;
    /**
     * Reused on every updateView so the per-frame path allocates nothing.
     */
    private final int[] mTargetLoc = new int[2];
    private final int[] mOverlayLoc = new int[2];
    private final Rect mHole = new Rect();

    protected PunchHoleCoachMark(PunchHoleCoachMarkBuilder builder) {
        // The overlay comes from a static method because no instance code can run before super;
        // this class gets it back through mPopup.
        super(builder.context, builder.anchor, createPunchHoleView(builder), builder.timeout,
                builder.globalClickListener);
        mPunchHoleView = (PunchHoleView) mPopup.getContentView();
        mPunchHoleView.setOnTargetClickListener(builder.targetClickListener);
        // The base class's wrapped listener, so a release outside the hole dismisses before
        // reaching the caller; the target listener is passed on unwrapped.
        mPunchHoleView.setOnGlobalClickListener(mGlobalClickListener);
        mTargetView = builder.targetView != null ? builder.targetView : builder.anchor;
        // Converted once here; updateView uses only the pixel value.
        mPunchHolePadding = dpToPx(builder.punchHolePadding);
    }

    private static PunchHoleView createPunchHoleView(PunchHoleCoachMarkBuilder builder) {
        PunchHoleView view = new PunchHoleView(builder.context);
        view.setBackgroundColor(OVERLAY_COLOR);
        // PunchHoleView sets no layer type itself, so this call is the layer its clear paint
        // relies on.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // contentGravity defaults to 0, which FrameLayout lays out at the top left; onLayout then
        // moves the content vertically anyway.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                builder.contentWidth, builder.contentHeight, builder.contentGravity);
        // Only side margins are set, as the top comes from the hole; this padding is used in
        // pixels as given, unlike the hole padding.
        lp.leftMargin = builder.padding;
        lp.rightMargin = builder.padding;
        // Setting the params on the content makes setContent keep them instead of its own default.
        builder.content.setLayoutParams(lp);
        view.setContent(builder.content);
        // Without a bottom view nothing is added; setBottomView replaces whatever params the
        // bottom view had.
        if (builder.bottomView != null) view.setBottomView(builder.bottomView);
        return view;
    }

    private int dpToPx(int dp) {
        // Rounded to nearest: 8 dp at density 1.5 gives 12 px, and 3 dp gives 4.5, rounded to 5.
        return Math.round(dp * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * The hole is the target's bounds, relative to the overlay, grown by the punch-hole padding.
     */
    @Override
    protected void updateView() {
        // Screen coordinates for both views, so their difference is the target's place inside the
        // overlay even though the overlay lives in a separate popup window.
        mTargetView.getLocationOnScreen(mTargetLoc);
        mPunchHoleView.getLocationOnScreen(mOverlayLoc);
        int left = mTargetLoc[0] - mOverlayLoc[0];
        int top = mTargetLoc[1] - mOverlayLoc[1];
        mHole.set(left, top, left + mTargetView.getWidth(), top + mTargetView.getHeight());
        // A negative inset grows the rect: a 200 by 100 target at (40, 600) with 12 px padding
        // gives a hole from (28, 588) to (252, 712).
        mHole.inset(-mPunchHolePadding, -mPunchHolePadding);
        mPunchHoleView.setHole(mHole);
    }

    /**
     * Without setTargetView() the hole goes around the anchor itself.
     */
    public static class PunchHoleCoachMarkBuilder {

        protected final Context context;
        protected final View anchor;
        protected final View content;
        protected final View bottomView;

        protected View targetView;
        /**
         * In dp; the mark's constructor converts it to pixels.
         */
        protected int punchHolePadding;
        /**
         * These defaults match setContent's own: full width and wrapped height.
         */
        protected int contentWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        protected int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        protected int contentGravity;
        protected View.OnClickListener targetClickListener;
        protected View.OnClickListener globalClickListener;
        /**
         * Negative values also mean no timeout, as CoachMark posts one only when it is above 0.
         */
        protected long timeout;
        protected int padding;

        public PunchHoleCoachMarkBuilder(Context context, View anchor, View content) {
            this(context, anchor, content, null);
        }

        /**
         * @param bottomView spans the bottom of the overlay, e.g. a row of buttons
         */
        public PunchHoleCoachMarkBuilder(Context context, View anchor, View content, View bottomView) {
            this.context = context;
            this.anchor = anchor;
            this.content = content;
            this.bottomView = bottomView;
        }

        public PunchHoleCoachMarkBuilder setTargetView(View view) {
            targetView = view;
            return this;
        }

        /**
         * @param padding in dp, added around the target on every side
         */
        public PunchHoleCoachMarkBuilder setPunchHolePadding(int padding) {
            punchHolePadding = padding;
            return this;
        }

        /**
         * The content is placed below or above the hole whatever the vertical part of gravity says.
         */
        public PunchHoleCoachMarkBuilder setContentLayoutParams(int width, int height, int gravity) {
            contentWidth = width;
            contentHeight = height;
            contentGravity = gravity;
            return this;
        }

        /**
         * Called on a release inside the hole; the mark stays up.
         */
        public PunchHoleCoachMarkBuilder setOnTargetClickListener(View.OnClickListener listener) {
            targetClickListener = listener;
            return this;
        }

        /**
         * Called on a release anywhere outside the hole (or outside the popup), after the mark is
         * dismissed.
         */
        public PunchHoleCoachMarkBuilder setOnGlobalClickListener(View.OnClickListener listener) {
            globalClickListener = listener;
            return this;
        }

        /**
         * @param timeoutInMs 0 (the default) keeps the mark up until dismiss()
         */
        public PunchHoleCoachMarkBuilder setTimeout(long timeoutInMs) {
            timeout = timeoutInMs;
            return this;
        }

        /**
         * @param padding in px, between the content and the left and right edges
         */
        public PunchHoleCoachMarkBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public CoachMark build() {
            // Each call makes a new overlay and popup and adds the content view to it, so each
            // build needs content and bottom views that have no parent yet.
            return new PunchHoleCoachMark(this);
        }
    }
}
