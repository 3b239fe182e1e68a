/*
 * Error callback that swallows any Throwable, so invoking it has no observable effect.
 */
package su.priritia.rosakhutor2.viewmodel

internal object LoyaltyOperationsErrorIgnored : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // nothing
    }
}
