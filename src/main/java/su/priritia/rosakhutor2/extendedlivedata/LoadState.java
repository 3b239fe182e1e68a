/*
 * Load states of a holder; NONE is the initial state and the state after reset.
 */
package su.priritia.rosakhutor2.extendedlivedata;

public enum LoadState {
    LOADING, ERROR, ALL_DATA_LOADED, NOTHING_FOUND, NONE
}
