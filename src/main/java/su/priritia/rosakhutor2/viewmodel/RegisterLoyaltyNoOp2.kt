/*
 * Empty zero-argument callback, so invoke returns immediately with Unit.
 */
package su.priritia.rosakhutor2.viewmodel

internal object RegisterLoyaltyNoOp2 : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
