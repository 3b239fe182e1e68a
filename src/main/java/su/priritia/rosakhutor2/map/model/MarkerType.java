/*
 * Categories a marker can have; each MarkerInfo holds one of them.
 */
package su.priritia.rosakhutor2.map.model;

public enum MarkerType {
    RESORT_OBJECT,
    CAMERA_MAIN,
    CAMERA_DIRECTION,
    LIFT_STATION_FIRST,
    LIFT_STATION_SECOND,
    RESORT_OBJECTS_GROUP,
    LIFT_QUEUE_INFO
}
