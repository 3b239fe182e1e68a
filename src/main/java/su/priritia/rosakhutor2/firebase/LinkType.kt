/*
 * Parses a name into a LinkType by exact, case-sensitive match; null or unknown names give NONE.
 */
package su.priritia.rosakhutor2.firebase

enum class LinkType {
    DEEPLINK,
    EXTERNAL,
    NONE;

    companion object {
        fun getFromString(type: String?): LinkType {
            return type?.run {
                return try {
                    valueOf(this)
                } catch (e: Exception) {
                    NONE
                }
            } ?: NONE
        }
    }
}
