/*
 * Links a task to a content id, with main 1 marking the main one.
 */
package su.priritia.rosakhutor2.network.model.checklist

import com.google.gson.annotations.SerializedName

class Content {
    @SerializedName("contents_id")
    var contentsId: Int? = null
    var main: Int = 0

    val isMain: Boolean get() = main == 1
}
