/*
 * Track model used as a list item, a map object and a follow item, with state, level, length,
 * height difference, path data and a ticket link. getImage puts the base URL in front of the
 * stored image path, and getActualState prefers state2019 over state.
 */
package su.priritia.rosakhutor2.network.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.settings.FollowItem;
import su.priritia.rosakhutor2.network.NetworkConfig;

public class Track implements MapObject, FollowItem {
    private static final String TAG = Track.class.toString();

    public int id;
    public String state;
    public String name;
    public String level;
    public String image;
    public String description;
    public int length;
    @SerializedName("h_difference")
    public int heightDifference;
    @SerializedName("encoded_path")
    public int encodedPath;
    public String path;

    public int duration;
    @SerializedName("ticket_url")
    public String ticketUrl;
    public String msg;
    @SerializedName("topic")
    public String topic;
    public String state2019;

    @Override
    public ItemType getItemType() {
        return ItemType.TRACK;
    }

    public String getImage() {
        // Joins the configured base URL and the stored image path.
        return NetworkConfig.getBaseUrl() + image;
    }

    @NonNull
    public String getSafeName() {
        // Name for display that is never null; a null name becomes an empty string.
        return (name == null ? "" : name);
    }

    @Override
    @Nullable
    public String getModelTitle() {
        return name;
    }

    @Override
    public int getModelId() {
        return id;
    }

    @Nullable
    public String getActualState() {
        // state2019 wins when it is not null; for example, state open with state2019 null gives
        // open.
        return state2019 == null ? state : state2019;
    }
}
