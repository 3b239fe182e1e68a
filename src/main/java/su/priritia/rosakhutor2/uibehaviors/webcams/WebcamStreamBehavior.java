/*
 * Declares playback control for a webcam stream, with pause and resume.
 */
package su.priritia.rosakhutor2.uibehaviors.webcams;

import android.support.annotation.Nullable;

public interface WebcamStreamBehavior {
    void playStream(@Nullable String streamUrl);
    void pause();
    void resume();
}
