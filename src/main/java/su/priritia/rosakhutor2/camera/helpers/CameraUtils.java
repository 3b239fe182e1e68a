/*
 * Static helper that picks a camera output size for a view from the sizes offered, by aspect ratio
 * and size.
 */
package su.priritia.rosakhutor2.camera.helpers;

import android.support.annotation.NonNull;
import android.util.Size;

/**
 * Chooses camera output sizes for a view, in the manner of Google's Camera2Basic sample.
 */
public final class CameraUtils {

    private CameraUtils() {
    }

    /**
     * width and height are the view's size in the device's natural orientation; they are swapped
     * when the sensor is mounted at 90 or 270 degrees, because camera sizes are given in sensor
     * orientation. maxWidth and maxHeight are in sensor orientation and are not swapped. A size
     * matches the view's aspect ratio when the two differ by at most maxRatio percent (0: exactly).
     * Returns the smallest matching size within the maximum that covers the view, else the largest
     * matching one within the maximum, else choices[0]; choices must not be empty.
     */
    @NonNull
    public static Size chooseOptimalSize(@NonNull Size[] choices,
                                         int width, int height,
                                         int maxWidth, int maxHeight,
                                         int maxRatio,
                                         int sensorOrientation) {
        // e.g. 90 or 270 gives true, and 0 or 180 gives false.
        boolean swapped = sensorOrientation % 180 != 0;
        long viewWidth = swapped ? height : width;
        long viewHeight = swapped ? width : height;
        Size bigEnough = null;
        Size notBigEnough = null;
        for (Size option : choices) {
            long w = option.getWidth();
            long h = option.getHeight();
            if (w > maxWidth || h > maxHeight) {
                continue;
            }
            // |w/h - vw/vh| / (vw/vh) <= maxRatio / 100, cross-multiplied to stay in integers.
            if (Math.abs(w * viewHeight - viewWidth * h) * 100 > (long) maxRatio * viewWidth * h) {
                continue;
            }
            if (w >= viewWidth && h >= viewHeight) {
                // Among options that cover the view, the smallest area wins, e.g. for a 1920x1080
                // view, 1920x1080 beats 3840x2160.
                if (bigEnough == null || w * h < area(bigEnough)) {
                    bigEnough = option;
                }
            } else if (notBigEnough == null || w * h > area(notBigEnough)) {
                // Among options too small to cover the view, the largest area wins.
                notBigEnough = option;
            }
        }
        if (bigEnough != null) {
            return bigEnough;
        }
        // choices[0] may break both the ratio and the maximum; an empty array throws
        // ArrayIndexOutOfBoundsException.
        return notBigEnough != null ? notBigEnough : choices[0];
    }

    private static long area(Size size) {
        // Cast before multiplying, so the product is computed in long.
        return (long) size.getWidth() * size.getHeight();
    }
}
