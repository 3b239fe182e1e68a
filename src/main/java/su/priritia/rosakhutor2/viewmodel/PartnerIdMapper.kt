/*
 * Public function object mapping a Partner to its integer id field.
 */
package su.priritia.rosakhutor2.viewmodel

import su.priritia.rosakhutor2.network.model.loyalty.Partner

class PartnerIdMapper : (Partner) -> Int {
    override fun invoke(partner: Partner) = partner.id
}
