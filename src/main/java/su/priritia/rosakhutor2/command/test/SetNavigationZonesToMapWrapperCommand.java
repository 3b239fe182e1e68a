/*
 * Draws navigation data on a map once: execute attaches a LiveData observer, and the first
 * non-null NavigationData becomes a list of polylines added to the map wrapper in one call, after
 * which the observer removes itself. Zones become closed outlines in one color and walking legs
 * open lines in another. Walking-area zones, zones with fewer than three points, legs with fewer
 * than two points and legs that HardcodeUtils does not treat as walking are skipped.
 */
package su.priritia.rosakhutor2.command.test;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.hardcode.HardcodeUtils;
import su.priritia.rosakhutor2.map.model.options.PolylineOptionsInfo;
import su.priritia.rosakhutor2.map.wrappers.MapWrapper;
import su.priritia.rosakhutor2.network.model.routes.NavigationData;
import su.priritia.rosakhutor2.network.model.routes.NavigationLeg;
import su.priritia.rosakhutor2.network.model.routes.NavigationZone;
import su.priritia.rosakhutor2.util.command.BaseCommand;

public class SetNavigationZonesToMapWrapperCommand implements BaseCommand {

    @NonNull
    private MapWrapper mapWrapper;

    @NonNull
    private LifecycleOwner lifecycleOwner;

    @ColorInt
    private int zoneColor;
    @ColorInt
    private int legColor;

    @NonNull
    private MutableLiveData<NavigationData> navigationDataLiveData;

    public SetNavigationZonesToMapWrapperCommand(@NonNull MapWrapper mapWrapper,
                                                 @NonNull LifecycleOwner lifecycleOwner,
                                                 @NonNull MutableLiveData<NavigationData> navigationDataLiveData) {
        this.mapWrapper = mapWrapper;
        this.lifecycleOwner = lifecycleOwner;
        this.navigationDataLiveData = navigationDataLiveData;
        // Colors are set here, so they are ready before execute can draw anything.
        init();
    }

    private void init() {
        // Parsed from hex strings once per command; Color.parseColor throws
        // IllegalArgumentException on a malformed string.
        zoneColor = Color.parseColor("#BA68C8");
        legColor = Color.parseColor("#F06292");
    }

    @Override
    public void execute() {
        // Observing with the lifecycle owner delivers values only while the owner is active and
        // drops the observer when it is destroyed; a value already held is delivered on
        // activation.
        navigationDataLiveData.observe(lifecycleOwner, new Observer<NavigationData>() {
            @Override
            public void onChanged(@Nullable NavigationData navigationData) {
                if (navigationData != null) {
                    setNavigationData(navigationData);
                    // Removing itself after the first non-null value keeps drawing to one pass;
                    // null values leave the observer waiting.
                    navigationDataLiveData.removeObserver(this);
                }
            }
        });
    }

    /**
     * Zones and legs fill one shared list, zones first, so the map receives all polylines in a
     * single addPolylines call.
     */
    private void setNavigationData(@NonNull NavigationData navigationData) {
        List<PolylineOptionsInfo> polylinesInfo = new ArrayList<>();
        if (navigationData.zones != null) {
            setNavigationZones(navigationData.zones, polylinesInfo);
        }
        if (navigationData.legs != null) {
            setNavigationLegs(navigationData.legs, polylinesInfo);
        }
        setContentToMap(polylinesInfo);
    }

    private void setNavigationZones(@NonNull List<NavigationZone> zones,
                                      @NonNull List<PolylineOptionsInfo> polylinesInfo) {
        for (NavigationZone zone : zones) {
            addNavigationZone(zone, polylinesInfo);
        }
    }

    private void addNavigationZone(@NonNull NavigationZone zone,
                                     @NonNull List<PolylineOptionsInfo> polylinesInfo) {
        // A closed outline needs at least three points; two points would only draw a line back and
        // forth.
        if (zone.isWalkingArea() || zone.points == null || zone.points.size() < 3) {
            return;
        }
        // close the zone outline by repeating its first point
        List<LatLngPoint> points = new ArrayList<>(zone.points);
        // With points A, B, C the drawn list is A, B, C, A, and because of the copy zone.points
        // itself is not changed.
        points.add(zone.points.get(0));
        PolylineOptionsInfo polylineInfo = new PolylineOptionsInfo(points, zoneColor, 1.0f, 3.0f);
        polylinesInfo.add(polylineInfo);
    }

    private void setNavigationLegs(@NonNull List<NavigationLeg> legs,
                                   @NonNull List<PolylineOptionsInfo> polylinesInfo) {
        for (NavigationLeg leg : legs) {
            addNavigationLeg(leg, polylinesInfo);
        }
    }

    private void addNavigationLeg(@NonNull NavigationLeg leg,
                                 @NonNull List<PolylineOptionsInfo> polylinesInfo) {
        // Fewer than two points cannot form a line segment, so such legs are dropped before the
        // walking check.
        if (leg.points == null || leg.points.size() < 2) {
            return;
        }
        // Only legs that HardcodeUtils.Route.isWalkingLeg accepts are drawn; all others are
        // skipped.
        if (!HardcodeUtils.Route.isWalkingLeg(leg)) {
            return;
        }
        // The copy keeps the list given to the map separate from leg.points.
        List<LatLngPoint> points = new ArrayList<>(leg.points);
        PolylineOptionsInfo polylineInfo = new PolylineOptionsInfo(points, legColor, 0.4f, 3.0f);
        polylinesInfo.add(polylineInfo);
    }

    private void setContentToMap(@NonNull List<PolylineOptionsInfo> polylinesInfo) {
        // Runs once per delivered NavigationData, even when both lists were empty and the list is
        // empty too.
        mapWrapper.addPolylines(polylinesInfo);
    }

}
