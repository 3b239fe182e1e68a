/*
 * Holds a fixed header map; iterating yields its header names, and lookups read values from the
 * map.
 */
package su.priritia.rosakhutor2.network.headers

class CommonRequestHeadersContainer(val headers: Map<String, String>) : RequestHeadersContainer {

    override fun iterator(): Iterator<String> = headers.keys.iterator()

    override fun getHeaderValue(headerName: String): String? = headers[headerName]

}
