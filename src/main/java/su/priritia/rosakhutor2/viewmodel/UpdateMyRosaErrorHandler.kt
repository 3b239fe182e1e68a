/*
 * Error callback that drops the Throwable and invokes onDone regardless of the failure.
 */
package su.priritia.rosakhutor2.viewmodel

internal class UpdateMyRosaErrorHandler(private val onDone: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onDone.invoke()
    }
}
