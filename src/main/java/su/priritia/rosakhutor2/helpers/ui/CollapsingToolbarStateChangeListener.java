/*
 * Turns AppBarLayout offset updates into a two-state DEFAULT or SCRIM signal for one
 * CollapsingToolbarLayout. Each offset callback works out the state, setState drops repeats by
 * comparing against the stored state, and the subclass's onStateChanged hears only real changes.
 * getCurrentState returns the last state that was set.
 */
package su.priritia.rosakhutor2.helpers.ui;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;

public abstract class CollapsingToolbarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    private static final String TAG = CollapsingToolbarStateChangeListener.class.toString();
    private CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Starts as DEFAULT, so a first offset of 0 fires no callback.
     */
    private CollapsingState mCurrentState = CollapsingState.DEFAULT;

    public CollapsingToolbarStateChangeListener(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.collapsingToolbarLayout  = collapsingToolbarLayout;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            setState(CollapsingState.DEFAULT);
        } else if (collapsingToolbarLayout.getHeight() + offset <= collapsingToolbarLayout.getScrimVisibleHeightTrigger()) {
            setState(CollapsingState.SCRIM);
        } else {
            setState(CollapsingState.DEFAULT);
        }
    }

    private void setState(CollapsingState newState) {
        if (newState == mCurrentState) {
            return;
        }
        mCurrentState = newState;
        onStateChanged(newState);
    }

    public abstract void onStateChanged(CollapsingState state);

    public enum CollapsingState {DEFAULT, SCRIM};

    public CollapsingState getCurrentState() {
        return mCurrentState;
    }
}
