/*
 * Groups partners into one list row of type LOYALTY_PARTNERS_CATEGORY. The category's name comes
 * from the first partner added, and its discount is the largest among its partners.
 */
package su.priritia.rosakhutor2.model.loyalty;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.loyalty.Partner;

public class PartnersCategory implements ListItem {

    /**
     * Kept in insertion order, with no check for duplicates.
     */
    private List<Partner> partners;

    public PartnersCategory() {
        partners = new ArrayList<>();
    }

    public PartnersCategory(@NonNull Partner partner) {
        this.partners = new ArrayList<>();
        partners.add(partner);
    }

    @Override
    public ItemType getItemType() {
        return ItemType.LOYALTY_PARTNERS_CATEGORY;
    }

    public void addPartner(@NonNull Partner partner) {
        partners.add(partner);
    }

    public String getName() {
        // An empty category has no first partner, so its name is null.
        if (partners.size() != 0) {
            return partners.get(0).getCategoryName();
        }

        return null;
    }

    public double getMaxDiscount() {
        // Starting at zero means an empty category, or one whose discounts are all at or below
        // zero, yields 0; partners at 10 and 15 yield 15.
        double maxDiscount = 0;
        for (Partner partner : partners) {
            if (partner.getMaxDiscount() > maxDiscount) {
                maxDiscount = partner.getMaxDiscount();
            }
        }

        return maxDiscount;
    }
}
