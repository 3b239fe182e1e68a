/*
 * Receipt attached to a credit operation. It supplies CreditOperation with its store id and
 * internal moderation status through the nested Data.
 */
package su.priritia.rosakhutor2.network.model.loyalty;

import com.google.gson.annotations.SerializedName;

public class Receipt {

    public int id;
    public Data data;

    public String getInternalModerationStatus() {
        return data == null ? null : data.moderationStatusInternal;
    }

    public class Data {
        @SerializedName("store_id")
        public int storeId;
        @SerializedName("moderation_status_internal")
        public String moderationStatusInternal;
    }
}
