/*
 * Success callback that ignores its Unit argument and runs the onDone action.
 */
package su.priritia.rosakhutor2.viewmodel

internal class UpdateMyRosaDone(private val onDone: () -> Unit) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        onDone.invoke()
    }
}
