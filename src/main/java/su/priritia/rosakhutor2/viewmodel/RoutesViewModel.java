/*
 * Holds the state behind route building: the chosen origin and destination live in a RouteInfo,
 * and found routes and the picked route are published through LiveData. A search checks that both
 * end points exist, waits for the device location if the origin is My Location and no fix is known
 * yet, refreshes the cached lift data, then asks the Navigator for routes off the main thread. The
 * result or error lands in foundRoutesLiveData. setNavigator has to be called before a search
 * reaches the Navigator, since the field starts out null.
 */
package su.priritia.rosakhutor2.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.util.Log;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.common.MakeRouteHandler;
import su.priritia.rosakhutor2.extendedlivedata.ExtendedLiveData;
import su.priritia.rosakhutor2.extendedlivedata.list.MainListLiveData;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.search.MyLocationListItem;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.routes.NavigationData;
import su.priritia.rosakhutor2.network.observers.SimpleObserver;
import su.priritia.rosakhutor2.routes.Navigator;
import su.priritia.rosakhutor2.routes.RouteInfo;
import su.priritia.rosakhutor2.routes.exceptions.BuildRouteException;
import su.priritia.rosakhutor2.routes.exceptions.RouteExceptionCode;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;
import su.priritia.rosakhutor2.util.callback.Callback;

public class RoutesViewModel extends BaseViewModel implements MakeRouteHandler {
    private static final String TAG = RoutesViewModel.class.toString();

    private Navigator navigator;
    /**
     * Shared by the setters, the search and makeRoute; while it is locked, setOrigin and
     * setDestination leave it unchanged.
     */
    private RouteInfo routeInfo = new RouteInfo();

    private MainListLiveData<ComplexRoute> foundRoutesLiveData = new MainListLiveData<>();
    private MutableLiveData<ComplexRoute> routeLiveData = new MutableLiveData<>();

    public MainListLiveData<ComplexRoute> foundRoutes() {
        return foundRoutesLiveData;
    }

    public ListItem getOrigin() {
        return routeInfo.getOrigin();
    }

    public MapObject getDestination() {
        return routeInfo.getDestination();
    }

    /**
     * Ignored without notice while routeInfo is locked, which is the state resetRoutes leaves it
     * in.
     */
    public void setOrigin(@NonNull ListItem origin, @Nullable LatLngPoint originPoint) {
        if (!routeInfo.isLock()) {
            routeInfo.setOrigin(origin, originPoint);
        }
    }

    public void setDestination(@NonNull MapObject destination, @Nullable LatLngPoint destinationPoint) {
        if (!routeInfo.isLock()) {
            routeInfo.setDestination(destination, destinationPoint);
        }
    }

    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Locks the end points so later setOrigin and setDestination calls have no effect, and clears
     * any earlier results.
     */
    public void resetRoutes() {
        routeInfo.setLock(true);
        foundRoutesLiveData.reset();
    }

    /**
     * Sets the loading state before either branch. If the origin is My Location and no location is
     * cached, this method runs again once a location is found, and that second pass takes the lift
     * branch. A null location ends the search with a LOCATION_NOT_DEFINED error.
     */
    public void searchRoutes() {
        Log.d(TAG, "searchRoutes");
        if (!routeInfo.hasEndPoints()) return;

        foundRoutesLiveData.setLoadingState();
        if (getOrigin().getItemType() == ItemType.MY_LOCATION && locationLiveData.getValue() == null) {
            final RoutesViewModel model = this;
            findMyLocationInBackground(myLocation -> {
                if (myLocation == null) {
                    model.foundRoutesLiveData.setLoadingError(new BuildRouteException(RouteExceptionCode.LOCATION_NOT_DEFINED));
                } else {
                    model.searchRoutes();
                }
            });
        } else {
            loadLiftsAndSearchRoutes();
        }
    }

    /**
     * The callback clears itself after its first event, so each call leads to one route search.
     * The search starts whatever dataLoaded value arrives.
     */
    private void loadLiftsAndSearchRoutes() {
        repositoriesStore().mapContentRepository()
                .liftsCachedData()
                .setLoadDataCallback(new Callback<Boolean>() {
                    @Override
                    public void onEvent(Boolean dataLoaded) {
                        RoutesViewModel.this.searchRoutes(routeInfo);
                        //Убираем наблюдатель, чтобы он не вызвался при следующем обновлении
                        repositoriesStore().mapContentRepository()
                                .liftsCachedData()
                                .setLoadDataCallback(null);
                    }
                });
        repositoriesStore().mapContentRepository()
                .liftsCachedData()
                .refreshData();
    }

    /**
     * The stored origin point is used only for non-location origins. For My Location the live
     * location replaces it, which matters after makeRoute, where the stored points are null. A
     * missing point or destination gives an UNDEFINED error instead of a search.
     */
    private void searchRoutes(@NonNull RouteInfo route) {
        if (!route.hasEndPoints()) return;

        // Для origin используем текущее местоположение, если выбран тип Мое местоположение
        LatLngPoint originPoint;
        if (route.getOrigin().getItemType() == ItemType.MY_LOCATION) {
            originPoint = locationLiveData.getValue();
        } else {
            originPoint = route.getOriginPoint();
        }
        LatLngPoint destinationPoint = route.getDestinationPoint();
        MapObject destination = route.getDestination();
        if (originPoint == null || destinationPoint == null || destination == null) {
            foundRoutesLiveData.setLoadingError(new BuildRouteException(RouteExceptionCode.UNDEFINED));
        } else {
            searchRoutes(originPoint, destinationPoint, destination);
        }
    }

    /**
     * The Navigator works on the io scheduler, and results come back on the main thread, where
     * setValue on the LiveData is allowed. Errors go both to SimpleObserver's own handling and to
     * foundRoutesLiveData.
     */
    private void searchRoutes(@NonNull LatLngPoint originPoint, @NonNull LatLngPoint destinationPoint, @NonNull MapObject destination) {
        navigator.searchRoutes(originPoint, destinationPoint, destination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<ComplexRoute>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        foundRoutesLiveData.setLoadingError(throwable);
                    }

                    @Override
                    protected void onDataLoaded(@NonNull List<ComplexRoute> data) {
                        foundRoutesLiveData.setValue(data);
                    }
                });
    }

    //region MakeRouteHandler
    @Override
    public void makeRoute(MapObject selectedMapObject) {
        // Unlocking must come first because both setters do nothing while locked. resetRoutes then
        // locks the pair again, so the route screen starts from these end points.
        routeInfo.setLock(false);
        // Passes no point, because searchRoutes(RouteInfo) reads the live location for a My
        // Location origin.
        setOrigin(new MyLocationListItem(), null);
        setDestination(selectedMapObject, null);
        resetRoutes();
        switchFragment(FragmentType.SELECT_ROUTE);
    }
    //endregion

    //region ROUTE FRAGMENT
    public void selectRoute(ComplexRoute selectedRoute) {
        // Stored before the switch, so the route screen finds it already set.
        routeLiveData.setValue(selectedRoute);
        switchFragment(FragmentType.ROUTE);
    }

    public MutableLiveData<ComplexRoute> route() {
        return routeLiveData;
    }

    /**
     * Served directly from the repository; this view model keeps no copy of the navigation data.
     */
    public ExtendedLiveData<NavigationData> navigationData() {
        return repositoriesStore().otherDataRepository().getNavigationDataExtendedLiveData();
    }

    //endregion
}
