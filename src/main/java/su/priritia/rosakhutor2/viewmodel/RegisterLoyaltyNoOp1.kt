/*
 * Singleton zero-argument callback whose invoke does nothing.
 */
package su.priritia.rosakhutor2.viewmodel

internal object RegisterLoyaltyNoOp1 : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
