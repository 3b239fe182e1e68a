/*
 * Turns a map entity into a marker group and gives the integer key that decides which group the
 * entity joins.
 */
package su.priritia.rosakhutor2.map.helpers;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.map.model.entity.MapEntitiesGroup;
import su.priritia.rosakhutor2.map.model.entity.MapEntity;

public interface MarkersGroupHelper<E extends MapEntity, G extends MapEntitiesGroup> {
    @NonNull
    G createGroup(@NonNull E item);

    int getGroupHashKey(@NonNull E item);
}
