/*
 * Batches marker and polyline changes for a Mapbox map. The public refresh and remove methods only
 * record requests in lists, and nothing reaches the map until updateMapEntitiesOnMap applies them.
 * That pass clears the info symbols, removes groups and entities, refreshes groups and entities,
 * then creates all new lines and markers. Each kind of work goes to its symbol or line manager as
 * one batch call. Markers are routed to one of five symbol managers by group membership and item
 * type, and create, update and delete use the same rule. New markers and polylines are attached to
 * their entity at once with a null symbol or line, filled in when the batch create returns.
 */
package su.priritia.rosakhutor2.mapbox.wrappers;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.annotation.Line;
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.helpers.markers.AnchorType;
import su.priritia.rosakhutor2.map.helpers.markers.MapEntitiesGroupMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.markers.MapEntityMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.polylines.MapEntityPolylineOptionsHelper;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.map.model.MarkerType;
import su.priritia.rosakhutor2.map.model.entity.MapEntityLine;
import su.priritia.rosakhutor2.map.model.entity.MapEntityMarker;
import su.priritia.rosakhutor2.map.wrappers.MapEntitiesWrapper;
import su.priritia.rosakhutor2.mapbox.MapBoxConsts;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxEntitiesGroup;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxEntitiesGroupRefreshInfo;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxMapEntity;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxMapEntityRefreshInfo;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxMarker;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxPolyLine;
import su.priritia.rosakhutor2.model.ItemType;

public class MapBoxEntitiesMapWrapper extends MapBoxMapWrapper implements MapEntitiesWrapper<MapBoxMapEntity, MapBoxEntitiesGroup> {

    private static final String TAG = MapBoxEntitiesMapWrapper.class.toString();

    /**
     * Supplies icon keys, bitmaps, anchors, points and angles for entity markers. The refresh path
     * calls it without a null check, so it must be set before the first update that processes an
     * entity refresh.
     */
    private MapEntityMarkerOptionsHelper markerOptionsHelper;
    /**
     * Supplies points, color, alpha and width for entity polylines. The line refresh path uses it
     * without a null check, so it must be set before an update processes an entity refresh.
     */
    private MapEntityPolylineOptionsHelper polylineOptionsHelper;
    /**
     * Supplies point, anchor, icon and bitmap for group markers. It must be set before an update
     * processes a group refresh.
     */
    private MapEntitiesGroupMarkerOptionsHelper mapEntitiesGroupMarkerOptionsHelper;

    /**
     * Refresh requests recorded by the public refresh methods, replayed in order and emptied by
     * updateMapEntitiesOnMap. A request queued twice in one pass is processed twice.
     */
    private List<MapBoxMapEntityRefreshInfo> mapBoxMapEntityRefreshInfos = new ArrayList<>();
    private List<MapBoxEntitiesGroupRefreshInfo> mapBoxEntitiesGroupRefreshInfos = new ArrayList<>();

    /**
     * Entities to remove, split by group membership: grouped ones lose only their markers, the
     * others lose markers and polylines.
     */
    private List<MapBoxMapEntity> groupedMapEntitiesForRemove = new ArrayList<>();
    private List<MapBoxMapEntity> mapBoxMapEntitiesForRemove = new ArrayList<>();
    private List<MapBoxEntitiesGroup> mapBoxEntitiesGroupsForRemove = new ArrayList<>();

    /**
     * Symbols and lines collected during removal, one list per manager, so each manager gets a
     * single delete call per pass. Each list is cleared right after its delete.
     */
    private List<Line> linesToDelete = new ArrayList<>();
    private List<Symbol> resortObjectsSymbolsToDelete = new ArrayList<>();
    private List<Symbol> groupedResortObjectsSymbolsToDelete = new ArrayList<>();
    private List<Symbol> groupsSymbolsToDelete = new ArrayList<>();
    private List<Symbol> otherSymbolsToDelete = new ArrayList<>();
    private List<Symbol> liftSymbolsToDelete = new ArrayList<>();

    /**
     * Existing symbols and lines whose properties were changed during refresh, handed to their
     * manager in one update call per pass.
     */
    private List<Line> linesToUpdate = new ArrayList<>();
    private List<Symbol> resortObjectsSymbolsToUpdate = new ArrayList<>();
    private List<Symbol> groupedResortObjectsSymbolsToUpdate = new ArrayList<>();
    private List<Symbol> groupsSymbolsToUpdate = new ArrayList<>();
    private List<Symbol> otherSymbolsToUpdate = new ArrayList<>();
    private List<Symbol> liftSymbolsToUpdate = new ArrayList<>();

    /**
     * Markers built during refresh that have options but no symbol yet. addMarkers creates their
     * symbols and clears these lists. Each new marker is put in exactly one list, chosen by the
     * same routing as deletes and updates.
     */
    private List<MapBoxMarker> resortObjectsMarkersToAdd = new ArrayList<>();
    private List<MapBoxMarker> groupedResortObjectsMarkersToAdd = new ArrayList<>();
    private List<MapBoxMarker> liftMarkersToAdd = new ArrayList<>();
    private List<MapBoxMarker> otherMarkersToAdd = new ArrayList<>();
    private List<MapBoxMarker> groupsMarkersToAdd = new ArrayList<>();


    /**
     * Polylines whose main and gap lines are still to be created by addLines.
     */
    private List<MapBoxPolyLine> polyLinesToAdd = new ArrayList<>();

    public MapBoxEntitiesMapWrapper(Context context, MapboxMap mapboxMap, MapView mapView) {
        super(context, mapboxMap, mapView);
    }

    @Override
    public void setMapEntityMarkerOptionsHelper(MapEntityMarkerOptionsHelper markerOptionsHelper) {
        this.markerOptionsHelper = markerOptionsHelper;
    }

    @Override
    public void setMapEntityPolylineOptionsHelper(MapEntityPolylineOptionsHelper polylineOptionsHelper) {
        this.polylineOptionsHelper = polylineOptionsHelper;
    }

    @Override
    public void setMapEntitiesGroupMarkerOptionsHelper(MapEntitiesGroupMarkerOptionsHelper mapEntitiesGroupMarkerOptionsHelper) {
        this.mapEntitiesGroupMarkerOptionsHelper = mapEntitiesGroupMarkerOptionsHelper;
    }

    @Override
    public void refreshMapEntitiesGroupOnMap(MapBoxEntitiesGroup mapBoxEntitiesGroup, boolean isSelected) {
        // Only records the request; the group's symbol is created or changed on the next
        // updateMapEntitiesOnMap.
        mapBoxEntitiesGroupRefreshInfos.add(new MapBoxEntitiesGroupRefreshInfo(mapBoxEntitiesGroup, isSelected));
    }

    @Override
    public void removeMapEntitiesGroupFromMap(MapBoxEntitiesGroup mapBoxEntitiesGroup) {
        // Deferred like the refresh. Removals run before refreshes in the next update, so a group
        // both removed and refreshed in one pass ends up with a newly built marker.
        mapBoxEntitiesGroupsForRemove.add(mapBoxEntitiesGroup);
    }

    @Override
    public void refreshMapEntityOnMap(MapBoxMapEntity mapBoxMapEntity, MarkerType selectedMarkerType, boolean isSelected, MapType currentMapType, boolean isInGroup) {
        // Stores the selection state, marker type and map type given in this call; those values,
        // not later ones, are used when the update replays it.
        mapBoxMapEntityRefreshInfos.add(new MapBoxMapEntityRefreshInfo(mapBoxMapEntity, selectedMarkerType, isSelected, currentMapType, isInGroup));
    }

    @Override
    public void removeMapEntityFromMap(MapBoxMapEntity mapBoxMapEntity, boolean isInGroup) {
        // Grouped entities have their own list because their symbols live in the grouped resort
        // objects manager and their polylines are not removed.
        if (isInGroup) {
            groupedMapEntitiesForRemove.add(mapBoxMapEntity);
        } else {
            mapBoxMapEntitiesForRemove.add(mapBoxMapEntity);
        }
    }

    @Override
    public void updateMapEntitiesOnMap() {
        // Info symbols are wiped on every update, whether or not anything else was queued.
        infoSymbolManager.deleteAll();

        // Removals come first because they set markers and polylines to null, so a refresh later
        // in the same pass builds new ones instead of updating symbols just queued for deletion.
        // Groups precede entities, and lines and markers are created only after all updates have
        // been sent.
        removeGroups();
        removeMapEntities();
        refreshGroups();
        refreshMapEntities();
        addLines();
        addMarkers();
    }

    private void removeGroups() {
        for (MapBoxEntitiesGroup mapBoxEntitiesGroup : mapBoxEntitiesGroupsForRemove) {
            removeGroupMarkerFromMap(mapBoxEntitiesGroup);
        }
        // One batch delete for all collected group symbols. The list is cleared afterwards so the
        // next pass does not delete them again.
        groupsSymbolManager.delete(groupsSymbolsToDelete);
        groupsSymbolsToDelete.clear();
        mapBoxEntitiesGroupsForRemove.clear();
    }

    private void removeGroupMarkerFromMap(MapBoxEntitiesGroup mapBoxEntitiesGroup) {
        MapEntityMarker<MapBoxMarker> mapEntitiesGroupMarker = mapBoxEntitiesGroup.getMapEntitiesGroupMarker();
        // A group without a marker wrapper has nothing on the map.
        if (mapEntitiesGroupMarker == null) return;

        MapBoxMarker mapBoxMarker = mapBoxEntitiesGroup.getMapEntitiesGroupMarker().getMarker();
        if (mapBoxMarker == null) return;

        // A marker that never received a symbol is only detached; there is nothing to delete.
        if (mapBoxMarker.symbol == null) {
            mapEntitiesGroupMarker.setMarker(null);
            return;
        }

        // The symbol is queued for the batch delete while the group loses its marker, so a later
        // refresh of the group builds a new one.
        Symbol symbol = mapBoxMarker.symbol;
        mapEntitiesGroupMarker.setMarker(null);
        groupsSymbolsToDelete.add(symbol);
    }

    private void removeMapEntities() {
        // Ungrouped entities lose both markers and polylines.
        for (MapBoxMapEntity mapBoxMapEntity : mapBoxMapEntitiesForRemove) {
            removeMarkersFromMap(mapBoxMapEntity, false);
            removePolylinesFromMap(mapBoxMapEntity);
        }

        // Grouped entities only lose markers, whose symbols go to the grouped manager; their
        // polylines are left in place.
        for (MapBoxMapEntity mapBoxMapEntity : groupedMapEntitiesForRemove) {
            removeMarkersFromMap(mapBoxMapEntity, true);
        }

        // Each manager receives one delete call with everything collected above, then its list is
        // cleared. The request lists are cleared last so they start empty next pass.
        lineManager.delete(linesToDelete);
        linesToDelete.clear();
        groupedResortObjectsSymbolManager.delete(groupedResortObjectsSymbolsToDelete);
        groupedResortObjectsSymbolsToDelete.clear();
        resortObjectsSymbolManager.delete(resortObjectsSymbolsToDelete);
        resortObjectsSymbolsToDelete.clear();
        otherSymbolManager.delete(otherSymbolsToDelete);
        otherSymbolsToDelete.clear();
        liftsSymbolManager.delete(liftSymbolsToDelete);
        liftSymbolsToDelete.clear();
        mapBoxMapEntitiesForRemove.clear();
        groupedMapEntitiesForRemove.clear();
    }

    private void refreshGroups() {
        for (MapBoxEntitiesGroupRefreshInfo mapBoxEntitiesGroupRefreshInfo : mapBoxEntitiesGroupRefreshInfos) {
            refreshGroupOnMap(mapBoxEntitiesGroupRefreshInfo.mapBoxEntitiesGroup, mapBoxEntitiesGroupRefreshInfo.isSelected);
        }
        // Changed group symbols are pushed in one update; new group markers wait in
        // groupsMarkersToAdd until addMarkers runs.
        groupsSymbolManager.update(groupsSymbolsToUpdate);
        groupsSymbolsToUpdate.clear();
        mapBoxEntitiesGroupRefreshInfos.clear();
    }

    private void refreshMapEntities() {
        for (MapBoxMapEntityRefreshInfo mapBoxMapEntityRefreshInfo : mapBoxMapEntityRefreshInfos) {
            // Markers and polylines of the entity are refreshed with the selection and map type
            // stored in the request.
            refreshMarkersOnMap(mapBoxMapEntityRefreshInfo.mapEntity, mapBoxMapEntityRefreshInfo.selectedMarkerType, mapBoxMapEntityRefreshInfo.isSelected, mapBoxMapEntityRefreshInfo.mapType, mapBoxMapEntityRefreshInfo.isInGroup);
            refreshLinesOnMap(mapBoxMapEntityRefreshInfo.mapEntity, mapBoxMapEntityRefreshInfo.isSelected, mapBoxMapEntityRefreshInfo.mapType);
        }
        // Property changes are set on existing symbols and lines during the loop and sent to each
        // manager in one update call here.
        lineManager.update(linesToUpdate);
        linesToUpdate.clear();
        resortObjectsSymbolManager.update(resortObjectsSymbolsToUpdate);
        resortObjectsSymbolsToUpdate.clear();
        groupedResortObjectsSymbolManager.update(groupedResortObjectsSymbolsToUpdate);
        groupedResortObjectsSymbolsToUpdate.clear();
        liftsSymbolManager.update(liftSymbolsToUpdate);
        liftSymbolsToUpdate.clear();
        otherSymbolManager.update(otherSymbolsToUpdate);
        otherSymbolsToUpdate.clear();
        mapBoxMapEntityRefreshInfos.clear();
    }

    private void addLines() {
        // Options are collected in pairs, main then gap, so one create call makes every line of
        // the pass.
        List<LineOptions> lineOptionsList = new ArrayList<>();
        for (MapBoxPolyLine mapBoxPolyLine : polyLinesToAdd) {
            lineOptionsList.add(mapBoxPolyLine.mainLineOptions);
            lineOptionsList.add(mapBoxPolyLine.gapLineOptions);
        }
        List<Line> mapboxLines = lineManager.create(lineOptionsList);
        // Every polyline produced two lines in order: main at 2 * i, gap at 2 * i + 1
        for (int i = 0; i < polyLinesToAdd.size(); i++) {
            polyLinesToAdd.get(i).mainLine = mapboxLines.get(2 * i);
            polyLinesToAdd.get(i).gapLine = mapboxLines.get(2 * i + 1);

            polyLinesToAdd.get(i).clearOptions();
        }
        polyLinesToAdd.clear();
    }

    private void addMarkers() {
        // Each marker list is created in the manager that updates and deletes for that category
        // use.
        addMarkers(otherMarkersToAdd, otherSymbolManager);
        addMarkers(liftMarkersToAdd, liftsSymbolManager);
        addMarkers(resortObjectsMarkersToAdd, resortObjectsSymbolManager);
        addMarkers(groupedResortObjectsMarkersToAdd, groupedResortObjectsSymbolManager);
        addMarkers(groupsMarkersToAdd, groupsSymbolManager);
    }

    private void addMarkers(List<MapBoxMarker> markersToAdd, SymbolManager symbolManager) {
        List<SymbolOptions> symbolOptionsList = new ArrayList<>();
        for (MapBoxMarker mapBoxMarker : markersToAdd) {
            symbolOptionsList.add(mapBoxMarker.symbolOptions);
        }
        // One create call per manager. The returned symbols are matched to markers by index, so
        // this relies on create returning one symbol per option in input order. Example: markers A
        // and B give options [a, b]; a result [s0, s1] gives A the symbol s0 and B the symbol s1.
        List<Symbol> mapboxSymbols = symbolManager.create(symbolOptionsList);
        for (int i = 0; i < mapboxSymbols.size(); i++) {
            markersToAdd.get(i).symbol = mapboxSymbols.get(i);
            markersToAdd.get(i).clearOptions();
        }
        // Cleared so the next pass does not create these markers again.
        markersToAdd.clear();
    }

    @Override
    public void updateClusters(List<LatLngPoint> coordinates) {
        // Unlike the other map changes, cluster updates are applied at once against the current
        // style rather than waiting for updateMapEntitiesOnMap.
        clustersHelper.updateClusters(style, coordinates);
    }

    private void removeMarkersFromMap(MapBoxMapEntity mapBoxMapEntity, boolean isInGroup) {
        // Entities with a null marker list are skipped; otherwise each marker is handled on its
        // own.
        if(mapBoxMapEntity.getMapEntityMarkers() == null) return;

        for (MapEntityMarker<MapBoxMarker> mapEntityMarker : mapBoxMapEntity.getMapEntityMarkers()) {
            removeMarkerFromMap(mapBoxMapEntity, mapEntityMarker, isInGroup);
        }
    }

    private void removePolylinesFromMap(MapBoxMapEntity mapBoxMapEntity) {
        // Only ungrouped entities reach here, since grouped removals skip polylines.
        if(mapBoxMapEntity.getMapEntityLines() == null) return;

        for (MapEntityLine<MapBoxPolyLine> mapEntityLine : mapBoxMapEntity.getMapEntityLines()) {
            removePolylineFromMap(mapBoxMapEntity, mapEntityLine);
        }
    }

    private void removeMarkerFromMap(MapBoxMapEntity mapBoxMapEntity, MapEntityMarker<MapBoxMarker> mapEntityMarker, boolean isInGroup) {
        MapBoxMarker mapBoxMarker = mapEntityMarker.getMarker();
        if (mapBoxMarker == null) return;

        // A marker with no symbol was never created on the map, so it is only detached.
        if (mapBoxMarker.symbol == null) {
            mapEntityMarker.setMarker(null);
            return;
        }

        Symbol symbol = mapBoxMarker.symbol;
        // The id is read now and handed to the entity's deleteMarkerId once the symbol is queued
        // for deletion.
        long markerId = symbol.getId();

        // Routing must match addMarkerToMap and refreshMarkerOnMap: grouped markers belong to the
        // grouped resort objects manager, others are split into resort objects, lifts and
        // everything else by item type.
        if (isInGroup) {
            groupedResortObjectsSymbolsToDelete.add(symbol);
        } else {
            if (mapBoxMapEntity.mapObject.getItemType() == ItemType.RESORT_OBJECT) {
                resortObjectsSymbolsToDelete.add(symbol);
            } else if (mapBoxMapEntity.mapObject.getItemType() == ItemType.LIFT) {
                liftSymbolsToDelete.add(symbol);
            } else {
                otherSymbolsToDelete.add(symbol);
            }
        }

        mapEntityMarker.setMarker(null);
        mapBoxMapEntity.deleteMarkerId(markerId);
    }

    private void removePolylineFromMap(MapBoxMapEntity mapBoxMapEntity, MapEntityLine<MapBoxPolyLine> mapEntityLine) {
        MapBoxPolyLine mapBoxPolyLine = mapEntityLine.getPolyline();
        if (mapBoxPolyLine == null) return;

        // The main and gap lines are checked separately; each one present is queued for deletion
        // and its id removed from the entity.
        if (mapBoxPolyLine.mainLine != null) {
            long mainLineId = mapBoxPolyLine.mainLine.getId();
            linesToDelete.add(mapBoxPolyLine.mainLine);
            mapBoxMapEntity.deleteLineId(mainLineId);
        }

        if (mapBoxPolyLine.gapLine != null) {
            long gapLineId = mapBoxPolyLine.gapLine.getId();
            linesToDelete.add(mapBoxPolyLine.gapLine);
            mapBoxMapEntity.deleteLineId(gapLineId);
        }

        // Detaching the polyline makes a later refresh build and create a new pair of lines.
        mapEntityLine.setPolyline(null);
    }

    private void refreshMarkersOnMap(MapBoxMapEntity mapBoxMapEntity, MarkerType selectedMarkerType, boolean isSelected, MapType currentMapType, boolean isInGroup) {
        if(mapBoxMapEntity.getMapEntityMarkers() == null) return;

        for (MapEntityMarker<MapBoxMarker> mapEntityMarker : mapBoxMapEntity.getMapEntityMarkers()) {
            refreshMarkerOnMap(markerOptionsHelper, mapBoxMapEntity, mapEntityMarker, selectedMarkerType, isSelected, currentMapType, isInGroup);
        }
    }

    private void refreshMarkerOnMap(MapEntityMarkerOptionsHelper markerOptionsHelper, MapBoxMapEntity mapBoxMapEntity, MapEntityMarker<MapBoxMarker> mapEntityMarker,
                                    MarkerType selectedMarkerType, boolean isSelected, MapType currentMapType, boolean isInGroup) {
        // No marker, or a marker still waiting for its symbol, means a new marker is built. Any
        // earlier queued one is dropped first so the entity gets a single symbol.
        if (mapEntityMarker.getMarker() == null || mapEntityMarker.getMarker().symbol == null) {
            dropPendingMarker(mapEntityMarker);
            addMarkerToMap(markerOptionsHelper, mapBoxMapEntity, mapEntityMarker, selectedMarkerType, isSelected, currentMapType, isInGroup);
            return;
        }

        // An existing symbol keeps its position and angle: only anchor, icon and sort key are
        // recomputed, so a moved point shows only after the marker is removed and rebuilt.
        AnchorType anchorType = markerOptionsHelper.getAnchorType(mapBoxMapEntity.mapObject, mapEntityMarker.getInfo(), isSelected, currentMapType);
        String bitmapIconKey = markerOptionsHelper.getBitmapIconKey(mapBoxMapEntity.mapObject, mapEntityMarker.getInfo(), selectedMarkerType, isSelected, currentMapType);
        // Each icon image is added to the style once under its key and reused by later markers
        // with the same key; a null key adds no image.
        if (bitmapIconKey != null && !isStyleContainsImage(bitmapIconKey)) {
            addImageToStyle(bitmapIconKey, markerOptionsHelper.getBitmapForIcon(mapBoxMapEntity.mapObject, mapEntityMarker.getInfo(), selectedMarkerType, isSelected, currentMapType));
        }
        setPropertiesToSymbol(mapEntityMarker.getMarker().symbol, anchorType, bitmapIconKey, getMarkerSortKey(mapEntityMarker.getInfo().getType(), isSelected));

        Symbol symbol = mapEntityMarker.getMarker().symbol;
        // Same routing as removal and creation, so the update reaches the manager holding this
        // symbol.
        if (isInGroup) {
            groupedResortObjectsSymbolsToUpdate.add(symbol);
        } else {
            if (mapBoxMapEntity.mapObject.getItemType() == ItemType.RESORT_OBJECT) {
                resortObjectsSymbolsToUpdate.add(symbol);
            } else if (mapBoxMapEntity.mapObject.getItemType() == ItemType.LIFT) {
                liftSymbolsToUpdate.add(symbol);
            } else {
                otherSymbolsToUpdate.add(symbol);
            }
        }
    }

    private void refreshGroupOnMap(MapBoxEntitiesGroup mapBoxEntitiesGroup, boolean isSelected) {
        // A group without a marker wrapper is not drawn.
        if(mapBoxEntitiesGroup.getMapEntitiesGroupMarker() == null) return;

        // As with entity markers, a missing or still pending marker is replaced by a new one, and
        // an existing symbol is updated in place.
        if (mapBoxEntitiesGroup.getMapEntitiesGroupMarker().getMarker() == null || mapBoxEntitiesGroup.getMapEntitiesGroupMarker().getMarker().symbol == null) {
            dropPendingMarker(mapBoxEntitiesGroup.getMapEntitiesGroupMarker());
            addGroupMarkerToMap(mapEntitiesGroupMarkerOptionsHelper, mapBoxEntitiesGroup, isSelected);
        } else {
            refreshGroupMarkerOnMap(mapEntitiesGroupMarkerOptionsHelper, mapBoxEntitiesGroup, isSelected);
        }
    }

    /**
     * Removes a marker that was queued but not yet created from every to-add list. This matters
     * when one entity or group is refreshed twice in one pass: the first refresh queued a marker
     * with a null symbol, and without this the second would queue another, leaving the first
     * symbol created but attached to nothing. A marker that already has a symbol is left alone.
     */
    private void dropPendingMarker(MapEntityMarker<MapBoxMarker> mapEntityMarker) {
        MapBoxMarker pending = mapEntityMarker.getMarker();
        if (pending == null || pending.symbol != null) return;
        // ArrayList.remove matches by equals and removes the first match; lists without the marker
        // are unchanged.
        otherMarkersToAdd.remove(pending);
        liftMarkersToAdd.remove(pending);
        resortObjectsMarkersToAdd.remove(pending);
        groupedResortObjectsMarkersToAdd.remove(pending);
        groupsMarkersToAdd.remove(pending);
    }

    private void refreshGroupMarkerOnMap(MapEntitiesGroupMarkerOptionsHelper mapEntitiesGroupMarkerOptionsHelper, MapBoxEntitiesGroup mapBoxEntitiesGroup, boolean isSelected) {
        // Unlike entity symbols, group symbols get a fresh point on every refresh, so a group
        // marker follows its group's position and selection.
        LatLngPoint point = mapEntitiesGroupMarkerOptionsHelper.getPoint(mapBoxEntitiesGroup, isSelected);
        AnchorType anchorType = mapEntitiesGroupMarkerOptionsHelper.getAnchorType(mapBoxEntitiesGroup, isSelected);
        String bitmapIconKey = mapEntitiesGroupMarkerOptionsHelper.getBitmapIconKey(mapBoxEntitiesGroup, isSelected);
        if (bitmapIconKey != null && !isStyleContainsImage(bitmapIconKey)) {
            addImageToStyle(bitmapIconKey, mapEntitiesGroupMarkerOptionsHelper.getBitmapForIcon(mapBoxEntitiesGroup, isSelected));
        }
        Symbol symbol = mapBoxEntitiesGroup.getMapEntitiesGroupMarker().getMarker().symbol;

        setPropertiesToSymbol(symbol, point, anchorType, bitmapIconKey, getMarkerSortKey(mapBoxEntitiesGroup.getMapEntitiesGroupMarker().getInfo().getType(), isSelected));
        // Opacity is reapplied on each refresh, so a changed cluster opacity reaches existing
        // group symbols too.
        symbol.setIconOpacity(getCustomClustersOpacity());
        groupsSymbolsToUpdate.add(symbol);
    }

    private void addGroupMarkerToMap(MapEntitiesGroupMarkerOptionsHelper mapEntitiesGroupMarkerOptionsHelper, MapBoxEntitiesGroup mapBoxEntitiesGroup, boolean isSelected) {
        LatLngPoint point = mapEntitiesGroupMarkerOptionsHelper.getPoint(mapBoxEntitiesGroup, isSelected);
        AnchorType anchorType = mapEntitiesGroupMarkerOptionsHelper.getAnchorType(mapBoxEntitiesGroup, isSelected);
        String bitmapIconKey = mapEntitiesGroupMarkerOptionsHelper.getBitmapIconKey(mapBoxEntitiesGroup, isSelected);
        if (bitmapIconKey != null && !isStyleContainsImage(bitmapIconKey)) {
            addImageToStyle(bitmapIconKey, mapEntitiesGroupMarkerOptionsHelper.getBitmapForIcon(mapBoxEntitiesGroup, isSelected));
        }
        // Group markers carry no angle. Opacity is set on the options so new group symbols match
        // refreshed ones.
        SymbolOptions symbolOptions = createSymbolOptions(null, point, anchorType, bitmapIconKey, getMarkerSortKey(mapBoxEntitiesGroup.getMapEntitiesGroupMarker().getInfo().getType(), isSelected));
        symbolOptions.withIconOpacity(getCustomClustersOpacity());
        MapBoxMarker mapBoxMarker = new MapBoxMarker(symbolOptions);
        // Attached before its symbol exists, like entity markers, so dropPendingMarker can replace
        // it if the group is refreshed again in this pass.
        mapBoxEntitiesGroup.getMapEntitiesGroupMarker().setMarker(mapBoxMarker);
        groupsMarkersToAdd.add(mapBoxMarker);
    }

    private void addMarkerToMap(MapEntityMarkerOptionsHelper markerOptionsHelper, MapBoxMapEntity mapBoxMapEntity, MapEntityMarker<MapBoxMarker> mapEntityMarker,
                                MarkerType selectedMarkerType, boolean isSelected, MapType currentMapType, boolean isInGroup) {
        // The angle is a boxed Float; createSymbolOptions also accepts null here, as the group
        // path passes.
        Float angle = markerOptionsHelper.getAngle(mapBoxMapEntity.mapObject, mapEntityMarker.getInfo());
        LatLngPoint point = markerOptionsHelper.getPoint(mapBoxMapEntity.mapObject, mapEntityMarker.getInfo(), isSelected);
        AnchorType anchorType = markerOptionsHelper.getAnchorType(mapBoxMapEntity.mapObject, mapEntityMarker.getInfo(), isSelected, currentMapType);
        String bitmapIconKey = markerOptionsHelper.getBitmapIconKey(mapBoxMapEntity.mapObject, mapEntityMarker.getInfo(), selectedMarkerType, isSelected, currentMapType);
        if (bitmapIconKey != null && !isStyleContainsImage(bitmapIconKey)) {
            addImageToStyle(bitmapIconKey, markerOptionsHelper.getBitmapForIcon(mapBoxMapEntity.mapObject, mapEntityMarker.getInfo(), selectedMarkerType, isSelected, currentMapType));
        }
        SymbolOptions symbolOptions = createSymbolOptions(angle, point, anchorType, bitmapIconKey, getMarkerSortKey(mapEntityMarker.getInfo().getType(), isSelected));
        MapBoxMarker mapBoxMarker = new MapBoxMarker(symbolOptions);
        // The marker is attached before its symbol exists. Until addMarkers runs,
        // getMarker().symbol is null, so another refresh in the same pass replaces the queued
        // marker.
        mapEntityMarker.setMarker(mapBoxMarker);

        // Same routing as removal and update, so the symbol is created in the manager that later
        // changes and deletes it.
        if (isInGroup) {
            groupedResortObjectsMarkersToAdd.add(mapBoxMarker);
        } else {
            if (mapBoxMapEntity.mapObject.getItemType() == ItemType.RESORT_OBJECT) {
                resortObjectsMarkersToAdd.add(mapBoxMarker);
            } else if (mapBoxMapEntity.mapObject.getItemType() == ItemType.LIFT) {
                liftMarkersToAdd.add(mapBoxMarker);
            } else {
                otherMarkersToAdd.add(mapBoxMarker);
            }
        }
    }

    /**
     * Camera direction markers always get the background key, selected or not; other markers
     * switch to the selected key while selected.
     */
    private float getMarkerSortKey(MarkerType markerType, boolean isSelected) {
        if (markerType == MarkerType.CAMERA_DIRECTION) {
            return MapBoxConsts.Symbols.SORT_KEY_BACKGROUND;
        }
        return isSelected ? MapBoxConsts.Symbols.SORT_KEY_SELECTED : MapBoxConsts.Symbols.SORT_KEY_DEFAULT;
    }

    private void refreshLinesOnMap(MapBoxMapEntity mapBoxMapEntity, boolean isSelected, MapType currentMapType) {
        if(mapBoxMapEntity.getMapEntityLines() == null) return;

        for (MapEntityLine<MapBoxPolyLine> mapEntityLine : mapBoxMapEntity.getMapEntityLines()) {
            refreshPolylineOnMap(polylineOptionsHelper, mapBoxMapEntity, mapEntityLine, isSelected, currentMapType);
        }
    }

    private void refreshPolylineOnMap(MapEntityPolylineOptionsHelper polylineOptionsHelper, MapBoxMapEntity mapBoxMapEntity, MapEntityLine<MapBoxPolyLine> mapEntityLine, boolean isSelected, MapType currentMapType) {
        // A polyline with no wrapper, or a wrapper whose lines are not created yet, gets a new one.
        // The update below passes mainLine and gapLine on without null checks.
        if (mapEntityLine.getPolyline() == null || mapEntityLine.getPolyline().mainLine == null) {
            polyLinesToAdd.remove(mapEntityLine.getPolyline());
            addPolylineToMap(polylineOptionsHelper, mapBoxMapEntity, mapEntityLine, isSelected, currentMapType);
            return;
        }

        // Color, alpha and width are recomputed but the points are not, so existing lines keep
        // their geometry.
        int color = polylineOptionsHelper.getColor(mapBoxMapEntity.mapObject, mapEntityLine.getInfo(), isSelected, currentMapType);
        float alpha = polylineOptionsHelper.getAlpha(mapBoxMapEntity.mapObject, mapEntityLine.getInfo(), isSelected, currentMapType);
        float width = polylineOptionsHelper.getWidth(mapBoxMapEntity.mapObject, mapEntityLine.getInfo(), isSelected);
        // Helper widths are doubled in both the add and refresh paths, and the gap width is
        // derived from the doubled value. Example: helper width 3 gives a main width of 6 and a
        // gap width of 12 - 6 = 6.
        width = width * 2f;

        refreshMainLine(mapEntityLine.getPolyline().mainLine, color, alpha, width);
        refreshGapLine(mapEntityLine.getPolyline().gapLine, width);

        // Both lines of the pair go into the same batch update.
        linesToUpdate.add(mapEntityLine.getPolyline().mainLine);
        linesToUpdate.add(mapEntityLine.getPolyline().gapLine);
    }

    private void addPolylineToMap(MapEntityPolylineOptionsHelper polylineOptionsHelper, MapBoxMapEntity mapBoxMapEntity, MapEntityLine<MapBoxPolyLine> mapEntityLine, boolean isSelected, MapType currentMapType) {
        // Points are read only here, when the lines are first built.
        List<LatLngPoint> points = polylineOptionsHelper.getPoints(mapBoxMapEntity.mapObject, mapEntityLine.getInfo(), isSelected);
        int color = polylineOptionsHelper.getColor(mapBoxMapEntity.mapObject, mapEntityLine.getInfo(), isSelected, currentMapType);
        float alpha = polylineOptionsHelper.getAlpha(mapBoxMapEntity.mapObject, mapEntityLine.getInfo(), isSelected, currentMapType);
        float width = polylineOptionsHelper.getWidth(mapBoxMapEntity.mapObject, mapEntityLine.getInfo(), isSelected);
        width = width * 2f;

        LineOptions mainLineOptions = createMainPolylineOptions(points, color, alpha, width);
        LineOptions gapLineOptions = createGapPolylineOptions(points, width);
        // The wrapper holds only options until addLines creates its lines. Attaching it now lets a
        // repeat refresh in this pass find mainLine null and replace it.
        MapBoxPolyLine mapBoxPolyLine = new MapBoxPolyLine(mainLineOptions, gapLineOptions);

        mapEntityLine.setPolyline(mapBoxPolyLine);
        polyLinesToAdd.add(mapBoxPolyLine);
    }

    private LineOptions createMainPolylineOptions(List<LatLngPoint> points, int color, float alpha, float width) {
        // The main line uses the converted color and alpha and passes 0 as the last argument.
        return createLineOptions(points, rgbColorConverter.get(color), alpha, width, 0f);
    }

    private LineOptions createGapPolylineOptions(List<LatLngPoint> points, float width) {
        // The gap line has no color and zero alpha, and passes the main width as the last
        // argument, as refreshGapLine does too.
        return createLineOptions(points, null, 0, getGapLineWidth(width), width);
    }

    // Gap line tops up thin lines to a total width of 12; wider lines need no gap
    private static float getGapLineWidth(float mainLineWidth) {
        // Example: a main width of 8 gives 4, while a main width of 12 or 14 gives 0, so the
        // result is never negative.
        if (mainLineWidth >= 12f) return 0;
        return 12f - mainLineWidth;
    }

    private void refreshMainLine(Line currentLine, int color, float alpha, float width) {
        // Uses the same argument layout as createMainPolylineOptions so a refreshed line matches a
        // newly built one.
        setPropertiesToLine(currentLine, rgbColorConverter.get(color), alpha, width, 0f);
    }

    private void refreshGapLine(Line currentLine, float width) {
        // Mirrors createGapPolylineOptions, recomputing the gap width from the new main width.
        setPropertiesToLine(currentLine, null, 0f, getGapLineWidth(width), width);
    }
}
