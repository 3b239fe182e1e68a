package su.priritia.rosakhutor2.network.model;

import su.priritia.rosakhutor2.model.ListItem;

/**
 * Marker interface that extends ListItem with no extra members; Track, Webcam and ResortObject
 * implement it.
 */
public interface MapObject extends ListItem {


}
