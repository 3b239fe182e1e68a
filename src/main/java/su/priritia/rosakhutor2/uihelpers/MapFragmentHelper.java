/*
 * Keeps one map fragment in a container in step with the behaviour of the fragment type currently
 * shown, and shows viewMapClap whenever no map is wanted. setMapFragmentState picks a default map,
 * a route map or no map. The private show and hide methods compare the request with the tracked
 * MapState, so a repeated request does nothing. They also choose between adding and replacing,
 * depending on whether a map is already in the container.
 */
package su.priritia.rosakhutor2.uihelpers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import su.priritia.rosakhutor2.fragments.BaseMapFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.fragments.FragmentsFactory;

public class MapFragmentHelper {

    /**
     * Starts HIDDEN, so the first map shown is added rather than replaced; it must always match
     * what is actually in the container.
     */
    private MapState mapState = MapState.HIDDEN;

    private FragmentsFactory fragmentsFactory;

    private FragmentManager fragmentManager;

    private View viewMapClap;

    private int mapFragmentContainerId;

    /**
     * Null whenever mapState is HIDDEN, both before the first map and after hideMap; hideMap
     * removes exactly this instance.
     */
    private Fragment mapFragment;

    public MapFragmentHelper(FragmentsFactory fragmentsFactory,
                             FragmentManager fragmentManager,
                             View viewMapClap,
                             int mapFragmentContainerId) {
        this.fragmentsFactory = fragmentsFactory;
        this.fragmentManager = fragmentManager;
        this.viewMapClap = viewMapClap;
        this.mapFragmentContainerId = mapFragmentContainerId;
    }

    public void setMapFragmentState(@Nullable FragmentType fragmentType) {
        // A null type gets the default map, and the map-content check wins over the route-map
        // check, so a behaviour reporting both gets the default map.
        if (fragmentType == null || fragmentType.getFragmentsBehavior().withMapContent()) {
            showDefaultMap();
        } else if (fragmentType.getFragmentsBehavior().withRouteMap()) {
            showRouteMap();
        } else {
            hideMap();
        }
    }

    private void showDefaultMap() {
        if (mapState == MapState.DEFAULT) {
            return;
        }
        // Replace only when a route map occupies the container; from HIDDEN there is nothing to
        // replace, so the fragment is added (HIDDEN→DEFAULT adds, ROUTE→DEFAULT replaces).
        setMapFragment(FragmentType.MAP, mapState == MapState.ROUTE);
        mapState = MapState.DEFAULT;
    }

    private void showRouteMap() {
        if (mapState == MapState.ROUTE) {
            return;
        }
        // Mirror of showDefaultMap: DEFAULT→ROUTE replaces, HIDDEN→ROUTE adds.
        setMapFragment(FragmentType.ROUTE_MAP, mapState == MapState.DEFAULT);
        mapState = MapState.ROUTE;
    }

    private void setMapFragment(@NonNull FragmentType fragmentType, boolean needToReplace) {
        viewMapClap.setVisibility(View.GONE);
        // A fresh fragment is built on every switch; the cast throws ClassCastException if the
        // factory returns anything that is not a BaseMapFragment.
        mapFragment = (BaseMapFragment) fragmentsFactory.newInstance(fragmentType);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (needToReplace) {
            transaction.replace(mapFragmentContainerId, mapFragment);
        } else {
            transaction.add(mapFragmentContainerId, mapFragment);
        }
        // commitAllowingStateLoss does not throw when the host's state has already been saved, but
        // the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void hideMap() {
        // The cover is made visible before the state check, so it ends up visible even when the
        // map was already hidden.
        viewMapClap.setVisibility(View.VISIBLE);
        if (mapState == MapState.HIDDEN) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(mapFragment);
        transaction.commitAllowingStateLoss();
        // Cleared together with the HIDDEN state so that the next show adds a new fragment instead
        // of replacing.
        mapFragment = null;
        mapState = MapState.HIDDEN;
    }

    private enum MapState {
        HIDDEN, DEFAULT, ROUTE
    }
}
