/*
 * Completion callback that forwards each invocation to the supplied onDone action.
 */
package su.priritia.rosakhutor2.viewmodel

internal class ConfirmSmsCodeDone(private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDone.invoke()
    }
}
