/*
 * Shows the detail screen for a selected quest checklist item: a top image, bottom buttons, title
 * and description texts, and a list of map routes grouped under headers. onCreateView sets up the
 * collapsing toolbar, builds the adapter over the content layout, sets the close listeners, and
 * then observes the plan view model's selected item. Each selected item fills the views and starts
 * observing tracks and then lifts. Once both have loaded, the task's routes are matched to them by
 * id and passed to the adapter. Tapping a track or lift row selects it on the map view model.
 */
package su.priritia.rosakhutor2.fragments.plan.quest

import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.databinding.FragmentQuestMapItemBinding
import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedObserver
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.fragments.plan.QuestMapItemAdapter
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.network.model.Track
import su.priritia.rosakhutor2.network.model.checklist.ChecklistItem
import su.priritia.rosakhutor2.network.model.checklist.TaskRoute
import su.priritia.rosakhutor2.uibehaviors.distance.ResortObjectShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior
import su.priritia.rosakhutor2.util.handler.DataHandler

class QuestMapItemFragment : BaseQuestItemFragment<FragmentQuestMapItemBinding>() {

    override fun getFragmentType() = FragmentType.QUEST_MAP_ITEM

    /**
     * Created in initList and null until then, so setRoutes has no effect before onCreateView has
     * run.
     */
    private var adapter: QuestMapItemAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_quest_map_item
    }

    override fun onCreateView(root: View) {
        initUiBehaviors()
        initList()
        setListeners()
        observeViewModel()
    }

    private fun initUiBehaviors() {
        initCollapsingBehavior(
            binding.appBarLayout,
            binding.collapsingToolbarLayout,
            arrayOf(binding.toolbar),
            arrayOf(binding.tvTitle, binding.bClose)
        )
    }

    private fun initList() {
        adapter = QuestMapItemAdapter(binding.llContent).apply {
            showDistanceBehavior = ResortObjectShowDistanceBehavior(mainViewModel.locationLiveData,
                this@QuestMapItemFragment)
            imagePlaceholderBehavior = ListTagImagePlaceholderBehavior(mainViewModel.tags().liveData)
            setItemClickHandler(object : DataHandler<ListItem> {
                override fun handle(item: ListItem) {
                    // Rows of other types, such as headers, match no branch and do nothing, and a
                    // failed cast is ignored as well.
                    when (item.itemType) {
                        ItemType.TRACK -> (item as? Track)?.let {
                            mapViewModel.selectTrack(it)
                        }
                        ItemType.LIFT -> (item as? Lift)?.let {
                            mapViewModel.selectLift(it)
                        }
                    }
                }
            })
        }
    }

    private fun observeViewModel() {
        planViewModel.selectedQuestItem.observeNotNull(this) {
            setQuestItem(it)
        }
    }

    private fun setQuestItem(model: ChecklistItem?) {
        if (model != null) {
            // set image
            setTopImage(model, binding.ivTopImage, binding.tvCompleted)
            // set bottom buttons
            checkBottomButtons(
                binding.bottomButtons,
                planViewModel.planFormLiveData.value,
                model
            )
            // set text
            binding.tvTitle.text = model.modelTitle
            binding.innerToolbar.setTitle(model.modelTitle)
            binding.tvDescription.text = model.questSubtitle
            binding.tvExtendedDescription.text = model.questDescription
            // set routes
            observeTracksAndLifts(model)
        }
    }

    private fun observeTracksAndLifts(model: ChecklistItem) {
        // Lifts are observed only inside the tracks callback, so routes are built only when both
        // lists are available; every tracks delivery registers another lifts observer, and every
        // selected item adds another tracks observer.
        mapViewModel.tracks().observe(this, object : AbstractExtendedObserver<List<Track>>() {
            override fun onDataLoaded(tracks: List<Track>) {
                mapViewModel.lifts().observe(this@QuestMapItemFragment, object : AbstractExtendedObserver<List<Lift>>() {
                    override fun onDataLoaded(lifts: List<Lift>) {
                        // Uses the model passed to observeTracksAndLifts, so each observer
                        // rebuilds the routes for the item it was created with.
                        setRoutes(findAndMakeMapItems(model, tracks, lifts))
                    }
                })
            }
        })
    }

    /**
     * A null list leaves the adapter's current rows in place.
     */
    internal fun setRoutes(routes: List<ListItem>?) {
        if (routes != null) {
            adapter?.setItems(routes)
        }
    }

    private fun setListeners() {
        binding.bClose.setOnClickListener { back() }
        binding.innerToolbar.setLeftButton(R.drawable.ic_close_black) {
            back()
        }
    }

    /**
     * Returns an empty list when the task or its route groups are null, and tracks or lifts passed
     * as null drop all routes of that type; routes whose group id matches no group, or whose type
     * is neither tracks nor lifts, are never added.
     */
    internal fun findAndMakeMapItems(model: ChecklistItem, tracks: List<Track>?, lifts: List<Lift>?): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            // Example: groups at positions 2 and 1 give the position 1 header first, then its
            // routes in position order; a header is still added when none of its routes finds a
            // matching track or lift.
            model.task?.routesGroups?.sortedBy { it.position }?.forEach { group ->
                add(Header(group.name))
                model.task?.routes?.filter { it.groupId == group.id }?.sortedBy { it.position }?.forEach { route ->
                    if (route.typeAsType == TaskRoute.Type.TRACKS) {
                        tracks?.find { it.id == route.keyId }?.let {
                            add(it)
                        }
                    } else if (route.typeAsType == TaskRoute.Type.LIFTS) {
                        lifts?.find { it.id == route.keyId }?.let {
                            add(it)
                        }
                    }
                }
            }
        }
    }
}
