/*
 * Links a draggable coordinator layout's state changes to two groups of views. When the layout
 * enters the expanded state, the scrim views fade in and the default-state views fade out. When it
 * leaves that state, the reverse happens, and whichever group faded out is hidden once the hide
 * duration has passed. The layout background turns white when the layout enters the expanded state
 * and transparent when it leaves it. The view arrays are read only when a change fires, so they
 * can be set before or after registration. Subclasses decide what reaching the collapsed state
 * does.
 */
package su.priritia.rosakhutor2.uibehaviors.coordinator;

import android.util.Log;
import android.view.View;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public abstract class BaseDraggableWithChangeViewsAlphaBehavior implements DraggableWithChangeViewsAlphaBehavior {
    private static final String TAG = BaseDraggableWithChangeViewsAlphaBehavior.class.toString();
    private DraggableCoordinatorLayout draggableCoordinatorLayout;
    protected BaseFragment fragment;
    private View[] scrimViews;
    private View[] defaultStateViews;
    /**
     * Last state applied by setViewsState; the delayed hide tasks check it again when they run, so
     * a fade that was reversed within the delay does not end with its views hidden.
     */
    private boolean isExpanded = false;

    @Override
    public void setCoordinatorStateChangeHandler(
            BaseFragment fragment,
            final DraggableCoordinatorLayout draggableCoordinatorLayout
    ) {
        // Fragment and layout are stored before the listener is added because every handler path
        // reads them.
        this.fragment = fragment;
        this.draggableCoordinatorLayout = draggableCoordinatorLayout;
        draggableCoordinatorLayout.addOnStateChangeListener(
                (oldState, newState) -> handleCoordinatorState(oldState, newState)
        );
    }

    private void handleCoordinatorState(
            DraggableCoordinatorLayout.State oldState, DraggableCoordinatorLayout.State newState
    ) {
        // Any report whose new state is EXPANDED, even EXPANDED to EXPANDED, runs the expand
        // animation. Leaving EXPANDED runs the collapse animation. Changes between two other
        // states leave the views untouched.
        if (newState == DraggableCoordinatorLayout.State.EXPANDED) {
            setViewsState(true);
        } else if (oldState == DraggableCoordinatorLayout.State.EXPANDED) {
            setViewsState(false);
        }
        // These branches form one chain, so handleCollapsedState runs only for a change into
        // COLLAPSED that does not come from EXPANDED. EXPANDED to COLLAPSED only sets the
        // transparent background.
        if (oldState == DraggableCoordinatorLayout.State.EXPANDED &&
                newState != DraggableCoordinatorLayout.State.EXPANDED) {
            draggableCoordinatorLayout.setBackgroundColor(
                    draggableCoordinatorLayout.getResources()
                            .getColor(R.color.app_transparent)
            );
        } else if (newState == DraggableCoordinatorLayout.State.EXPANDED &&
                oldState != DraggableCoordinatorLayout.State.EXPANDED) {
            draggableCoordinatorLayout.setBackgroundColor(
                    draggableCoordinatorLayout.getResources().getColor(R.color.white)
            );
        } else if (newState == DraggableCoordinatorLayout.State.COLLAPSED) {
            handleCollapsedState();
        }
    }

    private void setViewsState(boolean isExpanded) {
        Log.d(TAG, "setViewsState");
        // A fragment that is not added returns before isExpanded is recorded, so the stored state
        // and the views both keep their previous values.
        if (!fragment.isAdded()) return;
        this.isExpanded = isExpanded;
        setScrimViewsState();
        setDefaultViewsState();
    }

    private void setScrimViewsState() {
        // The scrim group is made visible before its fade-in starts and is hidden only after its
        // fade-out, so the alpha change stays on screen.
        if (isExpanded) setViewsVisibility(scrimViews, View.VISIBLE);
        setViewsAlphaAnimate(scrimViews, isExpanded ? 1 : 0, isExpanded ? getShowAlphaDuration() : getHideAlphaDuration());
        if (!isExpanded) setScrimViewsInvisibleDelayed();
    }

    private void setDefaultViewsState() {
        if (!isExpanded) setViewsVisibility(defaultStateViews, View.VISIBLE);
        setViewsAlphaAnimate(defaultStateViews, isExpanded ? 0 : 1, isExpanded ? getHideAlphaDuration() : getShowAlphaDuration());
        if (isExpanded) setDefaultViewsInvisibleDelayed();
    }

    /**
     * Each animation starts on its own with target alpha 0 or 1. A null array, meaning the setter
     * was never called, is skipped, but each element must be non-null.
     */
    private void setViewsAlphaAnimate(View[] views, int alpha, long duration) {
        if (views == null) return;
        for (View v : views) {
            v.animate()
                    .alpha(alpha)
                    .setDuration(duration);
        }
    }

    private void setViewsVisibility(View[] views, int visibility) {
        if (views == null) return;
        for (View v : views) {
            v.setVisibility(visibility);
        }
    }

    /**
     * The delay equals the hide duration, so the views are hidden when the fade-out should be
     * finished, and only if no expansion came in between.
     */
    private void setScrimViewsInvisibleDelayed() {
        draggableCoordinatorLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isExpanded) setViewsVisibility(scrimViews, View.INVISIBLE);
            }
        }, getHideAlphaDuration());
    }

    private void setDefaultViewsInvisibleDelayed() {
        draggableCoordinatorLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isExpanded) setViewsVisibility(defaultStateViews, View.INVISIBLE);
            }
        }, getHideAlphaDuration());
    }

    private long getShowAlphaDuration() {
        // Read from an integer resource on every call and used in milliseconds, both as an
        // animation duration and as a post delay.
        return fragment.getResources().getInteger(R.integer.collapsing_scrim_content_show_animation_duration);
    }

    private long getHideAlphaDuration() {
        return fragment.getResources().getInteger(R.integer.collapsing_scrim_content_hide_animation_duration);
    }

    @Override
    public void setScrimStateViews(View... views) {
        // Stores the varargs array itself. A call with no arguments leaves an empty array, so
        // nothing is animated, and each call replaces the previous group.
        this.scrimViews = views;
    }

    @Override
    public void setDefaultStateViews(View... views) {
        this.defaultStateViews = views;
    }

    /**
     * Invoked only for a change into COLLAPSED whose previous state was not EXPANDED.
     */
    protected abstract void handleCollapsedState();
}
