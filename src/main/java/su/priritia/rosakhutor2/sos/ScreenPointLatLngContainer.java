/*
 * Holds the latest screen point and a geographic point as LiveData, and forwards map-shift
 * requests: each shiftMapToPosition call publishes the screen point and hands the geographic point
 * to an optional handler.
 */
package su.priritia.rosakhutor2.sos;

import android.arch.lifecycle.MutableLiveData;
import android.graphics.PointF;
import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.util.handler.DataHandler;

public class ScreenPointLatLngContainer implements ShiftMapCameraToScreenPointHelper {

    private MutableLiveData<PointF> screenPointLiveData = new MutableLiveData<>();
    private MutableLiveData<LatLngPoint> latLngPointMutableLiveData = new MutableLiveData<>();

    private DataHandler<LatLngPoint> shiftToPointHandler;

    public MutableLiveData<PointF> screenPoint() {
        return screenPointLiveData;
    }

    /**
     * Nothing in this class sets this value; it changes only through callers using the returned
     * object.
     */
    public MutableLiveData<LatLngPoint> latLngPoint() {
        return latLngPointMutableLiveData;
    }

    @Override
    public void shiftMapToPosition(@NonNull PointF screenPoint, @NonNull LatLngPoint latLngPoint) {
        // LiveData.setValue must run on the main thread, so callers of shiftMapToPosition must be
        // on it too.
        screenPointLiveData.setValue(screenPoint);
        // The field is read once so a concurrent reset to null between the check and the call
        // cannot throw.
        DataHandler<LatLngPoint> handler = shiftToPointHandler;
        if (handler != null) {
            handler.handle(latLngPoint);
        }
    }

    public void setShiftToPointHandler(DataHandler<LatLngPoint> handler) {
        this.shiftToPointHandler = handler;
    }
}
