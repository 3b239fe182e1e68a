/*
 * Shows the plan questionnaire, requesting the questions when the view model's copy is not ready.
 * Submitted answers are saved together with the chosen dates, and the user is then sent to the
 * feed and the personal plan.
 */
package su.priritia.rosakhutor2.fragments.plan

import android.view.View

import java.util.Calendar

import su.priritia.rosakhutor2.fragments.BaseQuestionsFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.model.authreg.QuestionsModel
import su.priritia.rosakhutor2.network.observers.SimpleSingleKt

class PlanQuestionsFragment : BaseQuestionsFragment() {

    override fun getFragmentType(): FragmentType = FragmentType.PLAN_QUESTIONS

    override fun onCreateView(root: View) {
        super.onCreateView(root)

        observeViewModel()
    }

    private fun observeViewModel() {
        planViewModel.questionsLiveData.observeNotNull(this) {
            if (it.isReady) {
                setQuestions(it)
            } else {
                // The result is discarded here, so the questions are shown only when
                // questionsLiveData emits again with a ready model.
                planViewModel.requestGetQuestions()
                        .subscribe(SimpleSingleKt())
            }
        }
    }

    override fun onAnswers(questions: QuestionsModel) {
        val datesPair = planViewModel.datesLiveData.value as Pair<*, *>?
        val dates = ChoosePlanDatesFragment.formatDates(datesPair?.first as Calendar?, datesPair?.second as Calendar?)
        planViewModel.requestCreateOrUpdateForm(dates.first, dates.second, questions.answered)
                .subscribe(SimpleSingleKt {

                    // From now on, Done in ChoosePlanDatesFragment saves the form and goes back
                    // instead of switching fragments.
                    planViewModel.fragmentAfterChooseDates = FragmentType.PERSONAL_CHECKLIST

                    planViewModel.switchFragment(FragmentType.FEED)

                    planViewModel.toPersonalPlan()
                })
    }
}
