/*
 * Each direction carries a Latin and a Cyrillic abbreviation, and getFromString compares
 * normalised input against the name and both abbreviations of every real direction. UNDEFINED has
 * empty abbreviations, is kept out of the match, and serves only as the result for null, blank or
 * unmatched input.
 */
package su.priritia.rosakhutor2.model.weather;

import java.util.Locale;

/**
 * Wind direction of WeatherInArea.direction; UNDEFINED stands for a missing or unknown value.
 */
public enum WindDirection {
    NORTH("N", "С"),
    NORTH_EAST("NE", "СВ"),
    EAST("E", "В"),
    SOUTH_EAST("SE", "ЮВ"),
    SOUTH("S", "Ю"),
    SOUTH_WEST("SW", "ЮЗ"),
    WEST("W", "З"),
    NORTH_WEST("NW", "СЗ"),
    UNDEFINED("", "");

    private String shortName;
    private String shortNameRu;

    WindDirection(String shortName, String shortNameRu) {
        this.shortName = shortName;
        this.shortNameRu = shortNameRu;
    }

    /**
     * Case-insensitive; accepts the constant name ("north_east", "north-east") or a compass
     * abbreviation ("NE", "СВ"). Never returns null: null or an unrecognised value gives UNDEFINED.
     */
    public static WindDirection getFromString(String value) {
        if (value == null) {
            return UNDEFINED;
        }

        // Example: " north-east " becomes "NORTH_EAST", and "сз" becomes "СЗ", since upper-casing
        // also covers Cyrillic letters.
        String normalized = value.trim().toUpperCase(Locale.ENGLISH).replace('-', '_').replace(' ', '_');
        if (normalized.isEmpty()) {
            return UNDEFINED;
        }

        for (WindDirection direction : values()) {
            if (direction == UNDEFINED) {
                continue;
            }
            if (direction.name().equals(normalized)
                    || direction.shortName.equals(normalized)
                    || direction.shortNameRu.equals(normalized)) {
                return direction;
            }
        }
        // Anything left unmatched, such as "NNE", ends here.
        return UNDEFINED;
    }
}
