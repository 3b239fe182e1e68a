/*
 * Error callback that ignores which Throwable arrived and runs the incorrectCode action every
 * time.
 */
package su.priritia.rosakhutor2.viewmodel

internal class ConfirmSmsCodeIncorrectCodeHandler(private val incorrectCode: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        incorrectCode.invoke()
    }
}
