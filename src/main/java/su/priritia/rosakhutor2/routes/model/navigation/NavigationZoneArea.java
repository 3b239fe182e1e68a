/*
 * Adapts a NavigationZone to NavigationArea, using shared LiveData of lifts and navigation data to
 * find which lift stations and walking-leg ends connect to the zone's outline. Lift stations are
 * recomputed on every call from the current lift list. Legs are computed once, on the first call
 * that finds navigation data with legs, and then cached. Both tests run MapBoxUtils.isPointInArea
 * against the outline from getPoints, which builds a new list each time.
 */
package su.priritia.rosakhutor2.routes.model.navigation;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.hardcode.HardcodeUtils;
import su.priritia.rosakhutor2.mapbox.MapBoxUtils;
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.routes.NavigationData;
import su.priritia.rosakhutor2.network.model.routes.NavigationLeg;
import su.priritia.rosakhutor2.network.model.routes.NavigationZone;

public class NavigationZoneArea implements NavigationArea {

    @NonNull private NavigationZone navigationZone;
    @NonNull private MutableLiveData<List<Lift>> liftsLiveData;
    @NonNull private MutableLiveData<NavigationData> navigationDataLiveData;

    /**
     * Filled by initNavigationLegs and null until then. Once set, later changes to
     * navigationDataLiveData are not picked up.
     */
    private List<NavigationLegInfo> navigationLegInfos;

    public NavigationZoneArea(@NonNull NavigationZone navigationZone,
                              @NonNull MutableLiveData<List<Lift>> liftsLiveData,
                              @NonNull MutableLiveData<NavigationData> navigationDataLiveData) {
        this.navigationZone = navigationZone;
        this.liftsLiveData = liftsLiveData;
        this.navigationDataLiveData = navigationDataLiveData;
    }

    @Override
    @NonNull
    public List<LatLngPoint> getPoints() {

        // Builds a new list on each call, so callers may change it without touching the zone. A
        // zone without points yields an empty list.
        return navigationZone.points == null ? new ArrayList<>() : new ArrayList<>(navigationZone.points);
    }

    @Override
    @NonNull
    public NavigationAreaType navigationAreaType() {
        return navigationZone.isWalkingArea() ? NavigationAreaType.WALKING_AREA : NavigationAreaType.NAVIGATION_ZONE;
    }

    @Override
    @NonNull
    public List<LiftStationInfo> getLiftStations() {

        // With no lifts loaded, an empty list is returned; nothing is stored, so a later call sees
        // the lifts once they arrive.
        if ( liftsLiveData.getValue() == null ) {

            return new ArrayList<>();
        }

        return createLiftStationsForArea(liftsLiveData.getValue(), getPoints());
    }

    @Override
    @NonNull
    public List<NavigationLegInfo> getNavigationLegs() {

        if ( navigationLegInfos != null ) {
            return navigationLegInfos;
        }

        // This empty result is not cached, so a later call tries again once legs are present.
        if ( navigationDataLiveData.getValue() == null || navigationDataLiveData.getValue().legs == null ) {
            return new ArrayList<>();
        }

        initNavigationLegs(navigationDataLiveData.getValue().legs);

        return navigationLegInfos;
    }

    private void initNavigationLegs(@NonNull List<NavigationLeg> legs) {

        // Assigned before the loop, so even a leg list with no matches leaves an empty cached
        // list, and later calls return it.
        navigationLegInfos = new ArrayList<>();

        for (NavigationLeg navigationLeg : legs) {

            checkNavigationLeg(navigationLeg);
        }
    }

    private void checkNavigationLeg(@NonNull NavigationLeg navigationLeg) {

        // Drops non-walking legs and legs with fewer than two points. This guarantees that
        // NavigationLegInfo.getLatLngPoint has a first and last point to read.
        if ( !HardcodeUtils.Route.isWalkingLeg(navigationLeg)
                || navigationLeg.points == null
                || navigationLeg.points.size() < 2 ) {

            return;
        }

        // A leg tied to this zone counts only when one of its ends lies inside. The first point is
        // tested before the last, so a leg with both ends inside is added once, as a start.
        if ( navigationLeg.relatedToZone(navigationZone.id) ) {

            if ( isPointInArea(navigationLeg.points.get(0), getPoints()) ) {

                navigationLegInfos.add(new NavigationLegInfo(navigationLeg, true));

            } else if ( isPointInArea(navigationLeg.points.get(navigationLeg.points.size() - 1), getPoints()) ) {

                navigationLegInfos.add(new NavigationLegInfo(navigationLeg, false));
            }
        }
    }

    private List<LiftStationInfo> createLiftStationsForArea(@NonNull List<Lift> lifts, @NonNull List<LatLngPoint> area) {

        ArrayList<LiftStationInfo> result = new ArrayList<>();

        for (Lift lift : lifts) {

            checkLiftForArea(result, area, lift);
        }

        return result;
    }

    private void checkLiftForArea(@NonNull List<LiftStationInfo> liftStations,
                                  @NonNull List<LatLngPoint> area,
                                  @NonNull Lift checkLift) {

        // Lifts in any state other than OPEN are left out of routing.
        if ( MapObjectState.getLiftState(checkLift) != MapObjectState.OPEN ) {
            return;
        }

        // Without coordinates, getPoint(0) and getPoint(1) are not called.
        if ( !checkLift.hasCoordinates() ) {
            return;
        }

        boolean startPointInArea = isPointInArea(checkLift.getPoint(0), area);
        boolean endPointInArea = isPointInArea(checkLift.getPoint(1), area);

        // Only a lift with exactly one station inside the area leads in or out of it.
        if ( startPointInArea == endPointInArea ) {
            return;
        }

        // At most one branch runs here. If point 0 is inside, the lower station (isUpperStation
        // false) is added; if point 1 is inside, the upper one.
        if ( startPointInArea ) {
            liftStations.add(new LiftStationInfo(checkLift, false));
        }

        if ( endPointInArea ) {
            liftStations.add(new LiftStationInfo(checkLift, true));
        }
    }

    /**
     * A null point or null area counts as outside rather than being passed to MapBoxUtils.
     */
    private static <T extends LatLngPoint> boolean isPointInArea(@Nullable LatLngPoint point, @Nullable List<T> area) {

        if ( point == null || area == null ) {
            return false;
        }

        return MapBoxUtils.isPointInArea(point, area);
    }
}
