/*
 * Holds the current question list and the pairs recorded as answered.
 */
package su.priritia.rosakhutor2.model.authreg

import kotlin.Pair
import su.priritia.rosakhutor2.network.model.checklist.QuestionItem

class QuestionsModel {

    var questions: List<QuestionItem>? = null
        set(questions) {
            field = questions
            // Replacing the question list drops all recorded answers, including when the new list
            // is null.
            answered.clear()
        }
    var answered: MutableList<Pair<Int, Int>> = ArrayList()

    val isReady: Boolean
        get() = questions != null && !questions!!.isEmpty()
}
