/*
 * Supplies empty repeat and start callbacks, so subclasses of this animation listener only need to
 * implement onAnimationEnd.
 */
package su.priritia.rosakhutor2.helpers.ui;

import android.view.animation.Animation;

public abstract class AnimationEndListener implements Animation.AnimationListener {
    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

}
