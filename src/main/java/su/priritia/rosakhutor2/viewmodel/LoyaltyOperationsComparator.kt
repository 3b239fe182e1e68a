/*
 * Sort-order helper for CreditOperation lists, casting each generic T to CreditOperation before
 * comparing.
 */
package su.priritia.rosakhutor2.viewmodel

import java.util.Comparator

import su.priritia.rosakhutor2.network.model.loyalty.CreditOperation

// Orders credit operations by ats, descending
class LoyaltyOperationsComparator<T> : Comparator<T> {
    /**
     * For example, o1.ats 5 and o2.ats 9 give compareValues(9, 5) > 0, so o2 sorts first.
     */
    override fun compare(o1: T?, o2: T?): Int = compareValues((o2 as CreditOperation).ats, (o1 as CreditOperation).ats)
}
