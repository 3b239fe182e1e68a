/*
 * Open, closed or undefined state of a resort object.
 */
package su.priritia.rosakhutor2.model.mapobjects;

public enum ResortObjectState {
    OPEN, CLOSED, UNDEFINED
}
