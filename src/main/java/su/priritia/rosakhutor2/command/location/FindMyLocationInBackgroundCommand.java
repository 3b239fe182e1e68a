/*
 * Location lookup with a fixed one-minute timeout that broadcasts each result to registered
 * observers as well as to the single callback. Every result, including null on failure, reaches
 * the callback first and then each observer in registration order.
 */
package su.priritia.rosakhutor2.command.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.patterns.observer.DataObservable;
import su.priritia.rosakhutor2.patterns.observer.DataObserver;

@SuppressLint("MissingPermission")
public class FindMyLocationInBackgroundCommand extends BaseFindLocationCommand implements DataObservable<LatLngPoint> {

    /**
     * A plain list, so an observer added twice is notified twice, and remove drops only one entry.
     */
    private final List<DataObserver<LatLngPoint>> observers = new ArrayList<>();

    public FindMyLocationInBackgroundCommand(LocationManager locationManager) {
        super(locationManager);
    }

    /**
     * Builds the command with the LocationManager taken from the context's location system
     * service.
     */
    @NonNull
    public static FindMyLocationInBackgroundCommand createInstance(@NonNull Context context) {
        return new FindMyLocationInBackgroundCommand((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    @Override
    protected long getSearchingDuration() {
        // 60000 milliseconds, that is 60 seconds.
        return 60000;
    }

    @Override
    public void addObserver(@NonNull DataObserver<LatLngPoint> observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(@NonNull DataObserver<LatLngPoint> observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyObservers(@Nullable LatLngPoint item) {
        // Iterating over a copy lets an observer add or remove observers during notification
        // without a ConcurrentModificationException on the list.
        ArrayList<DataObserver<LatLngPoint>> observersCopy = new ArrayList<>(observers);
        for (DataObserver<LatLngPoint> observer : observersCopy) {
            observer.update(item);
        }
    }

    @Override
    protected void callResult(LatLngPoint latLngPoint) {
        super.callResult(latLngPoint);
        notifyObservers(latLngPoint);
    }

}
