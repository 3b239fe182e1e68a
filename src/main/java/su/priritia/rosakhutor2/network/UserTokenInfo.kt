/*
 * A mutable holder, so the token can be replaced or cleared at any time.
 */
package su.priritia.rosakhutor2.network

/**
 * Holds the session token for the Authorization header; null means requests go out without it.
 */
class UserTokenInfo {
    var token: String? = null
}
