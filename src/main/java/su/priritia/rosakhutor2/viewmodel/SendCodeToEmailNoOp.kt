/*
 * Singleton zero-argument callback whose invoke body is blank and returns Unit.
 */
package su.priritia.rosakhutor2.viewmodel

internal object SendCodeToEmailNoOp : () -> Unit {
    override fun invoke() {}
}
