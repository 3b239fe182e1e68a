/*
 * Contract for showing a score total and its change in a text view.
 */
package su.priritia.rosakhutor2.uibehaviors.loyalty.operations;

import android.support.annotation.NonNull;
import android.widget.TextView;

public interface SetScoresBehavior {
    void setScores(@NonNull TextView tvScores, double scoresValue, int scoresChange);
}
