/*
 * Turns color strings into ARGB ints through Utils.Colors.parseColor, adding a leading "#" when it
 * is missing, and caches each result under the input string.
 */
package su.priritia.rosakhutor2.helpers.converters.colors;

import android.graphics.Color;
import android.support.annotation.ColorInt;

import java.util.HashMap;
import java.util.Map;

import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.patterns.DataStore;

public class StringToIntARGBColorConverter implements DataStore<String, Integer> {

    @ColorInt
    private int defColor;

    private Map<String, Integer> colorsMap;

    public StringToIntARGBColorConverter() {
        this.colorsMap = new HashMap<>();
        defColor = Color.BLACK;
    }

    public StringToIntARGBColorConverter(@ColorInt int defColor) {
        this.colorsMap = new HashMap<>();
        this.defColor = defColor;
    }

    @Override
    public Integer get(String data) {
        // A null input or one shorter than six characters returns the default color (black unless
        // one is given) and is not cached, e.g. "fff" gives the default.
        if (data == null || data.length() < 6) return defColor;
        if (colorsMap.containsKey(data)) return colorsMap.get(data);
        int res;
        // "ff0000" and "#ff0000" both parse "#ff0000", but they are cached under separate keys.
        if (data.substring(0, 1).equals("#")) res = Utils.Colors.parseColor(data);
        else res = Utils.Colors.parseColor("#" + data);
        colorsMap.put(data, res);
        return res;
    }

}
