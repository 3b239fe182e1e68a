/*
 * Shows a personal vacation checklist as a list built from a plan form and its quests held in
 * PlanViewModel. Observing the form attaches a tasks observer, and once both values are present
 * setTaskDataByState compares today with the plan dates to pick a state. For that state it
 * assembles headers, a progress row, a text-and-button row and quest items, then hands them to the
 * adapter. The list is rebuilt only while the adapter holds nothing but loading rows or the view
 * model reports a change. Swiping a quest away marks it canceled and reruns the build, and the
 * text row's button either calls requestDeleteFrom or opens date choice, depending on the row's
 * type.
 */
package su.priritia.rosakhutor2.fragments.plan

import android.content.Context
import android.view.View
import com.bolaware.viewstimerstory.utils.clearHoursAndMinutes
import com.chauthai.swipereveallayout.ViewBinderHelper
import java.text.SimpleDateFormat
import java.util.Locale
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.MainItemsAdapter
import su.priritia.rosakhutor2.adapter.decoration.BetweenEqualsTypeOnlyDecoration
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.adapter.model.LoadingStateListItem
import su.priritia.rosakhutor2.adapter.model.LoadingStateType
import su.priritia.rosakhutor2.databinding.FragmentPersonalPlanBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeIt
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.QuestStatus
import su.priritia.rosakhutor2.model.plan.ChecklistProgress
import su.priritia.rosakhutor2.model.plan.ChecklistText
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.network.model.checklist.ChecklistItem
import su.priritia.rosakhutor2.network.model.checklist.ChecklistUserForm
import su.priritia.rosakhutor2.network.observers.SimpleCompletable
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingChangeAlphaVisibilityBehavior
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingToolbarStateChangeBehavior
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.common.LoadingStateListItemView
import su.priritia.rosakhutor2.view.plan.HeaderH2View
import su.priritia.rosakhutor2.view.plan.HeaderTitleButtonView
import su.priritia.rosakhutor2.view.plan.PlanQuestItemView
import su.priritia.rosakhutor2.view.plan.VacationPlanProgress
import su.priritia.rosakhutor2.viewmodel.MapViewModel
import su.priritia.rosakhutor2.viewmodel.PlanViewModel

class PersonalPlanFragment: BaseFragment<FragmentPersonalPlanBinding>() {
	
	override fun getLayoutRes(): Int = R.layout.fragment_personal_plan
	override fun getFragmentType(): FragmentType = FragmentType.PERSONAL_CHECKLIST
	companion object { const val LOG = false }
	
	/** states */
	enum class PlanState { UNDEFINED, WAITING, IN_PROGRESS, COMPLETED }
	
	/**
	 * Swipes act only when needToDelete is true. Button type 1 comes from getEndText and
	 * getCompletedText, and type 2 from getWaitText; any other type does nothing.
	 */
	private val adapter: PersonalQuestsAdapter = PersonalQuestsAdapter().apply {
		this.swipeListener = { item, needToDelete -> if (needToDelete) deleteItem(item) }
		this.itemListener = {this@PersonalPlanFragment.onItem(it)}
		this.onButtonListener = {
			when (it.type) {
				1 -> getNewPlan()
				2 -> changePlan()
			}
		}
	}

	/**
	 * The adapter is attached in initList before observeViewModel runs, so data arriving at once
	 * already has a list to fill.
	 */
	override fun onCreateView(root: View) {
		fixRootTopPadding(binding.toolbar)
		
		
		initUiBehaviors()
		setListeners()
		initList()
		
		observeViewModel()
	}
	
	/**
	 * The list holds one (completed, total) pair per day, so its size is the day count; for
	 * example, three pairs give days = 3.
	 */
	private fun getProgress(currentDay: Int, data: List<Pair<Int, Int>>) = ChecklistProgress(data).also {
		it.days = data.size
		it.currentDay = currentDay
	}
	
	/**
	 * Strings are read only while the fragment is attached; otherwise the row carries nulls. Here
	 * first holds the body and second the title, the reverse of the other two builders.
	 */
	private fun getEndText(): ChecklistText {
		var t: String? = null
		var ti: String? = null
		var b: String? = null
		
		if (isAdded) {
			t = getString(R.string.vacation_is_over_title)
			ti = getString(R.string.vacation_is_over)
			b = getString(R.string.get_new_plan)
		}
		
		return ChecklistText().apply {
			this.first = ti
			this.second = t
			this.third = b
			this.type = 1
		}
	}
	
	/**
	 * Type 2 makes the row's button call changePlan.
	 */
	private fun getWaitText(serverDate: String): ChecklistText {
		var t: String? = null
		var ti: String? = null
		var b: String? = null
		
		if (isAdded) {
			t = getString(R.string.personal_plan_no_items_title)
			ti = getPlanDate(serverDate)
			b = getString(R.string.personal_change_plan)
		}
		
		return ChecklistText().apply {
			this.first = t
			this.second = ti
			this.third = b
			this.type = 2
		}
	}
	
	/**
	 * Callers pass "no unfinished quests" flags. Traced: today done on an earlier day gives title
	 * and tomorrow text with no button; today and earlier done on the last day give title and
	 * button; today done but earlier unfinished on the last day give the change-date text and
	 * button; today unfinished gives all nulls.
	 */
	private fun getCompletedText(todayAllCompleted: Boolean, previousAllCompleted: Boolean, lastDay: Boolean): ChecklistText {
		var t: String? = null
		var ti: String? = null
		var b: String? = null
		
		if (isAdded) {
			if ((todayAllCompleted && !lastDay) || (todayAllCompleted && lastDay && previousAllCompleted))
				t = getString(R.string.all_quest_done)
			
			ti = if (todayAllCompleted && !lastDay) getString(R.string.personal_progress_tomorrow_title)
			else if (todayAllCompleted && !previousAllCompleted && lastDay) getString(R.string.change_date_to_get_new_plan)
			else ti
			
			if (lastDay && todayAllCompleted)
				b = getString(R.string.get_new_plan)
		}
		
		return ChecklistText().apply {
			this.first = t
			this.second = ti
			this.third = b
			this.type = 1
		}
	}
	
	/**
	 * Does nothing unless both the form and the tasks already hold values.
	 */
	private fun updateAdapter() {
		planViewModel.planFormLiveData.value?.let { form ->
			planViewModel.tasksLiveData.value?.let { tasks ->
				setTaskDataByState(form, tasks)
			}
		}
	}
	
	
	private fun observeViewModel() {
		// Clearing both first keeps repeated calls from stacking duplicate observers.
		planViewModel.planFormLiveData.removeObservers(this)
		planViewModel.tasksLiveData.removeObservers(this)
		planViewModel.planFormLiveData.observeNotNull(this) {
			// The tasks observer is replaced each time a form value arrives. A null tasks value
			// starts a load, and the result then comes back through this same observer.
			planViewModel.tasksLiveData.removeObservers(this)
			planViewModel.tasksLiveData.observeIt(this) { tasks ->
				if (tasks != null) setTaskDataByState(it!!, tasks)
				else planViewModel.loadTasks()
			}
		}
	}
	
	
	/**
	 * Nothing is shown for UNDEFINED, so the adapter keeps whatever it held before.
	 */
	internal fun setTaskDataByState(form: ChecklistUserForm, quests: List<ChecklistItem>) {
		val state = form.checkState()
		
		if (state != PlanState.UNDEFINED) {
			val force = (planViewModel.tasksChanged || planViewModel.formChanged)
			val currentDay = form.calcDayOfVacation()
			val dayCount = form.vacationDaysCount
			// With 5 vacation days, day 5 sets dayCountReached, and day 6 or later sets
			// isVacationIsOver.
			val dayCountReached: Boolean = currentDay == dayCount
			val isVacationIsOver = currentDay > dayCount
			
			// On day 3, past covers days 1 and 2; on day 1 the range 1..0 is empty. Quests whose
			// day is 0 or below land in no bucket.
			val pastD = quests.filter { it.dayOfVacation in 1..(currentDay - 1) }.sortedBy { it.questPosition }
			val todayQuests = quests.filter { it.dayOfVacation == currentDay }.sortedBy { it.questPosition }
			val futureD = quests.filter { it.dayOfVacation > currentDay }.sortedBy { it.questPosition }
			
			val todayCompleted = todayQuests.filter { it.isTaskCompleted }
			val todayNonCompleted = todayQuests.filter { it.nonCompleted() }
			val todayCanceled = todayQuests.filter { it.isTaskCanceled }
			val pastCompleted = pastD.filter { it.isTaskCompleted }
			val pastNonCompleted = pastD.filter { it.nonCompleted() }
			val pastCanceled = pastD.filter { it.isTaskCanceled }
			// Overdue unfinished quests are merged in so they appear under today's header.
			val todayAll = todayNonCompleted + pastNonCompleted
			// These flags mean "no unfinished quests", not "no quests".
			val pastEmpty = pastNonCompleted.isEmpty()
			val todayEmpty = todayNonCompleted.isEmpty()
			
			// (completed, total) quest counts for each day from startDay to endDay
			fun progressData(startDay: Int, endDay: Int, tasks: List<ChecklistItem>) = mutableListOf<Pair<Int, Int>>().apply {
				// From day 1 to 3 this yields three pairs, and a day with no quests yields (0, 0).
				for (i in startDay..endDay) {
					val dayTasks = tasks.filter { it.dayOfVacation == i }
					val completed = dayTasks.filter { it.isTaskCompleted }.size
					val total = dayTasks.size
					this += completed to total
				}
			}
			
			// The change flags are read here but not reset, so while either stays true every call
			// rebuilds the whole list.
			if (adapter.isEmpty() || force) {
				if (isAdded) {
					adapter.let { a ->
						mutableListOf<ListItem>().run {
							when (state) {
								// Throws if the form has no date1 while the plan is waiting.
								PlanState.WAITING -> this += getWaitText(form.date1!!)
								
								PlanState.IN_PROGRESS -> {
									this += Header(getString(R.string.quests_completed_2))
									this += getProgress(currentDay, progressData(1, dayCount, quests))
									
									// On the last day with nothing unfinished, the completion text
									// with its new-plan button leads, and no today section
									// follows.
									if (dayCountReached && todayEmpty && pastEmpty) {
										this += getCompletedText(todayEmpty, pastEmpty, dayCountReached)
										if (todayCompleted.isNotEmpty()) {
											this += Header(getString(R.string.quests_completed))
											this.addAll(todayCompleted)
										}
										
										if (todayCanceled.isNotEmpty()) {
											this += Header(getString(R.string.quests_deleted))
											this.addAll(todayCanceled)
										}
									} else {
										this += getCompletedText(todayEmpty, pastEmpty, dayCountReached)
										if (todayAll.isNotEmpty()) {
											this += Header(getString(R.string.quests_today))
											this.addAll(todayAll)
										}
										
										if (todayCompleted.isNotEmpty()) {
											this += Header(getString(R.string.quests_completed))
											this.addAll(todayCompleted)
										}
										
										if (todayCanceled.isNotEmpty()) {
											this += Header(getString(R.string.quests_deleted))
											this.addAll(todayCanceled)
										}
									}
								}
								
								PlanState.COMPLETED -> {
									this += Header(getString(R.string.quests_completed_2))
									this += getProgress(currentDay, progressData(1, dayCount, quests))
									this += getEndText()
									if (pastNonCompleted.isNotEmpty()) {
										this += Header(getString(R.string.non_completed))
										// The descending sort by day is stable, so quests keep
										// their position order within a day while later days come
										// first, such as day 2 before day 1.
										this.addAll(pastNonCompleted.sortedBy { it.questPosition }.sortedByDescending { it.dayOfVacation })
									}
									
									if (pastCompleted.isNotEmpty()) {
										this += Header(getString(R.string.quests_completed))
										this.addAll(pastCompleted.sortedBy { it.questPosition }.sortedByDescending { it.dayOfVacation })
									}
									if (pastCanceled.isNotEmpty()) {
										this += Header(getString(R.string.quests_deleted))
										this.addAll(pastCanceled.sortedBy { it.questPosition }.sortedByDescending { it.dayOfVacation })
									}
								}
							}
							
							// Set before setItems because quest views copy this flag only when
							// created in getCustomView.
							a.vacationIsOver = isVacationIsOver
							a.setItems(this)
						}
					}
				}
			}
		}
	}
	
	/**
	 * Now is truncated with clearHoursAndMinutes before comparing. COMPLETED is checked first, so
	 * a date past the end wins; if either date is missing and the other test fails, the state is
	 * UNDEFINED.
	 */
	private fun ChecklistUserForm.checkState(): PlanState {
		val start = getStartDateAsLong()
		val end = getEndDateAsLong()
		val now = System.currentTimeMillis().clearHoursAndMinutes()
		return when {
			end != null && end < now -> PlanState.COMPLETED
			start != null && now < start -> PlanState.WAITING
			end != null && start != null && start <= now && now <= end -> PlanState.IN_PROGRESS
			else -> PlanState.UNDEFINED
		}
	}
	/**
	 * Reformats a yyyy-MM-dd server date into day and month name; a parse failure puts an empty
	 * string into the resource text.
	 */
	private fun getPlanDate(serverDate: String): String? =
		if (isAdded) {
			(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) to SimpleDateFormat("d MMMM", Locale.getDefault())).let { (inputF, outputF ) ->
				val date = try { outputF.format(inputF.parse(serverDate)) } catch (e: Exception) { e.printStackTrace(); null }
				resources.getString(R.string.personal_plan_no_items_description_s, date ?: "")
			}
		} else null
	
	/**
	 * This behaviour is a separate instance from imagePlaceholderBehavior. The placeholder lookup
	 * finds the resort object by id in the map view model and passes null when none matches.
	 */
	private fun initList() {
		val behaviour = ListTagImagePlaceholderBehavior(mainViewModel.tags().liveData)
		
		adapter.apply {
			getImagePlaceHolderFor = {
				behaviour.getPlaceholderForItem(mapViewModel.resortObjects().value?.firstOrNull { o -> o.id == it })
			}
		}
		
		binding.recyclerView.adapter = adapter
		
		if (isAdded)
			binding.recyclerView.addItemDecoration(
				BetweenEqualsTypeOnlyDecoration(adapter, ItemType.PLAN_QUEST_ITEM, resources.getDrawable(R.drawable.divider_h1_gray_f5_l20), resources.getDimensionPixelOffset(R.dimen.size_1))
			)
	}
	
	private fun setListeners() {
		binding.bCvClose.setOnClickListener { back() }
		binding.innerToolbar.setLeftButton(R.drawable.ic_close_white) { back() }
	}
	
	/**
	 * Only after requestDeleteFrom completes does it switch to the feed and then call
	 * toPersonalPlan.
	 */
	private fun getNewPlan() {
		planViewModel.requestDeleteFrom().subscribe(SimpleCompletable {
			planViewModel.switchFragment(FragmentType.FEED)
			planViewModel.toPersonalPlan()
		})
	}
	
	private fun changePlan() {
		planViewModel.switchFragment(FragmentType.PLAN_CHOOSE_DATES)
	}
	
	/**
	 * After the cancel completes, updateAdapter redraws only if the adapter is empty or a change
	 * flag is set.
	 */
	private fun deleteItem(item: ChecklistItem) {
		planViewModel.requestUpdateTask(item.modelId, QuestStatus.CANCELED, true).subscribe(SimpleCompletable {
			updateAdapter()
		})
	}
	
	private fun onItem(item: ChecklistItem) {
		planViewModel.setQuestItem(item)
	}
	
	private inner class PersonalQuestsAdapter: MainItemsAdapter() {
		/**
		 * With setOpenOnlyOne, opening one swipe row closes any other open row.
		 */
		private var vbh = ViewBinderHelper().apply { this.setOpenOnlyOne(true) }
		var vacationIsOver = true
		var swipeListener: ((ChecklistItem, needToDelete: Boolean) -> Unit)? = null
		var itemListener: ((ChecklistItem) -> Unit)? = null
		var onButtonListener: ((ChecklistText) -> Unit)? = null
		var getImagePlaceHolderFor: ((Int?) -> Int)? = null
		
		override fun getCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>? = when (itemType) {
			ItemType.HEADER -> HeaderH2View(context)
			ItemType.PLAN_QUEST_ITEM -> PlanQuestItemView(context).also {
				it.viewBh = vbh
				it.vacationIsOver = vacationIsOver
				it.swipeListener = swipeListener
				it.itemListener = itemListener
				it.getImagePlaceHolderFor = getImagePlaceHolderFor
			}
			ItemType.LOADING_STATE -> LoadingStateListItemView(context)
			ItemType.SIMPLE -> HeaderTitleButtonView(context).also { it.onButtonListener = onButtonListener }
			ItemType.PROGRESS -> VacationPlanProgress(context)
			else -> null
		}
		
		/**
		 * Leaves exactly one loading row, which isEmpty still counts as empty, so the first data
		 * build goes ahead.
		 */
		fun addLoading() {
			removeAll()
			addItem(LoadingStateListItem().apply {
				this.loadingState = LoadingStateType.LOADING_PROGRESS
			})
		}
		
		/**
		 * True both for no items and for items that are all loading rows.
		 */
		fun isEmpty() = items.none { it.itemType != ItemType.LOADING_STATE }
	}
	
	/**
	 * The behavior links the app bar and collapsing layout to the toolbar's scrim views.
	 */
	private fun initUiBehaviors() {
		collapsingToolbarStateChangeBehavior =
			CollapsingChangeAlphaVisibilityBehavior().apply {
				setCollapsingToolbarStateChangeHandler(binding.appBarLayout, binding.collapsingToolbarLayout)
				setScrimStateViews(binding.toolbar)
			}
		
		/// image placeholder for list
		imagePlaceholderBehavior = ListTagImagePlaceholderBehavior(mainViewModel.tags().liveData)
	}
	
	private var collapsingToolbarStateChangeBehavior: CollapsingToolbarStateChangeBehavior? = null
	private var imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>? = null
}
