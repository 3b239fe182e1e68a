/*
 * Singleton zero-argument function whose invoke has an empty body.
 */
package su.priritia.rosakhutor2.viewmodel

internal object LoadLoyaltyUserNoOp : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
