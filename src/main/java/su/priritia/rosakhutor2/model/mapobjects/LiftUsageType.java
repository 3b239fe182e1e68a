/*
 * Lift usage kinds, parsed case-insensitively from text.
 */
package su.priritia.rosakhutor2.model.mapobjects;

public enum LiftUsageType {
    ON_FOOT, RIDERS_ONLY, EQUIPMENT_ONLY;

    public static LiftUsageType getFromString(String value) {
        // Null or unknown text defaults to ON_FOOT; dashes are not converted, so "riders-only"
        // also becomes ON_FOOT.
        if (value == null) {
            return ON_FOOT;
        }

        try {
            LiftUsageType result = valueOf(value.toUpperCase());
            return result;
        } catch (IllegalArgumentException e) {
            return ON_FOOT;
        }
    }
}
