/*
 * Completion callback that delegates each call to the wrapped onDone action.
 */
package su.priritia.rosakhutor2.viewmodel

internal class RegisterLoyaltyDone(private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDone.invoke()
    }
}
