/*
 * Wraps a loyalty credit operation as a list row of type LOYALTY_CREDIT_OPERATION, with an
 * optional resort object attached after construction. The operation is fixed once the object is
 * built, while the resort object starts null and can later be set or cleared through its setter.
 */
package su.priritia.rosakhutor2.model.loyalty;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.loyalty.CreditOperation;

public class CreditOperationWithResortObject implements ListItem {

    /**
     * Stays null until setResortObject is called, so readers must handle a missing object.
     */
    @Nullable
    private ResortObject resortObject;

    @NonNull
    private CreditOperation creditOperation;

    public CreditOperationWithResortObject(@NonNull CreditOperation creditOperation) {
        this.creditOperation = creditOperation;
    }

    @NonNull
    public CreditOperation getCreditOperation() {
        return creditOperation;
    }

    @Nullable
    public ResortObject getResortObject() {
        return resortObject;
    }

    public void setResortObject(@Nullable ResortObject resortObject) {
        this.resortObject = resortObject;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.LOYALTY_CREDIT_OPERATION;
    }
}
