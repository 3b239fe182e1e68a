/*
 * Narrows followed tracks to one TrackLevel: an item passes when no level is chosen, or when its
 * track's level string, parsed through TrackLevel.getFromString, equals the chosen one.
 */
package su.priritia.rosakhutor2.model.filter.follow;

import su.priritia.rosakhutor2.model.mapobjects.TrackLevel;
import su.priritia.rosakhutor2.model.settings.CheckableItem;
import su.priritia.rosakhutor2.model.settings.FollowItem;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.util.filter.FilterFunction2;

public class FollowTracksFilterData extends FollowItemsFilterData<TrackLevel> {

    @Override
    protected FilterFunction2<CheckableItem<FollowItem>, TrackLevel> getSingleChoiceCheckerFunction() {
        return new FilterFunction2<CheckableItem<FollowItem>, TrackLevel>() {
            @Override
            public boolean isFiltered(CheckableItem<FollowItem> item, TrackLevel variant) {
                // With a null variant the item is never cast; otherwise it must be a Track, or the
                // cast throws ClassCastException.
                return (variant == null ||
                        TrackLevel.getFromString(((Track) item.getItem()).level) == variant);
            }
        };
    }
}
