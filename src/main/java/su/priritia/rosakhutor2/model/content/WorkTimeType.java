/*
 * Turns the worktime type string into a constant, with null standing for anything the enum does
 * not name.
 */
package su.priritia.rosakhutor2.model.content;

import java.util.Locale;

/**
 * Kind of a content worktime, parsed from ContentWorktime.type ("working", "spending", "purchase").
 */
public enum WorkTimeType {
    WORKING, SPENDING, PURCHASE;

    /**
     * Case-insensitive; null or an unrecognised value gives null.
     */
    public static WorkTimeType getFromString(String value) {
        if (value == null) {
            return null;
        }

        try {
            // " Spending " becomes SPENDING after trimming and upper-casing.
            return valueOf(value.trim().toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
