/*
 * Zero-argument callback whose invoke does nothing and returns Unit.
 */
package su.priritia.rosakhutor2.viewmodel

internal object ConfirmEmailNoOp : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
