/*
 * Gson-mapped generic titled entry shown in lists as a SIMPLE item.
 */
package su.priritia.rosakhutor2.network.model

import com.google.gson.annotations.SerializedName

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem

class SimpleModel: ListItem {
    var title: String? = null
    var description: String? = null
    var image: String? = null
    @SerializedName("tags_id") var tagsId: Int? = null
    var id: Int? = null
    var text: String? = null

    override fun getItemType() = ItemType.SIMPLE

    /**
     * Treats what as a regular expression and counts non-overlapping matches. For example, "aa" in
     * "aaa" gives 1, and a null text gives 0.
     */
    fun findCountOf(what: String) = Regex(what).findAll(text ?: "").count()
}
