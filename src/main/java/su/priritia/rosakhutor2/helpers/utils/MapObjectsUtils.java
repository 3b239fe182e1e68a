/*
 * Helpers that read map objects of several kinds through one MapObject type, choosing the cast
 * from getItemType, plus helpers for opening state, tag hierarchy, loyalty grouping and lift queue
 * text. The opening-state methods form a chain: a resort object's working times go to the list
 * overload, which checks each time through the single-time overload, which in turn uses the
 * private date-range and weekday checks. The other methods are independent and keep no state
 * between calls.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.hardcode.HardcodeUtils;
import su.priritia.rosakhutor2.mapbox.MapBoxUtils;
import su.priritia.rosakhutor2.model.content.DayOfWeek;
import su.priritia.rosakhutor2.model.mapobjects.ResortObjectState;
import su.priritia.rosakhutor2.network.model.ContentWorktime;
import su.priritia.rosakhutor2.network.model.GeoPoint;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.network.model.Webcam;
import su.priritia.rosakhutor2.routes.model.navigation.LiftStationInfo;

public class MapObjectsUtils {

    private static final String TAG = MapObjectsUtils.class.toString();

    /**
     * Each cast relies on getItemType matching the object's real class. A lift station takes its
     * title from its lift's name, while cameras and unknown types have no title.
     */
    @Nullable
    public static String getTitleFromMapObject(MapObject object) {
        switch (object.getItemType()) {
            case LIFT:
                return ((Lift) object).getName();
            case TRACK:
                return ((Track) object).name;
            case RESORT_OBJECT:
                return ((ResortObject) object).title;
            case LIFT_STATION:
                LiftStationInfo fetchedLiftStation = (LiftStationInfo) object;
                return fetchedLiftStation.lift.getName();

            case CAMERA:
            default:
                return null;
        }

    }

    /**
     * Lift stations report no coordinates here even though getDefaultPointFromMapObject can still
     * give them a point from their lift.
     */
    public static boolean hasCoordinates(MapObject object) {
        switch (object.getItemType()) {
            case RESORT_OBJECT:
                return ((ResortObject) object).hasCoordinates();
            case TRACK:
                List<List<LatLngPoint>> coordinates = MapBoxUtils.getLinesFromTrack((Track) object);
                // A track counts as placed only when its first line exists and holds at least one
                // point; later lines are not checked.
                return coordinates != null && coordinates.size() > 0 && coordinates.get(0) != null && coordinates.get(0).size() > 0;
            case LIFT:
                return ((Lift) object).hasCoordinates();
            case CAMERA:
                return ((Webcam) object).hasCoordinates();

            case LIFT_STATION:
            default:
                return false;
        }

    }

    /**
     * Gives one representative point per object: a lift's first point, a track's north point, a
     * resort object's default position, or a camera's own latitude and longitude.
     */
    @Nullable
    public static LatLngPoint getDefaultPointFromMapObject( MapObject object) {
        switch (object.getItemType()) {
            case LIFT:
                return ((Lift) object).getFirstPoint();
            case TRACK:
                return MapBoxUtils.getTrackNorthPoint((Track) object);
            case RESORT_OBJECT:
                return ((ResortObject) object).getDefaultLatLng();
            case LIFT_STATION:
                LiftStationInfo fetchedLiftStation = (LiftStationInfo) object;
                // An upper station uses point index 1 of its lift and a lower station uses index
                // 0, so a lift with points A then B gives B for its upper station.
                int pointNumber = fetchedLiftStation.isUpperStation ? 1 : 0;
                return fetchedLiftStation.lift.getPoint(pointNumber);
            case CAMERA:
                Webcam webcam = (Webcam) object;
                return new GeoPoint(webcam.lat, webcam.lng);
            default:
                return null;
        }
    }

    /**
     * A null list of working times means the object has no schedule, so its state is UNDEFINED
     * rather than CLOSED.
     */
    public static ResortObjectState getResortObjectState(@NonNull ResortObject resortObject) {
        List<ContentWorktime> workTimes = ContentItemsUtils.getWorkingWorkTimes(resortObject);
        if (workTimes == null) {
            return ResortObjectState.UNDEFINED;
        }
        return getResortObjectState(workTimes);
    }

    /**
     * An empty list is UNDEFINED as well.
     */
    public static ResortObjectState getResortObjectState(@NonNull List<ContentWorktime> workTimes) {
        if (workTimes.size() == 0) {
            return ResortObjectState.UNDEFINED;
        }
        // Any OPEN entry wins at once. Otherwise the first entry's state is used, so states CLOSED
        // then UNDEFINED give CLOSED.
        List<ResortObjectState> states = new ArrayList<>();
        for (ContentWorktime worktime : workTimes) {
            ResortObjectState state = getResortObjectState(worktime);
            if (state == ResortObjectState.OPEN) {
                return ResortObjectState.OPEN;
            }
            states.add(state);
        }
        return states.get(0);
    }

    /**
     * Checks run in order: missing hours give UNDEFINED, then being outside the date range or
     * weekdays gives CLOSED, and only then is the time of day compared.
     */
    public static ResortObjectState getResortObjectState(@NonNull ContentWorktime workTime) {
        if (workTime.time1 == null || workTime.time2 == null) {
            return ResortObjectState.UNDEFINED;
        }

        if (!isInDaysPeriod(workTime.date1, workTime.date2)) {
            return ResortObjectState.CLOSED;
        }

        if (!isInDayOfWeek(workTime.week)){
            return ResortObjectState.CLOSED;
        }

        // Hour fields are parsed as 24-hour "HH:mm" text, for example "09:00" to "17:30".
        SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return DateTimeUtils.isCurrentTimeInPeriod(timeFormatter, workTime.time1, workTime.time2) ?
                ResortObjectState.OPEN : ResortObjectState.CLOSED;
    }

    private static boolean isInDaysPeriod(@Nullable String beginDate, @Nullable String endDate) {
        // With no dates at all the time entry applies every day. If only one date is present, the
        // null is passed on to isCurrentDayInPeriod.
        if (beginDate == null && endDate == null) {
            return true;
        }
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return DateTimeUtils.isCurrentDayInPeriod(timeFormatter, beginDate, endDate);
    }

    private static boolean isInDayOfWeek(@Nullable List<String> week) {
        // A missing or empty weekday list means every day.
        if (week == null || week.size() == 0) {
            return true;
        }

        // Entries are upper-cased so they match today's DayOfWeek constant name whatever their
        // case; if the calendar value maps to no constant, the result is false.
        HashSet<String> weekDays = TransformUtils.transformToHashSet(week, String::toUpperCase);
        DayOfWeek today = DayOfWeek.getFromCalendarValue(DateTimeUtils.getParticularFieldFromDate(System.currentTimeMillis(), Calendar.DAY_OF_WEEK));
        return today != null && weekDays.contains(today.name());
    }

    /**
     * Walks up the parent chain from childTagId and returns the ancestor just below parentTagId,
     * or the top-level tag if there is no such parent. It returns null if a tag on the way is
     * missing from tags. For example, with 5 having parent 3 and 3 having parent 1, the call (5,
     * 1) moves from 5 to 3 and returns 3. If childTagId already equals parentTagId, that id is
     * returned with no lookup.
     */
    public static Integer getTopLevelTagsIdBeforeParentId(int childTagId, int parentTagId, @Nullable List<Tag> tags) {
        // visited ids guard against cycles in the parent chain
        HashSet<Integer> completed = new HashSet<>();
        Integer currentTagId = childTagId;
        while (currentTagId != parentTagId && !completed.contains(currentTagId)) {
            int finalCurrentTagId = currentTagId;
            Tag currentTag = TransformUtils.getItemByParam(tags, it -> it.id == finalCurrentTagId);
            if (currentTag == null) {
                return null;
            }
            if (currentTag.parentId == null || currentTag.parentId == parentTagId) {
                return currentTag.id;
            }
            completed.add(currentTagId);
            currentTagId = currentTag.parentId;
        }
        // Reached when the id equals parentTagId or when a cycle brings the walk back to an id it
        // has already seen; either way that id is returned.
        return currentTagId;
    }

    /**
     * Mutates the map passed in, appending each object to the list under its loyalty store id, and
     * returns that same map so calls can be chained. Objects keep their input order within each
     * list.
     */
    public static Map<Integer, List<ResortObject>> fillLoyaltyPartnersResortObjectsMap(@NonNull Map<Integer, List<ResortObject>> loyaltyPartnersResortObjectsMap, @NonNull List<ResortObject> resortObjects) {
        for (ResortObject resortObject : resortObjects) {
            addResortObjectToLoyaltyPartnersResortObjectsMap(loyaltyPartnersResortObjectsMap, resortObject);
        }
        return loyaltyPartnersResortObjectsMap;
    }

    private static void addResortObjectToLoyaltyPartnersResortObjectsMap(@NonNull Map<Integer, List<ResortObject>> loyaltyPartnersResortObjectsMap, @NonNull ResortObject resortObject) {
        // Objects with no loyalty store id are skipped.
        if (resortObject.ilpStoresId == null) {
            return;
        }
        if (!loyaltyPartnersResortObjectsMap.containsKey(resortObject.ilpStoresId)) {
            loyaltyPartnersResortObjectsMap.put(resortObject.ilpStoresId, new ArrayList<>());
        }
        loyaltyPartnersResortObjectsMap.get(resortObject.ilpStoresId).add(resortObject);
    }

    /**
     * A zero queue is shown as the range "0 - 5" unless the hardcoded lift settings mark this lift
     * id to show its actual value. Any other value is shown as its plain number.
     */
    @NonNull
    public static String getLiftQueueValue(@NonNull Lift lift) {
        int queueValue = lift.getQueueValue();
        if (queueValue == 0 && !HardcodeUtils.LiftHc.isLiftQueueShowActualValue(lift.getId())) {
            return "0 - 5";
        }
        return Integer.toString(queueValue);
    }
}
