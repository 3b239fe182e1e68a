/*
 * Error callback that ignores the Throwable's contents and runs the incorrectLogin action on every
 * failure.
 */
package su.priritia.rosakhutor2.viewmodel

internal class RegisterLoyaltyIncorrectLoginHandler(private val incorrectLogin: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        incorrectLogin.invoke()
    }
}
