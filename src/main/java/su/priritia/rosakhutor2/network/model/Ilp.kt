/*
 * Groups the left and right IlpData entries read by DefaultSettings.
 */
package su.priritia.rosakhutor2.network.model

class Ilp {
    var left: IlpData? = null
    var right: IlpData? = null
}
