/*
 * Fills an item's icon, title, optional description and optional time views. Time formatting is
 * left to subclasses through setTimeInfo. The constructor accepts the tag LiveData but does not
 * store it, so subclasses that need tags must keep their own reference.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import su.priritia.rosakhutor2.hardcode.HardcodeConsts;
import su.priritia.rosakhutor2.hardcode.HardcodeUtils;
import su.priritia.rosakhutor2.helpers.utils.ImageUtils;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.Tag;

public abstract class BaseContentItemBehavior implements ContentItemInfoBehavior {
    public BaseContentItemBehavior(@NonNull LiveData<List<Tag>> tags) {}

    @Override
    public void setContentItemInfo(@NonNull ContentItem item, @NonNull ImageView icon,
                                   @NonNull TextView title, @Nullable TextView time,
                                   @Nullable TextView text) {

        // The third argument is one fixed icon for the RESORT_OBJECTS_ENTERTAINMENTS tag, the same
        // for every item whatever its own tags are.
        ImageUtils.loadImage(item.getImage(), icon, HardcodeUtils.Tags.getTagClapSmallIcon(HardcodeConsts.Tags.RESORT_OBJECTS_ENTERTAINMENTS));

        title.setText(item.title);

        // The optional text and time views are skipped when null, so layouts without them can
        // reuse this behaviour.
        if (text != null)
            text.setText(item.description);

        if (time != null) {
            setTimeInfo(item, time);
        }

    }


    /**
     * Called only with a non-null time view, from setContentItemInfo.
     */
    protected abstract void setTimeInfo(@NonNull ContentItem item, @NonNull TextView time);
}
