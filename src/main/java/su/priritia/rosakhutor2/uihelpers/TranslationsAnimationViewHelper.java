/*
 * Moves a view vertically between its normal place (translation 0) and one parentHeight below it,
 * either instantly or through a timed animation. The animation's listener lets callers chain
 * further steps on completion.
 */
package su.priritia.rosakhutor2.uihelpers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class TranslationsAnimationViewHelper {

    private final static String TAG = TranslationsAnimationViewHelper.class.toString();

    /**
     * Duration of each expand or collapse in milliseconds.
     */
    private final static long DURATION = 300;

    private int parentHeight;

    public TranslationsAnimationViewHelper(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    public void setExpandedState(View view) {
        setTranslationY(view, 0);
    }

    public void setCollapsedState(View view) {
        setTranslationY(view, parentHeight);
    }

    public void expand(final View view, Animation.AnimationListener listener) {
        animateChangeState(view, parentHeight, 0, listener);
    }

    public void collapse(final View view, Animation.AnimationListener listener) {
        animateChangeState(view, 0, parentHeight, listener);
    }

    private void animateChangeState(final View view, float startY, float endY,
                                    Animation.AnimationListener listener) {

        final float fromY = startY;
        // For example, with parentHeight 1920, collapse gives fromY 0 and difference 1920, so
        // halfway through the translation is 960; expand gives fromY 1920 and difference −1920.
        final float difference = endY - fromY;

        Animation animation = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Sets the real translation rather than filling the Transformation, so the view
                // keeps its final offset after the animation ends.
                setTranslationY(view, fromY + difference * interpolatedTime);
            }
        };

        animation.setDuration(DURATION);
        // The caller's listener receives the end callback, which SwitchFragmentsHelper uses to
        // start its next step.
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    private void setTranslationY(View view, float y) {
        view.setTranslationY(y);
    }
}
