/*
 * Holds the coordinates of one line. The list is stored and returned exactly as passed, with no
 * copy.
 */
package su.priritia.rosakhutor2.map.model;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;

public class PolylineInfo {
    private List<LatLngPoint> points;

    public PolylineInfo(List<LatLngPoint> points) {
        this.points = points;
    }

    public List<LatLngPoint> getPoints() {
        return points;        
    }
}
