/*
 * Static helpers around Android runtime permissions. The request methods ask for a single
 * permission from a fragment or activity, or run the callback at once when the permission is
 * already held or the device is below API 23. handleResponse maps the first grant result to the
 * granted or the denied callback, and the isPermissionGranted checks read the current state. The
 * request methods only ever run the granted callback; a denial reaches callers solely through
 * handleResponse.
 */
package su.priritia.rosakhutor2.helpers.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class Permissions {

    private static final String TAG = "Permissions";

    /**
     * Needs an attached fragment, as the check uses its activity. The result is delivered to the
     * fragment's onRequestPermissionsResult.
     */
    public static void requestFragment(Fragment fragment, String permission, int request, Callback callback) {
        // Below API 23 permissions are granted at install time, so the callback runs straight
        // away.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(new String[]{permission}, request);
            } else {
                callback.execute();
            }
        } else {
            callback.execute();
        }
    }

    /**
     * The same flow as requestFragment, but the request goes through ActivityCompat, so the result
     * arrives at the activity.
     */
    public static void request(Activity activity, String permission, int request, Callback callback) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity,permission)) {
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, request);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{permission},request);
                }
            } else {
                callback.execute();
            }
        } else {
            callback.execute();
        }
    }

    /**
     * Runs at most one callback, and only when the two codes are equal. Only grantResults[0] is
     * read, so with several permissions the first one decides. An empty array, which Android
     * delivers when the request is cancelled, counts as denied.
     */
    public static void handleResponse(int requestCode, int code, int[] grantResults, Callback cbGranted, Callback cbDeny) {
        if (requestCode == code) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cbGranted.execute();
            } else {
                cbDeny.execute();
            }
        }
    }

    public static boolean isLocationGranted(@NonNull Fragment fragment) {
        return isPermissionGranted(fragment, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean isPermissionGranted(@NonNull Fragment fragment, String permission) {
        // Uses the fragment's activity as context, so the fragment must be attached.
        return ContextCompat.checkSelfPermission(fragment.getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationGranted(@NonNull Activity activity) {
        return isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean isPermissionGranted(@NonNull Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Generic callback for granted/denied permissions
     */
    public interface Callback {
        void execute();
    }

    /**
     * Request codes for separate permission requests. Each value is distinct so a response can be
     * matched to its request.
     */
    public static class Request {

        public static final int CAMERA = 1101;
        public static final int PHOTO_FROM_CAMERA = 1102;
        public static final int PHOTO_FROM_GALLERY = 1103;
        public static final int BLUETOOTH = 1104;
        public static final int BLUETOOTH_ADMIN = 1105;
        public static final int COARSE_LOCATION = 1106;
        public static final int FINE_LOCATION = 1107;

    }

}
