/*
 * Contract for models that expose an integer identifier as modelId.
 */
package su.priritia.rosakhutor2.model

interface IId {
    val modelId: Int
}
