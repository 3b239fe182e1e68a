/*
 * Error callback that drops the Throwable and runs the onDone action instead.
 */
package su.priritia.rosakhutor2.viewmodel

internal class LoadLoyaltyUserErrorHandler(private val onDone: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onDone.invoke()
    }
}
