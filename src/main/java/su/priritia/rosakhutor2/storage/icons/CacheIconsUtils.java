/*
 * Helpers for naming per-item icon directories and deleting cached icon files.
 */
package su.priritia.rosakhutor2.storage.icons;

import java.io.File;

public class CacheIconsUtils {

    public static String getIconTargetDirectoryNameForItemId(int id, String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        // Negative ids get a "minus_" marker, so prefix "p_" with -5 gives "p_minus_5" and with 5
        // gives "p_5".
        if (id < 0) {
            builder.append("minus_");
        }
        builder.append(Math.abs(id));
        return builder.toString();
    }

    public static void removeFile(String filePath) {
        if (filePath == null) {
            return;
        }
        // The delete result is not checked, so a missing file is ignored.
        new File(filePath).delete();
    }
}
