/*
 * Declares the contract for writing a content item into an icon view and a title view, plus time
 * and text views that are annotated nullable so callers may omit them.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.network.model.ContentItem;

public interface ContentItemInfoBehavior {
    /*
     * Set content item basic info, title & image
     */

    void setContentItemInfo(@NonNull ContentItem item, @NonNull ImageView icon,
                            @NonNull TextView title, @Nullable TextView time,
                            @Nullable TextView text);
}
