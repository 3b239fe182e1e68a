/*
 * Lift travel directions, parsed case-insensitively from text.
 */
package su.priritia.rosakhutor2.model.mapobjects;

public enum LiftDirection {
    BOTH, UP, DOWN;

    public static LiftDirection getFromString(String value) {
        // Null or unknown text, such as "sideways", defaults to BOTH.
        if (value == null) {
            return BOTH;
        }

        try {
            LiftDirection result = valueOf(value.toUpperCase());
            return result;
        } catch (IllegalArgumentException e) {
            return BOTH;
        }
    }
}
