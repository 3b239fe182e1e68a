/*
 * Holds one side's two texts and a value string that DefaultSettings parses as a number.
 */
package su.priritia.rosakhutor2.network.model

class IlpData {
    var text1: String? = null
    var text2: String? = null
    var value: String? = null
}
