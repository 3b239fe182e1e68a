/*
 * Sky conditions keyed by numeric codes 0 to 6, where 0 means no data.
 */
package su.priritia.rosakhutor2.model.weather;

public enum SkyInfo {
    NO_DATA(0),
    SUN(1),
    OVERCAST(2),
    CLOUDY(3),
    RAIN(4),
    SNOW(5),
    STORM(6);

    private int value;

    SkyInfo(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Reverses getValue for codes 1 to 6. Code 0 and any unknown code, such as 7 or -1, fall back
     * to NO_DATA rather than failing.
     */
    public static SkyInfo getSkyInfo(int skyInfo) {
        switch (skyInfo) {
            case 1:
                return SUN;
            case 2:
                return OVERCAST;
            case 3:
                return CLOUDY;
            case 4:
                return RAIN;
            case 5:
                return SNOW;
            case 6:
                return STORM;
            case 0:
            default:
                return NO_DATA;
        }
    }
}
