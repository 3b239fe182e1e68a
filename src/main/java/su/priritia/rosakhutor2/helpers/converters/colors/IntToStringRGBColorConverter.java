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
        // The mask drops the alpha byte and the format pads to six hex digits. For example,
        // 0xFF112233 gives "#112233", and a value with zero alpha such as 0x00112233 also
        // gives "#112233".
        String hexColor = String.format("#%06x", data & 0xFFFFFF);
        colorsMap.put(data, hexColor);

        return hexColor;
    }

}
