/*
 * A question with an optional description and answer options; the JSON "question" field fills
 * title.
 */
package su.priritia.rosakhutor2.network.model.checklist

import com.google.gson.annotations.SerializedName

class QuestionItem {
    var id: Int = 0
    var description: String? = null
    @SerializedName("question")
    var title: String? = null
    var answers: List<QuestionAnswer>? = null
}
