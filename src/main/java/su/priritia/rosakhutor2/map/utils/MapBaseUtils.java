/*
 * Static lookups that pick a MapType either from the kind of item selected or from the fragment
 * being shown.
 */
package su.priritia.rosakhutor2.map.utils;

import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.model.ItemType;

public class MapBaseUtils {

    public static class MapTypes {
        /**
         * A selected camera maps to WEBCAMS because MapType has no selected-camera value. Any
         * other unlisted item type gives DEFAULT. A null argument makes the switch throw
         * NullPointerException.
         */
        public static MapType getMapTypeForSelectedObject(ItemType itemType) {
            switch (itemType) {
                case TRACK:
                    return MapType.SELECTED_TRACK;
                case LIFT:
                    return MapType.SELECTED_LIFT;
                case CAMERA:
                    return MapType.WEBCAMS;
                case RESORT_OBJECT:
                    return MapType.RESORT_OBJECTS;
                default:
                    return MapType.DEFAULT;
            }
        }

        /**
         * MAP_SEARCH gives NONE, and every fragment type outside the six named cases falls back to
         * FEED. Note that this method uses FEED for unlisted fragments, while the item-type lookup
         * uses DEFAULT for unlisted items.
         */
        public static MapType getMapTypeForFragment(FragmentType fragmentType) {
            switch (fragmentType) {
                case TRACKS:
                    return MapType.TRACKS;
                case LIFTS:
                    return MapType.LIFTS;
                case WEBCAMS:
                    return MapType.WEBCAMS;
                case RESORT_OBJECTS:
                    return MapType.RESORT_OBJECTS;
                case RESORT_OBJECTS_GROUP:
                    return MapType.RESORT_OBJECTS_GROUP;
                case MAP_SEARCH:
                    return MapType.NONE;
                default:
                    return MapType.FEED;
            }
        }
    }
}
