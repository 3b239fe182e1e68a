/*
 * Contract for models that expose an optional display title as modelTitle.
 */
package su.priritia.rosakhutor2.model

interface ITitle {

    val modelTitle: String?

}
