/*
 * Another singleton () -> Unit whose invoke body holds only a comment.
 */
package su.priritia.rosakhutor2.viewmodel

internal object UpdateUserNoOp3 : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
