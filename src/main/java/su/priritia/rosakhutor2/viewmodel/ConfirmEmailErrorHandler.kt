/*
 * Error callback that discards the Throwable and runs the supplied ifError action.
 */
package su.priritia.rosakhutor2.viewmodel

internal class ConfirmEmailErrorHandler(private val ifError: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ifError.invoke()
    }
}
