/*
 * Zero-argument callback with an empty body, so invoking it has no effect.
 */
package su.priritia.rosakhutor2.viewmodel

internal object ConfirmSmsCodeNoOp1 : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
