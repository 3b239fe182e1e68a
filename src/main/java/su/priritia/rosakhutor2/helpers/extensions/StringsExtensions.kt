/*
 * Extension helpers for strings that check for blank text, put the network base URL in front of
 * relative image paths, and normalize phone numbers by stripping or swapping a leading plus, seven
 * or eight before formatting them through Utils.Phone when Utils.TextPatterns accepts them.
 */
package su.priritia.rosakhutor2.helpers.extensions

import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.network.NetworkConfig

fun String?.onlyDigits(): String? = this?.run { Utils.TextPatterns.onlyDigits(this) }

fun String?.isNullOrEmptyOrBlank(): Boolean = this.isNullOrEmpty() || this.isBlank()

fun String?.isNotNullNotEmptyNotBlank(): Boolean {
    return !this.isNullOrEmptyOrBlank()
}

/**
 * Any non-null value not starting with "http" gets the base URL in front with no slash added, so
 * "img/a.png" is joined straight onto it.
 */
fun String?.tryFixImageUrl(): String? = if (this != null && !startsWith("http")) "${NetworkConfig.getBaseUrl()}$this" else this

fun String.tryRemovePlusFromStart(): String = if (startsWith("+")) substring(1) else this

fun String.tryRemoveSevenFromStart(): String = if (startsWith("7")) substring(1) else this

fun String.tryRemovePlusAndSevenFromStart(): String = if (startsWith("+7")) substring(2) else this

fun String.tryAddPlusToStart(): String = if (!startsWith("+")) "+$this" else this

/**
 * "89001234567" becomes "79001234567"; any other string is returned unchanged.
 */
fun String.tryReplaceEightFromStart(): String = try {if (startsWith("8")) { "7${substring(1)}" } else { this }} catch (ignore: Exception) { this }

/**
 * Only one leading plus is stripped before checking and formatting; if the check fails, the input
 * comes back as given, plus included.
 */
fun String.formatPhoneNumberWithBrackets(): String =
    if (Utils.TextPatterns.isPhoneValid(this.tryRemovePlusFromStart())) Utils.Phone.formatPhoneNumberWithRoundBrackets(this.tryRemovePlusFromStart()) else this

fun String.formatPhoneNumber(): String =
    if (Utils.TextPatterns.isPhoneValid(this.tryRemovePlusFromStart())) Utils.Phone.formatPhoneNumber(this.tryRemovePlusFromStart()) else this

/**
 * A null suffix yields false instead of throwing.
 */
fun String.endsWith(suffix: String?): Boolean =
        if (suffix != null) {
            // The match is case-sensitive.
            this.endsWith(suffix, false)
        } else {
            false
        }
