/*
 * Track-level case of the follow-item filter: every TrackLevel constant is offered in declaration
 * order, in a FilterTrackLevelVariantsView created anew each time the dialog opens. values()
 * returns a new array on each call, so each list is separate.
 */
package su.priritia.rosakhutor2.uibehaviors.filter.follow;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import su.priritia.rosakhutor2.model.mapobjects.TrackLevel;
import su.priritia.rosakhutor2.view.mapobjects.tracks.FilterTrackLevelVariantsView;

public class ShowFollowTracksFilterBehavior extends ShowFollowItemFilterBehavior<TrackLevel> {
    @Override
    protected List<TrackLevel> getFilterVariants() {
        return Arrays.asList(TrackLevel.values());
    }

    @Override
    protected FilterTrackLevelVariantsView createFilterVariantsView(Context context) {
        return new FilterTrackLevelVariantsView(context);
    }
}
