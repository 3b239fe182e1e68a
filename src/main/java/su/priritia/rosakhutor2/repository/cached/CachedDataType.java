/*
 * Enumerates the cached datasets, each holding two flags set through chained constructors that
 * default any omitted flag to false. The factory reads isSingleItem to choose between list and
 * single-object caches, and only DEFAULT_SETTINGS and NAVIGATION_DATA set it.
 */
package su.priritia.rosakhutor2.repository.cached;

public enum  CachedDataType {

    TRACKS,
    WEBCAMS,
    LIFTS,
    RESORT_OBJECTS,
    TAGS,
    MAIN_MENU_ITEMS,
    WEATHER(true),
    LIFT_TRACK_RELATIONS(true),
    AREAS,
    LIFT_TYPES,
    ENTERTAINMENTS,
    ENTERTAINMENTS_RESTAURANTS,
    STORY,
    DEFAULT_SETTINGS(false, true),
    NAVIGATION_DATA(false, true);


    private boolean isIgnoreLocale;
    private boolean isSingleItem;

    CachedDataType() {
        this(false);
    }

    CachedDataType(boolean ignoreLocale) {
        this(ignoreLocale, false);
    }

    CachedDataType(boolean ignoreLocale, boolean singleItem) {
        isIgnoreLocale = ignoreLocale;
        isSingleItem = singleItem;
    }

    public boolean isIgnoreLocale() {
        return isIgnoreLocale;
    }

    public boolean isSingleItem() {return isSingleItem;}
}
