/*
 * Empty zero-argument callback, so calling invoke changes nothing and returns Unit.
 */
package su.priritia.rosakhutor2.viewmodel

internal object UpdateUserNoOp1 : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
