/*
 * Holds what a single map click hit, with one slot for each kind of map annotation (a line or one
 * of several kinds of symbol) plus the clicked coordinate. Callers fill the slots through the
 * setters or the public fields. clear() empties every slot so the same instance can be reused for
 * the next click.
 */
package su.priritia.rosakhutor2.mapbox.wrappers;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.Line;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;

public class MapClickInfo {

    /**
     * Each slot stays null until something sets it, so a null slot means that kind of annotation
     * was not recorded for the current click.
     */
    public Line line;
    public Symbol groupSymbol;
    public Symbol groupedResortObjectSymbol;
    public Symbol resortObjectSymbol;
    public Symbol liftSymbol;
    public Symbol otherSymbol;
    public LatLng clickedLatLng;

    public void setLine(Line line) {
        this.line = line;
    }

    public void setResortObjectSymbol(Symbol resortObjectSymbol) {
        this.resortObjectSymbol = resortObjectSymbol;
    }

    public void setOtherSymbol(Symbol otherSymbol) {
        this.otherSymbol = otherSymbol;
    }

    public void setLiftSymbol(Symbol liftSymbol) {
        this.liftSymbol = liftSymbol;
    }

    public void setGroupSymbol(Symbol groupSymbol) {
        this.groupSymbol = groupSymbol;
    }

    public void setGroupedResortObjectSymbol(Symbol groupedResortObjectSymbol) {
        this.groupedResortObjectSymbol = groupedResortObjectSymbol;
    }

    public void setClickedLatLng(LatLng clickedLatLng) {
        this.clickedLatLng = clickedLatLng;
    }

    /**
     * Resets all seven fields to null, including the clicked coordinate, so nothing from an
     * earlier click carries into the next one.
     */
    public void clear() {
        line = null;
        groupSymbol = null;
        groupedResortObjectSymbol = null;
        resortObjectSymbol = null;
        liftSymbol = null;
        otherSymbol = null;
        clickedLatLng = null;
    }

}
