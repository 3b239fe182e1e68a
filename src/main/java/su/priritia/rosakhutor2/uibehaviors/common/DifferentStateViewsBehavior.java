/*
 * Declares setters for the views used in the scrim and default states.
 */
package su.priritia.rosakhutor2.uibehaviors.common;

import android.view.View;

public interface DifferentStateViewsBehavior {
    void setScrimStateViews(View... scrimViews);
    void setDefaultStateViews(View... defaultViews);
}
