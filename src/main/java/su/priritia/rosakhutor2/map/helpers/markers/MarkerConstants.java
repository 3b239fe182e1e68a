/*
 * Holds string constants for marker icon keys: prefixes placed in front of hashed icon keys, and
 * four fixed webcam keys, one for each mix of main or direction marker and selected or default
 * state.
 */
package su.priritia.rosakhutor2.map.helpers.markers;

public class MarkerConstants {
    public static class KeyPrefixes {
        public static final String GROUP = "group";
        public static final String RESORT_OBJECT = "resort_object";
        public static final String LIFT = "lift";
    }

    public static class WebcamKeys {
        public static final String SELECTED_WEBCAM_MAIN_MARKER = "selected_webcam_main_marker";
        public static final String SELECTED_WEBCAM_DIRECTION_MARKER = "selected_webcam_direction_marker";
        public static final String DEFAULT_WEBCAM_MAIN_MARKER = "default_webcam_main_marker";
        public static final String DEFAULT_WEBCAM_DIRECTION_MARKER = "default_webcam_direction_marker";
    }
}
