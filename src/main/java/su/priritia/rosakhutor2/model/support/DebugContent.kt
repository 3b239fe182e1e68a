/*
 * Two debug content parts, HEADER and BODY, with no data.
 */
package su.priritia.rosakhutor2.model.support

enum class DebugContent {
    HEADER,
    BODY
}
