/*
 * Lists the kinds of row a list can show, and maps an integer view-type position back to its
 * constant. Each constant is declared without arguments, so its position is its ordinal. find()
 * does a linear lookup and falls back to UNDEFINED.
 */
package su.priritia.rosakhutor2.model;

import android.support.annotation.NonNull;

public enum ItemType {
    UNDEFINED,
    HEADER,
    COUNTER_HEADER,
    SIMPLE_TEXT,
    RESORT_OBJECT,
    TRACK,
    LIFT,
    CAMERA,
    LOADING_STATE,
    EMPTY_LIST_CLAP,
    FILTER_SINGLE_CHOICE_ITEM,
    SEARCH_HISTORY_ITEM,
    WEATHER_IN_AREA,
    DAY_WEATHER,
    GALLERY_IMAGE,
    LOYALTY_PARTNER,
    LOYALTY_PARTNERS_CATEGORY,
    LOYALTY_CREDIT_OPERATION,
    FAQ_ITEM,
    COUNTRY,
    MENU_ITEM,
    CHECKABLE,
    ALL,
    MAP_SEARCH_START_STATE,
    CONTENT_FIELD,
    DATE_AND_COUNTER_HEADER,
    SIMPLE,
    STORY,
    WARNING,
    CONTENT_ITEM_ENTERTAINMENT,
    CONTENT_ITEM_EVENT,
    CONTENT_ITEM_ACTION,
    PRIVILEGE,
    MY_LOCATION,
    ROUTE_PART_WALKING_AREA,
    ROUTE_PART_WALKING_NAVIGATION_LEG,
    ROUTE_PART_WALKING_NAVIGATION_ZONE,
    ROUTE_PART_DRIVING,
    ROUTE_PART_LIFT,
    COMPLEX_ROUTE,
    ROUTE_TRANSFER_TO_LIFT,
    ROUTE_DESTINATION,
    LIFT_STATION,
    ROUTES_TYPE_HEADER,
    ROUTES_NOTE,
    COMPOSITE_WALKING_ROUTE_PARTS_INFO,
    DAY_OF_WEEK,
    CALENDAR_DATE,
    CALENDAR_EMPTY_DATE,
    PLAN_QUEST_ITEM,
    PROGRESS;

    private int itemTypePosition;

    ItemType(int position) {
        this.itemTypePosition = position;
    }

    /**
     * Every constant uses this constructor, so positions follow declaration order: UNDEFINED is 0,
     * HEADER is 1 and COUNTER_HEADER is 2. Reordering or inserting constants changes these
     * numbers.
     */
    ItemType() {
        this.itemTypePosition = ordinal();
    }

    public int getItemTypePosition() {
        return itemTypePosition;
    }

    @NonNull
    public static ItemType find(int type) {
        // Scans the constants in order for a matching position. For example, find(2) returns
        // COUNTER_HEADER.
        for (int i = 0; i < values().length; i++) {
            if (values()[i].getItemTypePosition() == type)
                return values()[i];
        }

        // Any position with no match, such as -1 or a value past the last constant, gives
        // UNDEFINED rather than null.
        return UNDEFINED;
    }

}
