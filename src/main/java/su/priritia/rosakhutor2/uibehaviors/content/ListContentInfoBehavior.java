/*
 * Adds tag name display and time display to the base item info filling by delegation. The
 * constructor builds a SimpleShowTagNameBehavior and a MainContentItemTimeInfoBehavior from the
 * same tag LiveData, and the overrides forward to them. Time is written only when the caller
 * passes a time view, because the base class checks for null first.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import java.util.List;

import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.Tag;

public class ListContentInfoBehavior extends BaseContentItemBehavior implements EventInfoBehavior {
    @NonNull
    private ShowTagNameBehavior showTagNameBehavior;
    @NonNull
    private ContentItemTimeInfoBehavior contentItemTimeInfoBehavior;

    public ListContentInfoBehavior(@NonNull LiveData<List<Tag>> tags) {
        super(tags);
        showTagNameBehavior = new SimpleShowTagNameBehavior(tags);
        contentItemTimeInfoBehavior = new MainContentItemTimeInfoBehavior(tags);
    }

    /**
     * Forwards tagId as given, null included, to the tag name delegate.
     */
    @Override
    public void setTagName(@Nullable Integer tagId, @NonNull TextView tagView) {
        showTagNameBehavior.setTagName(tagId, tagView);
    }

    @Override
    protected void setTimeInfo(@NonNull ContentItem item, @NonNull TextView time) {
        contentItemTimeInfoBehavior.setTimeInfo(item, time);
    }
}
