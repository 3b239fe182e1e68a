/*
 * Kinds of extra weather detail: snow type, fresh snow, accumulation and wind.
 */
package su.priritia.rosakhutor2.model.weather;

public enum ExtraWeatherInfoType {
    SNOW_TYPE,
    FRESH_SNOW,
    SNOW_ACCUMULATION,
    WIND,
}
