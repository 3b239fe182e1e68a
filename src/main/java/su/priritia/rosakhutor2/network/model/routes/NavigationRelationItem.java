package su.priritia.rosakhutor2.network.model.routes;

/**
 * The id is read together with the type.
 */
public class NavigationRelationItem {

	/**
	 * Relation type, e.g. "areas"
	 */
	public String type;
	
	public int id;
}
