/*
 * Filters loyalty partners by category name and by whether they accrue credit themselves. A
 * partner must pass both checks. The settings can be snapshotted and later restored through an
 * inner memento.
 */
package su.priritia.rosakhutor2.model.filter;

import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.model.loyalty.PartnerWithResortObject;
import su.priritia.rosakhutor2.patterns.memento.Memento;

public class LoyaltyPartnersFilterData implements FilterData<PartnerWithResortObject> {

    private String category;
    private boolean isOnlyPartnersWithSelfAccrual;

    private LoyaltyPartnersFilterData.LoyaltyPartnersFilterDataTempState tempState;

    @Override
    public void saveTempState() {
        tempState = new LoyaltyPartnersFilterDataTempState();
        tempState.saveState(this);
    }

    @Override
    public void restoreFromTempState() {
        if (tempState != null) {
            tempState.restoreState(this);
        }
    }

    @Override
    public boolean isFiltered(PartnerWithResortObject object) {
        // A null category lets every partner through. Otherwise the partner's category name must
        // equal it exactly. Example: with category "Food" and the self-accrual flag on, a "Food"
        // partner without self accrual is rejected.
        final boolean fitCategory = category == null
                || object.getPartner().getCategoryName().equals(category);
        final boolean own = !isOnlyPartnersWithSelfAccrual
                || object.getPartner().isSelfAccural();
        return fitCategory && own;
    }

    public void setCategory(@Nullable String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setOnlyPartnersWithSelfAccrual(boolean filterOwnCreditEnabled) {
        this.isOnlyPartnersWithSelfAccrual = filterOwnCreditEnabled;
    }

    public boolean isOnlyPartnersWithSelfAccrual() {
        return isOnlyPartnersWithSelfAccrual;
    }

    /**
     * Looks only at the self-accrual flag; the category is not considered.
     */
    @Override
    public boolean hasFilterParams() {
        return isOnlyPartnersWithSelfAccrual;
    }

    /**
     * Copies both settings on save and writes them back on restore. restoreFromTempState() does
     * nothing until saveTempState() has run once.
     */
    private class LoyaltyPartnersFilterDataTempState
            implements Memento<LoyaltyPartnersFilterData> {
        private String category;
        private boolean isOnlyPartnersWithSelfAccrual;

        @Override
        public void saveState(LoyaltyPartnersFilterData state) {
            this.category = state.category;
            this.isOnlyPartnersWithSelfAccrual = state.isOnlyPartnersWithSelfAccrual;
        }

        @Override
        public void restoreState(LoyaltyPartnersFilterData state) {
            state.category = category;
            state.isOnlyPartnersWithSelfAccrual = isOnlyPartnersWithSelfAccrual;
        }
    }
}
