package su.priritia.rosakhutor2.network.model.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;

/**
 * Weather for single day.
 */
public class DayWeather implements ListItem {

	/**
	 * Date for current weather object.
	 */
	@SerializedName("datevaldeb")
	public String date;

	/**
	 * Last update date-time.
	 */
	@SerializedName("datemaj")
	public String lastUpdateDateTime;

	/**
	 * List of weather in area.
	 * @see WeatherInArea
	 */
	@SerializedName("area")
	public List<WeatherInArea> areas;

	/**
	 * Lets a day sit in the same list adapters as other ListItem rows.
	 */
	@Override
	public ItemType getItemType() {
		
		return ItemType.DAY_WEATHER;
	}
}
