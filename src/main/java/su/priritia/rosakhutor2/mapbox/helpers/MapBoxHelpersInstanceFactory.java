/*
 * Supplies the Mapbox-specific helpers behind MapHelpersInstanceFactory and assembles the marker
 * icon providers they draw with. Polyline, info, camera and grouping helpers are made fresh on
 * each call. The entity marker helper, group marker helper and style info are kept and handed out
 * again. Builder fills the factory step by step: configs are stored as fields, lift and webcam
 * icons are installed at once, and tags wait until build() pairs them with their icons.
 */
package su.priritia.rosakhutor2.mapbox.helpers;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import su.priritia.rosakhutor2.map.helpers.MapEntityInfosHelper;
import su.priritia.rosakhutor2.map.helpers.MapHelpersInstanceFactory;
import su.priritia.rosakhutor2.map.helpers.MarkersGroupHelper;
import su.priritia.rosakhutor2.map.helpers.camera.AnimateMapCameraHelper;
import su.priritia.rosakhutor2.map.helpers.markers.MainMapEntitiesGroupMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.markers.MainMapEntityMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.markers.MapEntitiesGroupMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.markers.MapEntityMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.markers.icons.groups.GroupIconsFactory;
import su.priritia.rosakhutor2.map.helpers.markers.icons.groups.GroupMarkersConfig;
import su.priritia.rosakhutor2.map.helpers.markers.icons.groups.GroupMarkersProvider;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.MarkersConfig;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.lifts.LiftIconsFactory;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.lifts.LiftMarkersProvider;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.resortobjects.ResortObjectsIconsFactory;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.resortobjects.ResortObjectsMarkersProvider;
import su.priritia.rosakhutor2.map.helpers.polylines.MainMapEntityPolylineOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.polylines.MapEntityPolylineOptionsHelper;
import su.priritia.rosakhutor2.map.model.MapStyleInfo;
import su.priritia.rosakhutor2.mapbox.styles.MapBoxStringStyleInfo;
import su.priritia.rosakhutor2.network.model.Tag;

public class MapBoxHelpersInstanceFactory implements MapHelpersInstanceFactory {

    /**
     * Returned on every request, so icons installed later by the setters reach callers that
     * already hold it.
     */
    private MainMapEntityMarkerOptionsHelper mainMapEntityMarkerOptionsHelper;
    /**
     * Null unless Builder.groupMarkersConfig was called, in which case the matching create method
     * returns null.
     */
    private MainMapEntitiesGroupMarkerOptionsHelper mainMapEntitiesGroupMarkerOptionsHelper;
    /**
     * Read when setTagsInfo runs, which the Builder does last, in build().
     */
    private MarkersConfig resortObjectsMarkersConfig;
    /**
     * Read when setLiftIcons runs, so with the Builder, liftsMarkersConfig must be called before
     * liftTypesIcons.
     */
    private MarkersConfig liftsMarkersConfig;
    private MapStyleInfo mapStyleInfo;

    public MapBoxHelpersInstanceFactory() {
        this.mainMapEntityMarkerOptionsHelper = new MainMapEntityMarkerOptionsHelper();
    }

    @Override
    public MapEntityMarkerOptionsHelper createMapEntityMarkerOptionsHelper() {
        return mainMapEntityMarkerOptionsHelper;
    }

    @Override
    public MapEntityPolylineOptionsHelper createMapEntityPolylineOptionsHelper() {
        return new MainMapEntityPolylineOptionsHelper();
    }

    @Override
    public MapEntitiesGroupMarkerOptionsHelper createMapEntitiesGroupMarkerOptionsHelper() {
        return mainMapEntitiesGroupMarkerOptionsHelper;
    }

    @NonNull
    @Override
    public MapStyleInfo createMapStyleInfo() {
        // Built on the first call; later calls get the same object.
        if (mapStyleInfo == null) {
            initMapStyleInfo();
        }
        return mapStyleInfo;
    }

    @Override
    public MapEntityInfosHelper createMapEntityInfosHelper() {
        return new MapBoxEntityInfosHelper();
    }

    @Override
    public AnimateMapCameraHelper createAnimateMapCameraHelper() {
        return new MapBoxBaseAnimateMapCameraHelper();
    }

    @Override
    public MarkersGroupHelper createMarkersGroupHelper() {
        return new MapBoxGroupHelper();
    }

    private void initMapStyleInfo() {
        String styleUrl = "asset://map" + File.separator + "rosastyle2.json";
        mapStyleInfo = new MapBoxStringStyleInfo(styleUrl);
    }

    /**
     * Applies once: null arguments are ignored, as is any call made after a resort object provider
     * exists. Colors are keyed by tag id, so a repeated id keeps the color of its last occurrence.
     * For example, ids 5 then 5 with colors A then B leave 5 mapped to B.
     */
    public void setTagsInfo(List<Tag> tags, Map<Integer, Bitmap> tagsIcons) {
        if (tags == null || tagsIcons == null || mainMapEntityMarkerOptionsHelper.hasResortObjectsProvider()) {
            return;
        }
        Map<Integer, String> tagColors = new HashMap<>();
        for (Tag tag : tags) {
            tagColors.put(tag.id, tag.markerColor);
        }

        mainMapEntityMarkerOptionsHelper.setResortObjectsIconsProvider(new ResortObjectsMarkersProvider(new ResortObjectsIconsFactory(tagsIcons, resortObjectsMarkersConfig), tagColors));
    }

    /**
     * Follows the same one-time rule as setTagsInfo, checked against an existing lift provider.
     */
    public void setLiftIcons(Map<Integer, Bitmap> liftIcons) {
        if (liftIcons == null || mainMapEntityMarkerOptionsHelper.hasLiftsProvider()) {
            return;
        }
        mainMapEntityMarkerOptionsHelper.setLiftMarkersProvider(new LiftMarkersProvider(new LiftIconsFactory(liftIcons, liftsMarkersConfig)));
    }

    /**
     * Follows the same one-time rule, checked against existing webcam icons; the map is passed on
     * as given.
     */
    public void setWebcamIcons(Map<String, Bitmap> webcamIcons) {
        if (webcamIcons == null || mainMapEntityMarkerOptionsHelper.hasWebcamIcons()) {
            return;
        }
        mainMapEntityMarkerOptionsHelper.setWebcamIconsMap(webcamIcons);
    }

    /**
     * One Builder wraps one factory, so calling build() again returns the same object.
     */
    public static class Builder {

        private MapBoxHelpersInstanceFactory factory;
        private List<Tag> tags;
        private Map<Integer, Bitmap> tagsIconsMap;

        public Builder() {
            factory = new MapBoxHelpersInstanceFactory();
        }

        public Builder resortObjectsMarkersConfig(@NonNull MarkersConfig markersConfig) {
            factory.resortObjectsMarkersConfig = markersConfig;
            return this;
        }

        public Builder liftsMarkersConfig(@NonNull MarkersConfig markersConfig) {
            factory.liftsMarkersConfig = markersConfig;
            return this;
        }

        public Builder groupMarkersConfig(@NonNull GroupMarkersConfig groupMarkersConfig) {
            // Replaces any group helper set by an earlier call.
            factory.mainMapEntitiesGroupMarkerOptionsHelper = new MainMapEntitiesGroupMarkerOptionsHelper(
                    new GroupMarkersProvider(
                            new GroupIconsFactory(groupMarkersConfig)
                    )
            );

            return this;
        }

        /**
         * Applied immediately rather than at build().
         */
        public Builder webcamsIcons(Map<String, Bitmap> webcamIcons) {
            factory.setWebcamIcons(webcamIcons);
            return this;
        }

        public Builder liftTypesIcons(Map<Integer, Bitmap> liftIcons) {
            factory.setLiftIcons(liftIcons);
            return this;
        }

        public Builder tags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        public Builder tagsIcons(Map<Integer, Bitmap> tagsIconsMap) {
            this.tagsIconsMap = tagsIconsMap;
            return this;
        }

        /**
         * Tags are applied here, so their order relative to resortObjectsMarkersConfig does not
         * matter. A null tags list or icons map installs no resort object provider.
         */
        public MapBoxHelpersInstanceFactory build() {
            factory.setTagsInfo(tags, tagsIconsMap);
            return factory;
        }
    }

}
