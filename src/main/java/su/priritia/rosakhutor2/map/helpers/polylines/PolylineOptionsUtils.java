/*
 * Holds the hex colour strings, alpha values and line width for track and lift polylines, and
 * callers parse the strings themselves. Tracks and lifts resolve their colours in a different
 * order, as described below.
 */
package su.priritia.rosakhutor2.map.helpers.polylines;

import su.priritia.rosakhutor2.model.mapobjects.MapObjectState;
import su.priritia.rosakhutor2.model.mapobjects.TrackLevel;

public class PolylineOptionsUtils {
    private static final float ALPHA_DEFAULT = 1f;
    private static final float ALPHA_HALF = 0.5f;
    private static final float DEFAULT_LINE_WIDTH = 1f;

    public static float getDefaultAlpha() {
        return ALPHA_DEFAULT;
    }

    public static float getHalfTransparencyAlpha() {
        return ALPHA_HALF;
    }

    public static class Tracks {
        /**
         * trackState can be any value, because states other than CLOSED and PLANNED_TO_OPEN fall
         * through to the level colour.
         */
        public static String getColorForTrack(final MapObjectState trackState, final TrackLevel trackLevel,
                                              final boolean isSelected) {
            // Selection takes priority over state, so a selected closed track still shows its
            // level colour instead of grey.
            if (isSelected) {
                return getTrackLevelColor(trackLevel);
            }
            if (trackState == MapObjectState.CLOSED) {
                return "#999999";
            }
            if (trackState == MapObjectState.PLANNED_TO_OPEN) {
                return "#FFC452";
            }
            return getTrackLevelColor(trackLevel);
        }

        private static String getTrackLevelColor(final TrackLevel trackLevel) {
            // trackLevel must be non-null, because a switch on a null enum throws
            // NullPointerException.
            switch (trackLevel) {
                case BLACK:
                    return "#000000";
                case BLUE:
                    return "#66D0FE";
                case RED:
                    return "#FF6F68";
                // Every level other than BLACK, BLUE and RED gets the green colour.
                default:
                    return "#71CB6A";
            }
        }

        public static float getTrackDefaultWidth() {
            return DEFAULT_LINE_WIDTH;
        }
    }

    public static class Lifts {
        public static String getColorForLift(final MapObjectState liftState, final boolean isSelected) {
            // Unlike tracks, lifts check state before selection, so a closed or planned lift keeps
            // its state colour even when it is selected.
            if (liftState == MapObjectState.CLOSED) {
                return "#FF6F68";
            }
            if (liftState == MapObjectState.PLANNED_TO_OPEN) {
                return "#FFC452";
            }
            // Only lifts that are neither closed nor planned use the selection colour.
            return isSelected ? "#4A23E9" : "#58C956";
        }

        public static float getLiftDefaultWidth() {
            return DEFAULT_LINE_WIDTH;
        }
    }
}
