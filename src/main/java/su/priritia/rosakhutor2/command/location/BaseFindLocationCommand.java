/*
 * Looks up the device position once per execute call by registering one listener with the network,
 * passive and GPS providers and wrapping the wait in an RxJava Single whose timeout comes from the
 * subclass. The first fix, or an error such as the timeout, ends the Single on the main thread.
 * Both endings remove the listener and then report through callResult: a LocationInfo on success,
 * null on failure. isLocationFound stops a failure from being reported after a success in the same
 * search, and isSearching is true from subscription until either ending.
 */
package su.priritia.rosakhutor2.command.location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import su.priritia.rosakhutor2.command.CommandWithCallback;
import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.common.LocationInfo;
import su.priritia.rosakhutor2.network.observers.SimpleSingle;

/**
 * The location permission lint check is suppressed here; without the permission each request in
 * findLocation throws and is caught, so the Single can then only end through the timeout.
 */
@SuppressLint("MissingPermission")
public abstract class BaseFindLocationCommand extends CommandWithCallback<LatLngPoint> {

    private static final String TAG = BaseFindLocationCommand.class.toString();

    @NonNull
    private LocationManager locationManager;

    /**
     * Set on subscription and cleared on either ending, so it reads true only while a search is
     * waiting.
     */
    private boolean isSearching = false;
    /**
     * Reset to false by every execute call and set only by handleLocationFound.
     */
    private boolean isLocationFound;
    /**
     * Listener of the latest search; stopLocation unregisters it and sets it back to null.
     */
    private LocationListener locationListener;


    public BaseFindLocationCommand(@NonNull LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    /**
     * Timeout for one search, in milliseconds, passed to the Single's timeout operator.
     */
    protected abstract long getSearchingDuration();

    @Override
    public void execute() {
        isLocationFound = false;
        startSearch(getSearchingDuration());
    }

    private void startSearch(long duration) {
        // findLocation runs on the computation scheduler; if no location arrives within the
        // duration, timeout signals a TimeoutException through onError, and observeOn moves both
        // outcomes to the main thread.
        Single.create(new SingleOnSubscribe<Location>() {
            @Override
            public void subscribe(SingleEmitter<Location> emitter) throws Exception {
                findLocation(emitter);
            }
        })
                .subscribeOn(Schedulers.computation())
                .timeout(duration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSingle<Location>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        Log.d(TAG, "onSubscribe");
                        isSearching = true;
                    }

                    @Override
                    public void onError(@NotNull Throwable throwable) {
                        super.onError(throwable);
                        Log.e(TAG, "onError" + throwable.getMessage());
                        isSearching = false;
                        // The listener is removed before reporting, so no further updates arrive
                        // after a failure has been delivered.
                        stopLocation();
                        handleLocationNotFound();
                    }

                    @Override
                    protected void onDataLoaded(@NotNull Location response) {
                        Log.d(TAG, "onDataLoaded");
                        isSearching = false;
                        // Removing the listener here ends the stream of updates, since providers
                        // were registered with no minimum time or distance.
                        stopLocation();
                        handleLocationFound(response);
                    }

                });
    }

    /**
     * Registers the listener and returns at once; the result comes later from the listener, and
     * calls to onSuccess after the first are ignored by the emitter.
     */
    private void findLocation(final SingleEmitter<Location> emitter) {
        Log.d(TAG, "метод findLocation() запущен");

        locationListener = new LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                Log.d(TAG, "нашли локацию, провайдер = " + location.getProvider());
                emitter.onSuccess(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                Log.d(TAG, "onStatusChanged, провайдер = " + provider + ", status = " + status);
            }

            @Override
            public void onProviderEnabled(String provider) {
                Log.d(TAG, "locationListener, метод onProviderEnabled: provider = " + provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                Log.i(TAG, "locationListener, метод onProviderDisabled: provider = " + provider);
            }
        };
        // A final copy lets the cancellable remove exactly this search's listener even after the
        // field has been cleared or replaced.
        final LocationListener listener = locationListener;
        // The cancellable runs when the Single is disposed, as on timeout, so the listener is also
        // removed on that path.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                locationManager.removeUpdates(listener);
            }
        });

        // Each provider is requested in its own try block, so a missing or refused provider does
        // not keep the others from registering; zero time and distance ask for every update,
        // delivered on the main looper.
        try {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
            Log.d(TAG, "подключен провайдер - NETWORK_PROVIDER");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "подключение не удалось - NETWORK_PROVIDER");
        }

        try {
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
            Log.d(TAG, "подключен провайдер - PASSIVE_PROVIDER");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "подключение не удалось - PASSIVE_PROVIDER");
        }

        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
            Log.d(TAG, "подключен провайдер - GPS_PROVIDER");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "подключение не удалось - GPS_PROVIDER");
        }
    }

    /**
     * Reports a success only once per search: a second fix finds the flag already set and returns.
     */
    protected void handleLocationFound(@NonNull Location location) {
        if (isLocationFound) {
            return;
        }
        isLocationFound = true;
        callResult(getLocationInfoFromLocation(location));
    }

    /**
     * Reports null only when no location has been found in the current search.
     */
    protected void handleLocationNotFound() {
        if (isLocationFound()) {
            return;
        }
        callResult(null);
    }

    private LocationInfo getLocationInfoFromLocation(@NonNull Location location) {
        return new LocationInfo(location.getLatitude(), location.getLongitude());
    }

    /**
     * A second call finds the field null and only assigns null again.
     */
    protected void stopLocation() {
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = null;
    }

    public boolean isSearching() {
        return isSearching;
    }

    public boolean isLocationFound() {
        return isLocationFound;
    }

}
