/*
 * Supplies the small placeholder icons by reusing the inherited tag resolution and overriding only
 * the id-to-drawable step, which goes to HardcodeUtils.Tags.getTagClapSmallIcon.
 */
package su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import java.util.List;

import su.priritia.rosakhutor2.hardcode.HardcodeUtils;
import su.priritia.rosakhutor2.network.model.Tag;

public class ListTagImagePlaceholderBehavior extends AbstractTagImagePlaceholderBehavior {

    //region ====================================== Constructors ===================================

    public ListTagImagePlaceholderBehavior(@NonNull MutableLiveData<List<Tag>> tagsLiveData) {
        super(tagsLiveData);
    }

    //endregion

    //region ====================================== Abstract methods ===============================

    @Override
    protected int getPlaceholderForTagsId(int tagsId) {
        // Receives 0 when the item is null or no top-level tag id was found.
        return HardcodeUtils.Tags.getTagClapSmallIcon(tagsId);
    }

    //endregion

}
