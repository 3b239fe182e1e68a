/*
 * Zero-argument function object with an empty invoke, usable wherever a () -> Unit is required.
 */
package su.priritia.rosakhutor2.viewmodel

internal object RegisterNoOp : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
