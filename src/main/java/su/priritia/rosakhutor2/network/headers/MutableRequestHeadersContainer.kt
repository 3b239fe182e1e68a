/*
 * Supplies three request headers, computing each value at lookup time rather than storing it.
 * Iteration walks a name set built once at construction. getHeaderValue reads the token from
 * userTokenInfo and the language and season titles through dataContainer, so later changes show up
 * on the next lookup.
 */
package su.priritia.rosakhutor2.network.headers

import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.network.UserTokenInfo
import su.priritia.rosakhutor2.util.DataContainer

class MutableRequestHeadersContainer(
        val dataContainer: DataContainer,
        val userTokenInfo: UserTokenInfo
) : RequestHeadersContainer {

    private val headerNames = createHeadersSet()

    override fun iterator(): Iterator<String> = headerNames.iterator()

    override fun getHeaderValue(headerName: String): String? = when (headerName) {
        "Authorization" -> getTokenWithBearer(userTokenInfo.token)
        "lang" -> PreferencesUtils.MainSettings.getLanguageTitle(dataContainer)
        "period" -> PreferencesUtils.MainSettings.getSeasonTitle(dataContainer)
        else -> null
    }

    /**
     * A null token yields null rather than a prefix with no token.
     */
    private fun getTokenWithBearer(token: String?) = if (token == null) {
        null
    } else {
        " Bearer $token"
    }

    private fun createHeadersSet(): HashSet<String> = hashSetOf("Authorization", "lang", "period")

}
