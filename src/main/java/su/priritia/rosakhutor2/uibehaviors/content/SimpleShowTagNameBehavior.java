/*
 * Shows a tag's name in a text view by looking it up in the tag list currently held by a LiveData,
 * and hides the view when no tag is found.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.network.model.Tag;

public class SimpleShowTagNameBehavior implements ShowTagNameBehavior {

    @NonNull private LiveData<List<Tag>> tagsLiveData;

    public SimpleShowTagNameBehavior(@NonNull LiveData<List<Tag>> tagsLiveData) {
        this.tagsLiveData = tagsLiveData;
    }

    @Override
    public void setTagName(@Nullable Integer tagId, @NonNull TextView tagTextView) {
        Tag tag = getTagById(tagId);
        if (tag == null) {
            tagTextView.setVisibility(View.GONE);
        } else {
            tagTextView.setVisibility(View.VISIBLE);
            tagTextView.setText(tag.name);
        }
    }

    private Tag getTagById(@Nullable Integer tagId) {
        // Reads the LiveData's current value once without observing it, so a null id, an unloaded
        // list or an id with no matching tag all yield null and hide the view.
        return tagId == null || tagsLiveData.getValue() == null
                ? null
                : TransformUtils.getItemByParam(tagsLiveData.getValue(), tag -> tag.id == tagId.intValue());
    }
}
