/*
 * Defines a header source: callers iterate the header names, then fetch each value, which may be
 * null.
 */
package su.priritia.rosakhutor2.network.headers

interface RequestHeadersContainer : Iterable<String> {

    fun getHeaderValue(headerName: String): String?

}
