/*
 * Asks for one runtime permission from a fragment or activity and reports the outcome through
 * onResult. Each constructor reports true at once when the permission is already held. Otherwise
 * it installs a listener on the host that routes the response to onResult(true) or
 * onResult(false), then starts the request. onResult can run inside this constructor, before any
 * subclass field initializers have run.
 */
package su.priritia.rosakhutor2.helpers.permissions;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import su.priritia.rosakhutor2.activity.BaseActivity;
import su.priritia.rosakhutor2.fragments.BaseFragment;

public abstract class CheckPermissionsHelper {

    public CheckPermissionsHelper(BaseFragment fragment, int requestCode, String permission) {
        // Without an attached activity nothing happens and onResult is never called.
        if(fragment.getActivity() == null) return;

        if (ActivityCompat.checkSelfPermission(fragment.getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
            onResult(true);
            return;
        }

        final Permissions.Callback cbGranted = createCallback(true);
        final Permissions.Callback cbDenied = createCallback(false);

        // The request code is passed as both codes, so handleResponse does no filtering and any
        // response delivered to this listener counts.
        fragment.setPermissionListener((r, p) -> Permissions.handleResponse(r, r, p, cbGranted, cbDenied));

        // The listener must already be set, since a response reaches onResult only through it.
        // cbGranted covers the cases where the request method runs the callback directly.
        Permissions.requestFragment(fragment, permission, requestCode, cbGranted);
    }

    public CheckPermissionsHelper(BaseActivity activity, int requestCode, String permission) {
        if (activity == null) return;

        if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onResult(true);
            return;
        }

        final Permissions.Callback cbGranted = createCallback(true);
        final Permissions.Callback cbDenied = createCallback(false);

        activity.setPermissionListener((r, p) -> Permissions.handleResponse(r, r, p, cbGranted, cbDenied));

        Permissions.request(activity, permission, requestCode, cbGranted);
    }

    private Permissions.Callback createCallback(boolean granted) {
        return () -> onResult(granted);
    }

    protected abstract void onResult(boolean resultGranted);
}
