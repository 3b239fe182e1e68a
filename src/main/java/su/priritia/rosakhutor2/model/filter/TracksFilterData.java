/*
 * Filters ski tracks by open state and by difficulty level. A track counts as open only when its
 * state is exactly OPEN.
 */
package su.priritia.rosakhutor2.model.filter;

import su.priritia.rosakhutor2.model.mapobjects.MapObjectState;
import su.priritia.rosakhutor2.model.mapobjects.TrackLevel;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.util.filter.FilterFunction2;

public class TracksFilterData extends MapObjectsFilterData<Track, TrackLevel> {
    @Override
    protected boolean isObjectOpen(Track object) {
        return MapObjectState.getTrackState(object) == MapObjectState.OPEN;
    }

    @Override
    protected FilterFunction2<Track, TrackLevel> getSingleChoiceCheckerFunction() {
        return new FilterFunction2<Track, TrackLevel>() {
            @Override
            public boolean isFiltered(Track object, TrackLevel variant) {
                if (variant == null)
                    return true;

                final TrackLevel level = TrackLevel.getFromString(object.level);
                return level == variant;
            }
        };
    }
}
