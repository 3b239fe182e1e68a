/*
 * Derives an open, closed or planned-to-open state for lifts and tracks from their actual-state
 * text and from whether they carry a non-empty message.
 */
package su.priritia.rosakhutor2.model.mapobjects;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.Track;

public enum MapObjectState {
    OPEN, CLOSED, PLANNED_TO_OPEN;

    public static MapObjectState getLiftState(@NonNull Lift lift) {
        return getFromString(lift.getActualState(), lift.getMsg() != null && lift.getMsg().length() > 0);
    }

    public static MapObjectState getTrackState(@NonNull Track track) {
        return getFromString(track.getActualState(), track.msg != null && track.msg.length() > 0);
    }

    /**
     * Only an exact case-insensitive match of "open" gives OPEN, so "reopen" is CLOSED. Text
     * containing PLANNED_TO_OPEN counts only when a message exists, so "planned_to_open" without a
     * message is CLOSED. Null and all other text give CLOSED.
     */
    private static MapObjectState getFromString(String actualState, boolean hasMessage) {
        if (actualState == null) {
            return CLOSED;
        }

        if (actualState.toUpperCase().equals(OPEN.toString())) {
            return OPEN;
        } else if (hasMessage && actualState.toUpperCase().contains(PLANNED_TO_OPEN.toString())) {
            return PLANNED_TO_OPEN;
        } else {
            return CLOSED;
        }
    }
}
