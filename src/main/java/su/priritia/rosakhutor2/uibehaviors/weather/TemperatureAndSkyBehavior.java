/*
 * Declares how a weather reading for an area is written into a temperature text view and a sky
 * image view.
 */
package su.priritia.rosakhutor2.uibehaviors.weather;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.network.model.weather.WeatherInArea;

public interface TemperatureAndSkyBehavior {
    void setTemperatureAndSky(@NonNull WeatherInArea weatherInArea, @NonNull TextView temperatureText, @NonNull ImageView skyImageView);
}
