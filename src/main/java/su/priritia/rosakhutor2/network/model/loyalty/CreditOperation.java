/*
 * Holds one loyalty credit operation read from JSON and its nested receipt. The getters make the
 * boxed fields and the receipt safe to read, so callers get defaults instead of having to check
 * for null.
 */
package su.priritia.rosakhutor2.network.model.loyalty;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CreditOperation {

    public static final int DIRECTION_ACCRUAL = 1;

    /** Is freezed until date */
    @SerializedName("freezed_until")
    public String freezedUntil;
    /** Has freezed record */
    @Nullable
    public Boolean freezed;
    /** Moderation status */
    @SerializedName("moderation_status")
    public String moderationStatus;
    public String ats;
    public String reason;
	public Double amount;
	public int direction, id;
    public Receipt receipt;

    /**
     * Delegates to the receipt and returns null when the receipt or its data is missing.
     */
    public String getInternalModerationStatus() {
        return receipt == null ? null : receipt.getInternalModerationStatus();
    }

	/**
	 * A missing amount reads as 0.
	 */
	public double getAmount() {
		return amount == null ? 0 : amount;
	}

    /**
     * Unboxes only when present, so a null flag counts as not frozen.
     */
    public boolean isFrozen() {
        return freezed != null && freezed;
    }

    /**
     * -1 marks an operation without receipt data; a receipt whose JSON lacks store_id yields 0,
     * the int default.
     */
    public int getStoreId() {
        if(receipt != null && receipt.data != null) {
            return receipt.data.storeId;
        } else {
            return -1;
        }
    }
}
