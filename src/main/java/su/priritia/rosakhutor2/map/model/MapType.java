package su.priritia.rosakhutor2.map.model;

//Map type for current session, for correctly initialization the map content
public enum MapType {
    /**
     * The map content is initialised according to which of these values the session uses.
     */
    FEED,
    TRACKS,
    SELECTED_TRACK,
    LIFTS,
    SELECTED_LIFT,
    WEBCAMS,
    RESORT_OBJECTS,
    RESORT_OBJECTS_GROUP,
    NONE,
    DEFAULT,
}
