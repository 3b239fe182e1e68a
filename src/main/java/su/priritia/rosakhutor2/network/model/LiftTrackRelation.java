/*
 * Pair of track and lift ids, mapped from the tracks_id and lifts_id JSON keys.
 */
package su.priritia.rosakhutor2.network.model;

import com.google.gson.annotations.SerializedName;

public class LiftTrackRelation {

    @SerializedName("tracks_id")
    public int tracksId;

    @SerializedName("lifts_id")
    public int liftsId;

}
