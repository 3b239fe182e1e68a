/*
 * Shows a two-option filter for loyalty partners, either all partners or only those with self
 * accrual, and reports the result through filterDataHandler. setData keeps the given filter data,
 * snapshots it with saveTempState and redraws both options, and each option click changes the flag
 * in place and redraws. Apply passes the data on with its changes, while close first calls
 * restoreFromTempState, so the handler gets the values as they were at setData. setData must run
 * before any click, because filterData is lateinit and is only assigned there.
 */
package su.priritia.rosakhutor2.view.loyalty

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewLoyaltyPartnersFilterBinding
import su.priritia.rosakhutor2.model.filter.LoyaltyPartnersFilterData
import su.priritia.rosakhutor2.model.loyalty.PartnerWithResortObject
import su.priritia.rosakhutor2.uibehaviors.common.ShowTextViewIsCheckedStateBehavior
import su.priritia.rosakhutor2.uibehaviors.filter.SingleChoiceFilterTextViewBehavior
import su.priritia.rosakhutor2.view.base.AbstractFilterDataView

class LoyaltyPartnersFilterView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0)
    :
        AbstractFilterDataView<ViewLoyaltyPartnersFilterBinding,
                PartnerWithResortObject,
                LoyaltyPartnersFilterData>(context, attrs, defStyleAttr) {

    /**
     * This is the same object that was passed to setData, so option clicks change the caller's
     * filter data directly rather than a copy.
     */
    private lateinit var filterData: LoyaltyPartnersFilterData

    private val showTextViewIsCheckedStateBehavior: ShowTextViewIsCheckedStateBehavior = SingleChoiceFilterTextViewBehavior()

    init {
        setMatchWrap()

        setListeners()
    }

    override fun getLayoutRes(): Int = R.layout.view_loyalty_partners_filter

    override fun setData(model: LoyaltyPartnersFilterData) {
        filterData = model
        // The snapshot taken here is the state that the close button reverts to.
        filterData.saveTempState()

        updateState()
    }

    private fun setListeners() {
        binding.tvAllPartners.setOnClickListener {
            filterData.isOnlyPartnersWithSelfAccrual = false
            updateState()
        }
        binding.tvOnlySelfAccrual.setOnClickListener {
            filterData.isOnlyPartnersWithSelfAccrual = true
            updateState()
        }

        binding.btCloseFilter.setOnClickListener {
            // Restoring before handing off means close discards every option change made since
            // setData.
            filterData.restoreFromTempState()
            handleFilterFinish()
        }
        binding.tvApply.setOnClickListener { handleFilterFinish() }
    }

    /**
     * The two options are always shown as opposites: when the flag is true, only-self-accrual is
     * marked and all-partners is cleared.
     */
    private fun updateState() {
        showTextViewIsCheckedStateBehavior.setTextViewState(binding.tvAllPartners,
                !filterData.isOnlyPartnersWithSelfAccrual)
        showTextViewIsCheckedStateBehavior.setTextViewState(binding.tvOnlySelfAccrual,
                filterData.isOnlyPartnersWithSelfAccrual)
    }

    private fun handleFilterFinish() {
        // With no handler set, nothing is reported and the view keeps its current state.
        filterDataHandler?.handle(filterData)
    }
}
