/*
 * Contract for writing an operation date into a text view; implementations must accept a null
 * date.
 */
package su.priritia.rosakhutor2.uibehaviors.loyalty.operations;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

public interface SetOperationDateBehavior {
    void setOperationDate(@NonNull TextView tvOperationDate, @Nullable String date);
}
