/*
 * Holds the options for a main line and a gap line, plus the Line annotations once a caller
 * assigns them; clearOptions drops both options and keeps any lines already created.
 */
package su.priritia.rosakhutor2.mapbox.entity;

import com.mapbox.mapboxsdk.plugins.annotation.Line;
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions;

public class MapBoxPolyLine {
    public Line mainLine;
    public Line gapLine;
    public LineOptions mainLineOptions;
    public LineOptions gapLineOptions;

    public MapBoxPolyLine(LineOptions mainLineOptions, LineOptions gapLineOptions) {
        this.mainLineOptions = mainLineOptions;
        this.gapLineOptions = gapLineOptions;
    }

    public void clearOptions() {
        mainLineOptions = null;
        gapLineOptions = null;
    }
}
