/*
 * Holds the state of the personal checklist plan and runs its network calls. Each request method
 * returns an Rx chain observed on the main thread that reports errors through handleError. On
 * success, the chain writes its results into the form, dates, tasks or questions LiveData. Nothing
 * runs until the caller subscribes, and loadPlanForm and loadTasks subscribe with SimpleSingleKt.
 * The form's date strings become the Calendar pair in datesLiveData. setQuestItem and
 * toPersonalPlan pick the next screen from this state, and clear, which also runs after a form is
 * deleted, restores the values that init sets.
 */
package su.priritia.rosakhutor2.viewmodel

import android.arch.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.GetAndSetDefault
import su.priritia.rosakhutor2.model.QuestStatus
import su.priritia.rosakhutor2.model.authreg.QuestionsModel
import su.priritia.rosakhutor2.model.calendar.CalendarContainer
import su.priritia.rosakhutor2.model.calendar.DatePeriod
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.ChecklistApi
import su.priritia.rosakhutor2.network.model.checklist.ChecklistItem
import su.priritia.rosakhutor2.network.model.checklist.ChecklistUserForm
import su.priritia.rosakhutor2.network.model.checklist.QuestionItem
import su.priritia.rosakhutor2.network.model.checklist.Task
import su.priritia.rosakhutor2.network.observers.SimpleSingleKt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PlanViewModel : BaseViewModel() {

    /**
     * A successful form request sets formChanged to true, and a completed task update sets
     * tasksChanged to that call's changeTask argument.
     */
    var tasksChanged: Boolean by GetAndSetDefault(true, false)
    var formChanged: Boolean by GetAndSetDefault(true, false)

    // выбранный пункт чеклиста
    val selectedQuestItem: MutableLiveData<ChecklistItem?> = MutableLiveData()

    // данные формы
    val planFormLiveData: MutableLiveData<ChecklistUserForm?> = MutableLiveData()
    val questionsLiveData: MutableLiveData<QuestionsModel> = MutableLiveData()
    // пара дат (дата начала, дата завершения)
    val datesLiveData: MutableLiveData<Pair<Calendar?, Calendar?>> = MutableLiveData()
    // задачи
    val tasksLiveData: MutableLiveData<List<ChecklistItem>?> = MutableLiveData()

    /**
     * toPersonalPlan sets this to PLAN_QUESTIONS when it sends the user to the date choice;
     * otherwise it keeps its last value.
     */
    var fragmentAfterChooseDates: FragmentType = FragmentType.PERSONAL_CHECKLIST

    /**
     * Setting null explicitly makes each LiveData hold a value, so new observers receive null
     * right away instead of nothing.
     */
    init {
        selectedQuestItem.value = null
        planFormLiveData.value = null
        datesLiveData.value = null
        tasksLiveData.value = null
        questionsLiveData.value = QuestionsModel()
    }

    @JvmOverloads
    fun requestUpdateTask(taskId: Int, status: QuestStatus, changeTask: Boolean = true): Completable {
        // A status without an id is sent to the server as 0.
        val intStatus = QuestStatus.getStatusId(status) ?: 0
        return ApiProvider.getInstance()
            .get(ChecklistApi::class.java)
            .updateTask(taskId, intStatus)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(it, it) }
            .doOnComplete {
                tasksChanged = changeTask
                updateTask(taskId, intStatus)
            }
    }

    private fun updateTask(taskId: Int, status: Int) {
        // This changes the matching list item in place and does not reassign tasksLiveData, so
        // observers of the task list are not notified.
        tasksLiveData.value?.firstOrNull { it.modelId == taskId }?.status = status

        if (selectedQuestItem.value?.modelId == taskId) {
            selectedQuestItem.value?.status = status
            // Setting the same object again makes observers see the in-place status change; the
            // postValue that follows delivers it once more on a later main-loop pass.
            selectedQuestItem.value = selectedQuestItem.value
            selectedQuestItem.postValue(selectedQuestItem.value)
        }
    }

    fun requestGetQuestions(): Single<List<QuestionItem>> {
        return ApiProvider.getInstance()
            .get(ChecklistApi::class.java)
            .getCheckListQuestions()
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.filter { it.answers?.isNotEmpty() == true } }
            .doOnSuccess {
                // The questions are stored on the existing QuestionsModel, and the block is
                // skipped if the value is null.
                questionsLiveData.value?.run {
                    this.questions = it
                }
                questionsLiveData.postValue(questionsLiveData.value)
            }
            .doOnError { handleError(it, it) }
    }

    fun requestCreateOrUpdateForm(date1: String?, date2: String?): Single<ChecklistUserForm> {
        val answers: MutableList<Pair<Int, Int>> = mutableListOf()
        // Builds one pair from the current form's clAnswersId, or 0 if there is no form or id. The
        // overload below sends only the pair's second value.
        answers.add(2 to (planFormLiveData.value?.clAnswersId ?: 0))

        return requestCreateOrUpdateForm(date1, date2, answers)
    }

    fun requestCreateOrUpdateForm(date1: String?, date2: String?, answers: List<Pair<Int, Int>>): Single<ChecklistUserForm> {
        return ApiProvider.getInstance()
            .get(ChecklistApi::class.java)
            .createOrUpdateForm(date1, date2, answers.firstOrNull()?.second ?: 0)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(it, it) }
            .doOnSuccess {
                formChanged = true
                planFormLiveData.value = it
                planFormLiveData.postValue(it)
                updateDatesData(it)
            }
    }

    /**
     * When showError is false, only the handleError report is skipped; the error still reaches the
     * subscriber, and retry(0) adds no retries.
     */
    fun requestGetForm(showError: Boolean = true): Single<ChecklistUserForm> {
        return ApiProvider.getInstance()
            .get(ChecklistApi::class.java)
            .getForm()
            .retry(0)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { if (showError) handleError(it, it) }
            .doOnSuccess {
                formChanged = true
                planFormLiveData.value = it
                planFormLiveData.postValue(it)
                updateDatesData(it)
            }
    }

    fun requestGetTasks(): Single<List<ChecklistItem>> {
        return ApiProvider.getInstance()
            .get(ChecklistApi::class.java)
            .getTasks()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(it, it) }
            .doOnSuccess {
                val list = it.filterNotNull()
                // Null entries are removed, and an empty result is stored as null, which matches
                // the cleared state.
                tasksLiveData.postValue(if (list.isEmpty()) null else list)
            }
    }

    fun requestDeleteFrom(): Completable {
        return ApiProvider.getInstance()
            .get(ChecklistApi::class.java)
            .deleteForm()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(it, it) }
            .doOnComplete { clear() }
    }

    fun updateDatesData(dateContainer: CalendarContainer?) {
        datesLiveData.value = Pair(dateContainer?.datePeriod?.startDateCalendar, dateContainer?.datePeriod?.endDateCalendar)
    }

    fun updateDatesData(datePeriod: DatePeriod?) {
        datesLiveData.value = Pair(datePeriod?.startDateCalendar, datePeriod?.endDateCalendar)
    }

    /**
     * Each date is parsed on its own as year-month-day. A null or unparsable string throws, the
     * exception is caught, and that side of the pair becomes null while the other side is kept.
     */
    private fun updateDatesData(form: ChecklistUserForm?) {
        val calendar1: Calendar? = try {
            Calendar.getInstance().apply {
                time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(form?.date1)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        val calendar2: Calendar? = try {
            Calendar.getInstance().apply {
                time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(form?.date2)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        datesLiveData.value = Pair(calendar1, calendar2)
        datesLiveData.postValue(datesLiveData.value)
    }

    fun loadPlanForm(showError: Boolean = true) {
        // The Single is not returned, so callers see the result only through planFormLiveData and
        // datesLiveData.
        requestGetForm(showError).subscribe(SimpleSingleKt())
    }

    fun loadTasks() {
        requestGetTasks().subscribe(SimpleSingleKt())
    }

    fun setQuestItem(item: ChecklistItem) {
        // The item is posted, not set, so selectedQuestItem changes on a later main-loop pass,
        // after the screen switch below is requested. A null questType leaves the current screen
        // unchanged.
        selectedQuestItem.postValue(item)

        val type = item.questType ?: return
        when (type) {
            Task.Type.CONTENT -> {
                switchFragment(FragmentType.QUEST_RESORT_OBJECT_ITEM)
            }
            Task.Type.ROUTE -> {
                switchFragment(FragmentType.QUEST_MAP_ITEM)
            }
        }
    }

    fun toPersonalPlan() {
        val planForm = this.planFormLiveData.value
        // A missing form and a form without clAnswersId both lead to the date choice, with
        // PLAN_QUESTIONS queued next; only a form that has an answer id opens the checklist
        // directly.
        if (planForm == null) {
            fragmentAfterChooseDates = FragmentType.PLAN_QUESTIONS
            switchFragment(FragmentType.PLAN_CHOOSE_DATES)
        } else if (planForm.clAnswersId == null) {
            fragmentAfterChooseDates = FragmentType.PLAN_QUESTIONS
            switchFragment(FragmentType.PLAN_CHOOSE_DATES)
        } else {
            switchFragment(FragmentType.PERSONAL_CHECKLIST)
        }
    }

    fun clear() {
        selectedQuestItem.value = null
        planFormLiveData.value = null
        datesLiveData.value = null
        tasksLiveData.value = null
        // A fresh QuestionsModel replaces the old one, so cached questions are dropped and
        // questionsLiveData is never null.
        questionsLiveData.value = QuestionsModel()
    }
}
