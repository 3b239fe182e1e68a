/*
 * Internal singleton that extracts a Partner's id for use as a selector function.
 */
package su.priritia.rosakhutor2.viewmodel

import su.priritia.rosakhutor2.network.model.loyalty.Partner

internal object PartnerIdSelector : (Partner) -> Int {
    override fun invoke(it: Partner) = it.id
}
