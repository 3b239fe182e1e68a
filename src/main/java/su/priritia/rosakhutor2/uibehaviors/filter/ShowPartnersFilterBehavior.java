/*
 * Partners filter that reuses the shared bottom-sheet flow and only supplies a new
 * LoyaltyPartnersFilterView each time the dialog opens, so no view state carries over between
 * openings.
 */
package su.priritia.rosakhutor2.uibehaviors.filter;

import android.content.Context;

import su.priritia.rosakhutor2.model.loyalty.PartnerWithResortObject;
import su.priritia.rosakhutor2.view.loyalty.LoyaltyPartnersFilterView;

public class ShowPartnersFilterBehavior extends AbstractShowFilterDataViewBehavior<PartnerWithResortObject, LoyaltyPartnersFilterView> {
    @Override
    protected LoyaltyPartnersFilterView createFiltersView(Context context) {
        return new LoyaltyPartnersFilterView(context);
    }
}
