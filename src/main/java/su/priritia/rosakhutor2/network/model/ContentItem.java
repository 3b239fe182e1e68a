/*
 * Gson-mapped content entry that lists show as a resort object, with tags, text, gallery images,
 * geo points, worktimes and info fields. Helpers pick the first gallery image and check whether
 * coordinates exist.
 */
package su.priritia.rosakhutor2.network.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.content.InfoFieldItem;

public class ContentItem implements ListItem {

    public int id;
    @SerializedName("tags_id")
    public int tagsId;
    @SerializedName("tags_id2")
    public int tagsId2;
    public String title;
    public String description;
    public String text;
    public int position;
    public List<String> gallery;
    @Nullable
    public List<GeoPoint> geo;
    @SerializedName("content_location_id")
    public Integer contentLocationId;
    @SerializedName("areas_id")
    public Integer areasId;
    @SerializedName("ilp_stores_id")
    public Integer ilpStoresId;
    public List<ContentWorktime> worktimes;
    public List<InfoFieldItem> info;
    public String worktime;
    public String address;

    @Override
    public ItemType getItemType() {
        return ItemType.RESORT_OBJECT;
    }

    /**
     * First gallery entry, or null when the gallery is missing or empty.
     */
    @Nullable
    public String getImage() {
        if(gallery != null && gallery.size() > 0) {
            return gallery.get(0);
        }

        return null;
    }

    /**
     * True only when at least one geo point is present.
     */
    public boolean hasCoordinates() {
        return geo != null && geo.size() > 0;
    }

}
