/*
 * Models a loyalty account read from JSON: balance totals, a disappear-day string and a nested
 * Data profile. Getters read through data and return null, false or 0 when data or a field is
 * absent, so screens can call them without checks. setReferralCodeUsed writes into that same Data
 * object, so later isReferralCodeUsed calls on this instance return true.
 */
package su.priritia.rosakhutor2.network.model.loyalty;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class LoyaltyUser {

	public Double total;

	public int id;

	public Data data;

	@SerializedName("total_with_frozen")
	public Double totalWithFrozen;

	@SerializedName("disappear_day")
	public String disappearDay;

    public String getPhone() {
		return data == null ? null : data.mobilePhone;
    }

    /**
     * True only for a positive agreement value; null, 0 or a negative number all mean unconfirmed.
     */
    public boolean isPhoneConfirmed() {
		return data != null && data.agreement != null && data.agreement > 0;
    }

    /**
     * Same positive-value rule as isPhoneConfirmed, applied to alreadyVerify.
     */
    public boolean isReferralCodeUsed() {
        return data != null && data.alreadyVerify != null && data.alreadyVerify > 0;
    }

    /**
     * Without data there is nothing to mark, so the call does nothing and isReferralCodeUsed stays
     * false.
     */
    public void setReferralCodeUsed() {
        if(data == null) {
            return;
        }
        data.alreadyVerify = 1;
    }

	public double getTotalScores() {
		return total == null ? 0D: total;
	}

	public double getTotalWithFrozenScores() {

		return totalWithFrozen == null ? 0D : totalWithFrozen;
	}

	/**
	 * Always returns null.
	 */
	public String getLastUpdateDate() {

		return null;
	}

	public String getStatus() {
		
		return data == null ? null : data.status;
	}

	/**
	 * Inner class holding the profile fields. Most are typed Object, so their JSON values keep
	 * whatever form the parser gives them.
	 */
	public class Data {
        @SerializedName("firstname") @Nullable public Object firstname;
        @SerializedName("birthdate") @Nullable public Object birthDate;
        @SerializedName("is_data_agreement") @Nullable public Object isDataAgreement;
        @SerializedName("createdate") @Nullable public Object createDate;
        @SerializedName("lastname") @Nullable public Object lastname;
        @SerializedName("is_rules_agreement") @Nullable public Object isRulesAgreement;
        @SerializedName("offeredbrandname") @Nullable public Object offeredBrandName;
        @Nullable public Object city;
        @Nullable public Object gender;
        @SerializedName("ismale") @Nullable public Object isMale;
        @SerializedName("last_name") @Nullable public String lastName;
        @SerializedName("card_id") @Nullable public Object cardId;
        @SerializedName("password_confirm") @Nullable public Object passwordConfirm;
		@Nullable public Object password;
        @Nullable public Object language;
        @SerializedName("is_communication_agreement") @Nullable public Object isCommunicationAgreement;
        @SerializedName("fuser_id") @Nullable public Object fuserId;
        @SerializedName("first_name") @Nullable public String firstName;
        public Object region;
        @SerializedName("cityform") @Nullable public Object cityForm;
        @SerializedName("registration_date") @Nullable public Object registrationDate;
        @SerializedName("already_verify") @Nullable public Integer alreadyVerify;
        @Nullable public Integer agreement;
        /**
         * shopId is a primitive int, so a missing key leaves it at 0.
         */
        @SerializedName("shop_id") @Nullable public int shopId;
        @Nullable public String birthday;
        @Nullable public String status;
        @SerializedName("second_name") @Nullable public Object secondName;
        @SerializedName("is_credits_add") @Nullable public Object isCreditsAdd;
        @SerializedName("mobilephone") @Nullable public String mobilePhone;
        public String email;
        @Nullable public String type;
	    
	}

}
