/*
 * Singleton zero-argument callback whose invoke performs no work.
 */
package su.priritia.rosakhutor2.viewmodel

internal object UpdateMyRosaNoOp : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
