/*
 * Singleton zero-argument function object whose invoke body is empty.
 */
package su.priritia.rosakhutor2.viewmodel

internal object LoadLoyaltyDataNoOp : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
