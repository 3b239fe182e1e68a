/*
 * Error callback that hands the Throwable, together with the model itself, to the model's
 * mainApiRequestHandler.handleError.
 */
package su.priritia.rosakhutor2.viewmodel

internal class LoginErrorHandler(private val model: MainViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model.mainApiRequestHandler.handleError(model, it)
    }
}
