/*
 * Error callback that accepts any Throwable and does nothing, so the error goes unreported here.
 */
package su.priritia.rosakhutor2.viewmodel

internal object LoadLoyaltyUserErrorIgnored : (Throwable) -> Unit  {
    override fun invoke(it: Throwable) {
        // nothing
    }
}
