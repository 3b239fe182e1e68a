/*
 * Gson-mapped set of nullable social network link strings.
 */
package su.priritia.rosakhutor2.network.model

class Socials {
    var vk: String? = null
    var fb: String? = null
    var ok: String? = null
    var youtube: String? = null
    var instagram: String? = null
}
