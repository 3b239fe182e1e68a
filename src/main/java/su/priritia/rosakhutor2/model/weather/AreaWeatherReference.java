/*
 * Maps reference strings from weather data to resort areas, each with a display sort position that
 * is separate from declaration order.
 */
package su.priritia.rosakhutor2.model.weather;

public enum AreaWeatherReference {
    ROSA_VALLEY("259e1a21bb8a326d70cbae503c396826", 3),
    ROSA_PLATEAU("2a7f379b4d3227d36107881258cb55c6", 2),
    ROSA_1600("ae6513db50a558d6653b82ff77a33da1", 1),
    ROSA_PEAK("6b58114c1bc1865556980cc1d2527319", 0),
    SOUTHERN_SLOPE("816347d40731223e04f6eca66e59f383", 5),
    ROSA_STADIUM("91703026a72533b8fcb7ed512d934f3b", 4),
    UNDEFINED("", 6);

    private String reference;
    /**
     * Lower values come first: ROSA_PEAK is declared fourth but has 0, and UNDEFINED comes last
     * with 6.
     */
    private int sortPosition;

    AreaWeatherReference(String reference, int sortPosition) {
        this.reference = reference;
        this.sortPosition = sortPosition;
    }

    public String getReference() {
        return reference;
    }

    public int getSortPosition() {
        return sortPosition;
    }

    /**
     * Null, or a string that matches no entry, gives UNDEFINED, so callers never receive null.
     * Matching uses equals, so it is exact and case-sensitive.
     */
    public static AreaWeatherReference getFromString(String weatherReference) {
        if (weatherReference ==  null) return UNDEFINED;
        for (AreaWeatherReference areaWeatherReference : values()) {
            if (areaWeatherReference.getReference().equals(weatherReference))
                return areaWeatherReference;
        }
        return UNDEFINED;
    }
}
