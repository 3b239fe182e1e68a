/*
 * Another empty zero-argument callback, so calling it changes no state and returns Unit.
 */
package su.priritia.rosakhutor2.viewmodel

internal object ConfirmSmsCodeNoOp2 : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
