/*
 * Holds the options for a symbol and the Symbol made from them once a caller assigns it;
 * clearOptions drops the options and keeps the symbol.
 */
package su.priritia.rosakhutor2.mapbox.entity;

import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

public class MapBoxMarker {
    public Symbol symbol;
    public SymbolOptions symbolOptions;

    public MapBoxMarker(SymbolOptions symbolOptions) {
        this.symbolOptions = symbolOptions;
    }

    public void clearOptions() {
        symbolOptions = null;
    }
}
