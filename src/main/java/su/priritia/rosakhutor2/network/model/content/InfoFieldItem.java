package su.priritia.rosakhutor2.network.model.content;

import com.google.gson.annotations.SerializedName;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.ContentWorktime;

public class InfoFieldItem implements ListItem {

	// Tag that represents type of field
	@SerializedName("class")
	public String type;
	
	// Position of field (from begin)
	public int position;
	
	// If we have tag - we hold value of tag
	public String value;
	
	// Title for field (the field's header)
	public String title;

	@SerializedName("wt")
	public ContentWorktime workTime;
	
	@Override
	public ItemType getItemType() {
		return ItemType.CONTENT_FIELD;
	}
	
	/**
	 * Missing or non-numeric values both come back as 0, so a stored 0 can't be told apart from a
	 * bad one.
	 */
	public int getIntegerValue() {
	    if(value == null) {
	        return 0;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
	        // A parse failure is only logged; callers never see the exception.
	        e.printStackTrace();
            return 0;
        }
    }
}
