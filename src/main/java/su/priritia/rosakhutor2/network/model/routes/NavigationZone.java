/*
 * One navigation zone with its point line, related leg ids and relation items. As in
 * NavigationLeg, equality compares only the points.
 */
package su.priritia.rosakhutor2.network.model.routes;

import androidx.annotation.Nullable;

import java.util.List;

import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.network.model.GeoPoint;

public class NavigationZone {

	public String id;
	
	public List<GeoPoint> points;
	
	/**
	 * List of related leg ids
	 */
	public List<String> legs;
	
	public List<NavigationRelationItem> items;
	
	@Override
	public boolean equals(@Nullable Object obj) {
		if(obj == null || obj.getClass() != getClass()) {
			return false;
		} else {
			return Utils.Points.areLinesEquals(this.points, ((NavigationZone) obj).points);
		}
	}
	
	/**
	 * The zone counts as walkable only when its first relation item has type "areas"; later items
	 * are never checked.
	 */
	public boolean isWalkingArea() {
		return (items != null && items.size() != 0 && items.get(0) != null && "areas".equals(items.get(0).type));
	}
}
