/*
 * Route graph read from JSON: zones come from the "vertex" key, alongside the list of legs.
 */
package su.priritia.rosakhutor2.network.model.routes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NavigationData {

	@SerializedName("vertex")
	public List<NavigationZone> zones;
	public List<NavigationLeg> legs;

}
