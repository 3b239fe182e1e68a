/*
 * Holds an area's identifiers, boundary points, name, period and geo data.
 */
package su.priritia.rosakhutor2.network.model

class Area {
    var

            id2: Int? = null
    var id: String? = null
    var points: List<GeoPoint>? = null
    var name: String? = null
    var period: String? = null
    var geo: Geo? = null
}
