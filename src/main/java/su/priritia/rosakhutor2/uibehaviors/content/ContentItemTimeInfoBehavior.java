/*
 * Declares one method that writes a content item's time information into a TextView.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

import android.support.annotation.NonNull;
import android.widget.TextView;

import su.priritia.rosakhutor2.network.model.ContentItem;

public interface ContentItemTimeInfoBehavior {
    void setTimeInfo(@NonNull ContentItem item, @NonNull TextView time);
}
