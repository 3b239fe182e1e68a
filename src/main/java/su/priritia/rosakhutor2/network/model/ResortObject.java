/*
 * ContentItem that is also a MapObject, adding accessors for title, description and a default geo
 * point.
 */
package su.priritia.rosakhutor2.network.model;

import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.model.ItemType;

public class ResortObject extends ContentItem implements MapObject {

    @Override
    public ItemType getItemType() {
        return ItemType.RESORT_OBJECT;
    }

    @Nullable
    public LatLngPoint getDefaultLatLng() {
        // Null when geo is missing or empty, otherwise the first point in the list.
        if(geo == null || geo.size() == 0)
            return null;

        return geo.get(0);
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getRating() {
        // These objects supply no rating.
        return null;
    }
}
