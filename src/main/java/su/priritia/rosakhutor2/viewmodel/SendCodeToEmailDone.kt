/*
 * Completion callback that forwards each invocation unchanged to the onDone action.
 */
package su.priritia.rosakhutor2.viewmodel

internal class SendCodeToEmailDone(private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDone.invoke()
    }
}
