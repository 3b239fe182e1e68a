/*
 * Fades two view groups in and out as a collapsing toolbar switches between its scrim and default
 * states. Callers pass the groups through the two setters, then call
 * setCollapsingToolbarStateChangeHandler. That method reads the animation durations from resources
 * and registers a listener for the AppBarLayout's offset changes. On each state change the scrim
 * views are shown and the default views hidden, or the reverse. Shown views and their whole
 * subtrees are enabled, and hidden ones disabled. The arrays are read on every change, so groups
 * set after registration still take effect.
 */
package su.priritia.rosakhutor2.uibehaviors.collapsing;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.helpers.ui.CollapsingToolbarStateChangeListener;

public class CollapsingChangeAlphaBehavior implements CollapsingToolbarStateChangeBehavior {
    private static final String TAG = CollapsingChangeAlphaBehavior.class.toString();
    @Nullable
    private View[] scrimViews;
    @Nullable
    private View[] defaultStateViews;
    private CollapsingToolbarStateChangeListener ctscListener;
    /**
     * Show and hide durations in milliseconds, read from integer resources; they stay 0 until the
     * handler is attached.
     */
    private long showDuration, hideDuration;


    @Override
    public void setScrimStateViews(View... scrimViews) {
        this.scrimViews = scrimViews;
    }

    @Override
    public void setDefaultStateViews(View... defaultStateViews) {
        this.defaultStateViews = defaultStateViews;
    }

    @Override
    public void setCollapsingToolbarStateChangeHandler(@NonNull AppBarLayout appBarLayout,
                                                      @NonNull CollapsingToolbarLayout ctl) {
        showDuration = appBarLayout.getResources().getInteger(R.integer.collapsing_scrim_content_show_animation_duration);
        hideDuration = appBarLayout.getResources().getInteger(R.integer.collapsing_scrim_content_hide_animation_duration);

        ctscListener = new CollapsingToolbarStateChangeListener(ctl) {
            @Override
            public void onStateChanged(CollapsingState collapsingState) {
                // A SCRIM state shows the scrim views and hides the default views; any other state
                // does the reverse.
                setViewsState(collapsingState == CollapsingState.SCRIM);
            }
        };
        appBarLayout.addOnOffsetChangedListener(ctscListener);
    }

    private void setViewsState(boolean isShowScrimViews) {
        Log.d(TAG, "setViewsState");
        // Both groups receive the same duration pair; changeViewState picks one per direction.
        changeViewsState(scrimViews, isShowScrimViews, showDuration, hideDuration);
        changeViewsState(defaultStateViews, !isShowScrimViews, showDuration, hideDuration);
    }

    private void changeViewsState(View[] views, boolean isShowViews, long startDelay, long endDelay) {
        // A group that was never set is skipped.
        if (views == null)
            return;

        for (View view : views) {
            changeViewState(view, isShowViews, startDelay, endDelay);
        }
    }

    private void changeViewState(@NonNull View view, boolean isShowView, long startDelay, long endDelay) {
        setEnabledStateRecursively(view, isShowView);
        view.animate()
                .alpha(isShowView ? 1f : 0f)
                .setDuration(isShowView ? startDelay: endDelay);
    }

    /**
     * Walks the whole subtree, because disabling a parent does not disable its children.
     */
    private void setEnabledStateRecursively(@NonNull View view, boolean isEnabled) {
        view.setEnabled(isEnabled);
        if (view instanceof ViewGroup)
            setChildrenEnabledStateRecursively((ViewGroup) view, isEnabled);
    }

    private void setChildrenEnabledStateRecursively(@NonNull ViewGroup viewGroup, boolean isEnabled) {
        if (viewGroup.getChildCount() == 0)
            return;

        for (int i=0; i<viewGroup.getChildCount(); i++) {
            setEnabledStateRecursively(viewGroup.getChildAt(i), isEnabled);
        }
    }
}
