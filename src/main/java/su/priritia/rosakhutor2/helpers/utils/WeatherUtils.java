/*
 * Turns weather records into display values and picks records out of lists: area name with
 * altitude, the sky state for the current part of the day, today's DayWeather, and an area by
 * referral value. It keeps no state and depends only on the clock, default locale and resources.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.model.weather.SkyInfo;
import su.priritia.rosakhutor2.network.model.weather.DayWeather;
import su.priritia.rosakhutor2.network.model.weather.WeatherInArea;

public class WeatherUtils {

    public static @NonNull
    String getAreaNameAndAltitude(@NonNull Context context, @NonNull WeatherInArea area) {
        // Joins the two helpers with ", "; a null name is printed as "null" by %s.
        return String.format("%s, %s", getAreaName(context, area), getAreaAltitude(context, area));
    }


    public static @Nullable
    String getAreaName(@NonNull Context context, @NonNull WeatherInArea area) {
        return area.name;
    }


    public static @NonNull
    String getAreaAltitude(@NonNull Context context, @NonNull WeatherInArea area) {
        // The altitude drops a trailing ".0" when whole and is placed into the prefix_string_m
        // format resource.
        return context.getResources().getString(R.string.prefix_string_m,
                Utils.Content.getStringFromDouble(area.altitude));
    }

    public static SkyInfo getSkyInfo(@NonNull WeatherInArea area) {
        boolean afternoon = DateTimeUtils.isCurrentTimeInTheAfternoon();
        // In the afternoon the afternoon sky id is used when present; otherwise it falls back to
        // the base id.
        int sky = afternoon && area.skyIdAft != null ? area.skyIdAft : area.skyId;
        return SkyInfo.getSkyInfo(sky);
    }


    public static
    @Nullable
    DayWeather getCurrentDayWeather(@NonNull List<DayWeather> weatherDays) {
        // Today's date is rendered as a zero-padded day/month/year string and compared for exact
        // equality with each record's date string. The first match wins, and null is returned when
        // none matches.
        String dateFormat = "dd/MM/yyyy";
        String date = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(System.currentTimeMillis());
        DayWeather result = null;
        for (DayWeather dayWeather : weatherDays) {
            if (date.equals(dayWeather.date)) {
                result = dayWeather;
                break;
            }
        }
        return result;
    }

    public static
    @Nullable
    WeatherInArea getWeatherInAreaByReferralValue(@NonNull DayWeather dayWeather, @NonNull String referralValue) {
        // A null area list gives null. equals is called on the argument, so areas whose referral
        // value is null never match.
        if (dayWeather.areas == null) return null;
        for (WeatherInArea area : dayWeather.areas)
            if (referralValue.equals(area.getReferralValue()))
                return area;
        return null;
    }
}
