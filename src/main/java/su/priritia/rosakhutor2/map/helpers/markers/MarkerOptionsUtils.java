/*
 * Builds the icon key for a webcam marker from its marker type and selection state.
 */
package su.priritia.rosakhutor2.map.helpers.markers;

import su.priritia.rosakhutor2.map.model.MarkerType;

public class MarkerOptionsUtils {

    private static final String TAG = MarkerOptionsUtils.class.toString();

    public static class Webcams {
        public static String getIconKey(MarkerType markerType, boolean isSelected) {
            // Any type other than CAMERA_MAIN, null included, gets a direction key; for example,
            // CAMERA_DIRECTION unselected gives DEFAULT_WEBCAM_DIRECTION_MARKER.
            if (markerType == MarkerType.CAMERA_MAIN) {
                return isSelected ? MarkerConstants.WebcamKeys.SELECTED_WEBCAM_MAIN_MARKER : MarkerConstants.WebcamKeys.DEFAULT_WEBCAM_MAIN_MARKER;
            }
            return isSelected ? MarkerConstants.WebcamKeys.SELECTED_WEBCAM_DIRECTION_MARKER : MarkerConstants.WebcamKeys.DEFAULT_WEBCAM_DIRECTION_MARKER;
        }
    }
}
