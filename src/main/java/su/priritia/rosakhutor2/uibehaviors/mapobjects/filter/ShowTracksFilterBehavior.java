/*
 * Binds the inherited filter-showing behavior to tracks. Each createFiltersView call builds a new
 * TracksFilterView from the given context, and the rest stays in the superclass.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects.filter;

import android.content.Context;

import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.uibehaviors.filter.AbstractShowFilterDataViewBehavior;
import su.priritia.rosakhutor2.view.mapobjects.tracks.TracksFilterView;

public class ShowTracksFilterBehavior extends AbstractShowFilterDataViewBehavior<Track, TracksFilterView> {

    @Override
    protected TracksFilterView createFiltersView(Context context) {
        return new TracksFilterView(context);
    }
}
