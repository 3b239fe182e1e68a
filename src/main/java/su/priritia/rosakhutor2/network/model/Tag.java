/*
 * Tag with a name, two icons, an optional parent id and a marker colour, mapped from snake_case
 * JSON keys.
 */
package su.priritia.rosakhutor2.network.model;

import com.google.gson.annotations.SerializedName;

public class Tag {

    public int id;
    public String name;
    @SerializedName("icon_1")
    public String icon1;
    @SerializedName("icon_2")
    public String icon2;
    @SerializedName("parent_id")
    public Integer parentId;
    @SerializedName("m_color")
    public String markerColor;

}
