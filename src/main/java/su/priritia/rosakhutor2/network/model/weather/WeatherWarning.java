/*
 * Holds a weather warning's id, title and message; the getters return the raw fields.
 */
package su.priritia.rosakhutor2.network.model.weather;

public class WeatherWarning {

	public int id;
	public String message, title;

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}
	
	
}
