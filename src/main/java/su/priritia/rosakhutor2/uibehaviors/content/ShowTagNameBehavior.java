/*
 * Contract for showing a tag's name in a text view, given a possibly null tag id.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

public interface ShowTagNameBehavior {
    void setTagName(@Nullable Integer tagId, @NonNull TextView tagTextView);
}
