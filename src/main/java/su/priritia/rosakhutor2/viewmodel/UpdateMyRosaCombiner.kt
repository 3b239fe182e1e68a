/*
 * RxJava Function5 that takes a User, a LoyaltyUser, the credit operations, the partners and the
 * privileges and returns Unit. The apply body is empty, so none of the five inputs is read or
 * stored, and each call only yields Unit.
 */
package su.priritia.rosakhutor2.viewmodel

import io.reactivex.functions.Function5

import su.priritia.rosakhutor2.network.model.Privilege
import su.priritia.rosakhutor2.network.model.loyalty.CreditOperation
import su.priritia.rosakhutor2.network.model.loyalty.LoyaltyUser
import su.priritia.rosakhutor2.network.model.loyalty.Partner
import su.priritia.rosakhutor2.network.model.profile.User

internal object UpdateMyRosaCombiner : Function5<User, LoyaltyUser, List<CreditOperation>, List<Partner>, MutableList<Privilege>, Unit> {
    override fun apply(user: User, loya: LoyaltyUser, operations: List<CreditOperation>,
                       partners: List<Partner>, privileges: MutableList<Privilege>) {
    }
}
