/*
 * One route leg: the ids of the zones it touches, its relation items and its point line. Equality
 * depends only on the points, compared by Utils.Points.areLinesEquals; id, direction and zones are
 * ignored.
 */
package su.priritia.rosakhutor2.network.model.routes;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.network.model.GeoPoint;

public class NavigationLeg {

	public String  id, direction, type2;
	
	@SerializedName("vertex")
	public List<String> zones;
	
	public List<NavigationRelationItem> items;
	
	public List<GeoPoint> points;
	
	@Override
	public boolean equals(@Nullable Object obj) {
		if(obj == null || obj.getClass() != getClass()) {
			return false;
		} else {
			return Utils.Points.areLinesEquals(this.points, ((NavigationLeg) obj).points);
		}
	}
	
	/**
	 * Linear scan of the zone ids; a null id or a null or empty list gives false.
	 */
	public boolean relatedToZone(@Nullable String takeZoneId) {
		if (takeZoneId == null || zones == null || zones.size() == 0) {
			return false;
		} else {
			for(String zoneId : zones) {
				if(takeZoneId.equals(zoneId)) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Only the first relation item decides the type; this returns null when the list is null or
	 * empty, or its first entry is null.
	 */
	@Nullable
	public String getRelationItemType() {
		if(items != null && items.size() > 0 && items.get(0) != null) {
			return items.get(0).type;
		} else {
			return null;
		}
	}
}
