/*
 * Walks the user through a list of questions one at a time, showing each question's title, its
 * description and one tappable text row per answer. Progress lives in model.answered: its size is
 * the index of the current question, so setData clears it and each tap appends a (question id,
 * answer id) pair before the next question is looked up. updateListener fires after every question
 * shown, and endCallback fires once no question remains.
 */
package su.priritia.rosakhutor2.view.authreg

import android.content.Context
import android.support.v7.view.ContextThemeWrapper
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewQuestionsBinding
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.model.authreg.QuestionsModel
import su.priritia.rosakhutor2.network.model.checklist.QuestionItem
import su.priritia.rosakhutor2.view.CustomDataView

class QuestionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomDataView<ViewQuestionsBinding, QuestionsModel>(context, attrs, defStyleAttr) {

    var updateListener: (QuestionsModel) -> Unit = {}
    var endCallback: (QuestionsModel) -> Unit = {}

    override fun getLayoutRes() = R.layout.view_questions

    override fun setData(model: QuestionsModel) {
        model.answered.clear()
        update(model)
    }

    private fun update(model: QuestionsModel) {
        // An empty or null question list, or an index past the end, gives null here, which
        // setQuestion turns into the end callback; with three questions and two answers stored,
        // index 2 is shown.
        val item = model.questions?.getOrNull(model.answered.size)
        setQuestion(model, item)
    }

    private fun setQuestion(model: QuestionsModel, question: QuestionItem?) {
        if (question != null) {
            binding.tvQuestionTitle.text = question.title
            binding.tvQuestionDescription.text = question.description
            makeVariants(model, question)
            updateListener(model)
        } else {
            endCallback(model)
        }
    }

    private fun makeVariants(model: QuestionsModel, question: QuestionItem) {
        // Drops the previous question's rows so answers don't pile up across questions.
        binding.llAnswers.removeAllViews()
        question.answers?.forEach { answer ->
            val tvAnswer = AppCompatTextView(ContextThemeWrapper(context, R.style.TvQuestionAnswer), null, 0)
            tvAnswer.text = answer.title
            tvAnswer.addRipple(R.color.light_violet_f6).setOnClickListener {
                model.answered.add(question.id to answer.id)
                // The last answer finishes the questionnaire, otherwise the next question is shown
                if (model.answered.count() == model.questions?.size) {
                    endCallback(model)
                } else {
                    update(model)
                }
            }
            binding.llAnswers.addView(tvAnswer, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
    }
}
