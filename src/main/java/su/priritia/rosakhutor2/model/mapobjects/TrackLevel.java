/*
 * Turns the level string into a constant; null comes back for any value outside the four colours,
 * so a missing level and an unknown one look the same to callers.
 */
package su.priritia.rosakhutor2.model.mapobjects;

import java.util.Locale;

/**
 * Track difficulty, parsed from Track.level ("green", "blue", "red", "black"); the declaration order is the filter order.
 */
public enum TrackLevel {
    GREEN, BLUE, RED, BLACK;

    /**
     * Case-insensitive; null or an unrecognised value gives null.
     */
    public static TrackLevel getFromString(String value) {
        if (value == null) {
            return null;
        }

        try {
            // "Red" and " RED " both give RED.
            return valueOf(value.trim().toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
