/*
 * A named group of routes with an id and sort position.
 */
package su.priritia.rosakhutor2.network.model.checklist

class RouteGroup {
    var id: Int = 0
    var name: String? = null
    var position: Int = 0
}
