/*
 * Wraps a map style given as a plain string, such as an asset URL, and returns it unchanged.
 */
package su.priritia.rosakhutor2.mapbox.styles;

import su.priritia.rosakhutor2.map.model.MapStyleInfo;

public class MapBoxStringStyleInfo implements MapStyleInfo<String> {

    private String style;

    public MapBoxStringStyleInfo(String style) {
        this.style = style;
    }

    @Override
    public String getStyleInfo() {
        return style;
    }
}
