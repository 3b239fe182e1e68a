/*
 * Describes a loyalty partner shown as a list item. The outer getters read through the nested Data
 * and substitute a default when it is missing. The two flag getters turn "y" strings into
 * booleans.
 */
package su.priritia.rosakhutor2.network.model.loyalty;

import com.google.gson.annotations.SerializedName;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;

public class Partner implements ListItem {

	public int id;
	public Data data;

	/**
	 * Falls back to a fixed label when data or its category is null, so callers grouping by
	 * category get a non-null name.
	 */
	public String getCategoryName() {
		if(data == null || data.category == null) {
			return "Прочее";
		} else {
			return data.category;
		}
	}

	public class Data {
		public String name, category, description, address;
		@SerializedName("is_lessenable")
		public String isLessenable;

		@SerializedName("is_self_accural")
		public String isSelfAccural;

		@SerializedName("max_discount")
		public double maxDiscount;

		/**
		 * Case-insensitive match on "y", so "Y" is true; any other text, or null, is false.
		 */
		public boolean isLessenable() {
			return isLessenable != null && isLessenable.equalsIgnoreCase("y");
		}

		public boolean isSelfAccural() {
			return isSelfAccural != null && isSelfAccural.equalsIgnoreCase("y");
		}
	}

	/**
	 * maxDiscount is a primitive, so a missing key and a missing data both give 0.
	 */
	public double getMaxDiscount() {

		return data == null ? 0D : data.maxDiscount;
	}

	public String getName() {
		
		return data == null ? null : data.name;
	}

	public boolean isLessenable() {

		return data != null && data.isLessenable();
	}

	public boolean isSelfAccural() {

		return data != null && data.isSelfAccural();
	}

	public String getDescription() {
		
		return data == null ? null : data.description;
	}

	@Override
	public ItemType getItemType() {
		
		return ItemType.LOYALTY_PARTNER;
	}

}
