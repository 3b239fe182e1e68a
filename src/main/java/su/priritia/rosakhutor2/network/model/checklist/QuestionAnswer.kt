/*
 * One answer option; its JSON "answer" field fills title.
 */
package su.priritia.rosakhutor2.network.model.checklist

import com.google.gson.annotations.SerializedName

class QuestionAnswer {
    var id: Int = 0
    @SerializedName("answer")
    var title: String? = null
}
