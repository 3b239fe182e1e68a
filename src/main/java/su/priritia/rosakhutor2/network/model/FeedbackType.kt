/*
 * Exposes a feedback type through IIdTitle, with id as modelId (0 when absent) and the name_ru
 * text as title.
 */
package su.priritia.rosakhutor2.network.model

import com.google.gson.annotations.SerializedName

import su.priritia.rosakhutor2.model.IIdTitle

class FeedbackType : IIdTitle {
    var id: Int? = null
    @SerializedName("name_ru")
    var nameRu: String? = null
    var position: Int? = null

    override val modelId: Int get() = id ?: 0
    override val modelTitle: String? get() = nameRu
}
