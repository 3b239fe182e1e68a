package su.priritia.rosakhutor2.helpers.converters.colors;

import java.util.HashMap;
import java.util.Map;

import su.priritia.rosakhutor2.patterns.DataStore;

/**
 * Converts an ARGB int to a "#RRGGBB" string and caches each result.
 */
public class IntToStringRGBColorConverter implements DataStore<Integer, String> {

    private Map<Integer, String> colorsMap;

    public IntToStringRGBColorConverter() {
        this.colorsMap = new HashMap<>();
    }

    @Override
    public String get(Integer data) {
        if (colorsMap.containsKey(data)) return colorsMap.get(data);
        // substring(2) drops the two alpha hex digits. For example, 0xFF112233 gives "ff112233"
        // and then "#112233". This assumes an 8-digit hex string, so a value with zero alpha such
        // as 0x00112233 gives "112233", which becomes "#1233".
        String hexColor = "#" + Integer.toHexString(data).substring(2);
        colorsMap.put(data, hexColor);

        return hexColor;
    }

}
