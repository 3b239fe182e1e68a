/*
 * Declares one method that shows a checked or unchecked state on a TextView.
 */
package su.priritia.rosakhutor2.uibehaviors.common;

import android.support.annotation.NonNull;
import android.widget.TextView;

public interface ShowTextViewIsCheckedStateBehavior {
    void setTextViewState(@NonNull TextView tv, boolean isChecked);
}
