/*
 * Hex colour strings in #RRGGBB form for map styling. CLOSED_LIFT and DEFAULT_RED hold the same
 * value but are separate constants, so editing one does not change the other.
 */
package su.priritia.rosakhutor2.map.helpers;

public class ColorsConstants {
    public static final String DEFAULT_GREEN = "#71CB6A";
    public static final String DEFAULT_RED = "#FF6F68";
    public static final String DEFAULT_BLUE = "#66D0FE";
    public static final String SELECTED_BLUE = "#4A23E9";
    public static final String DEFAULT_BLACK = "#000000";
    public static final String OPEN_LIFT = "#58C956";
    public static final String CLOSED_LIFT = "#FF6F68";
    public static final String PLANNED_TO_OPEN_YELLOW = "#FFC452";
    public static final String GRAY = "#999999";
    public static final String LIGHT_GRAY = "#E0E0E0";
}
