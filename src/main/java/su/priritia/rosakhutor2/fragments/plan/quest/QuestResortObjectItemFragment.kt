/*
 * Shows one quest checklist item: a collapsing header, the task texts, the resort objects linked
 * to the task and a map pinned to its main object. Each item arrives through
 * planViewModel.selectedQuestItem and is applied by setQuestItem. setQuestItem matches the task's
 * content ids against the resort objects already loaded in mapViewModel. It then fills the details
 * sections and the map. The embedded map view is driven by hand: each fragment lifecycle callback
 * forwards to the matching method of binding.locationMapView.
 */
package su.priritia.rosakhutor2.fragments.plan.quest

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.SimpleViewGroupAdapter
import su.priritia.rosakhutor2.databinding.FragmentQuestResortObjectItemBinding
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.network.model.checklist.ChecklistItem
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.ResortObjectShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.mapbox.LocationMapViewBehavior
import su.priritia.rosakhutor2.uibehaviors.mapbox.MainLocationMapViewBehavior
import su.priritia.rosakhutor2.uibehaviors.mapbox.MainScrollableMapViewBehavior
import su.priritia.rosakhutor2.uibehaviors.mapbox.ScrollableMapViewBehavior
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectItemView

class QuestResortObjectItemFragment : BaseQuestItemFragment<FragmentQuestResortObjectItemBinding>() {


    override fun getLayoutRes() = R.layout.fragment_quest_resort_object_item

    override fun getFragmentType(): FragmentType = FragmentType.QUEST_RESORT_OBJECT_ITEM

    /**
     * Kept from onCreate because onCreateView here receives only the root view, yet the map view
     * needs the bundle to restore its state.
     */
    private var savedInstanceState: Bundle? = null

    private var scrollableMapViewBehavior: ScrollableMapViewBehavior = MainScrollableMapViewBehavior()

    private var locationMapViewBehavior: LocationMapViewBehavior = MainLocationMapViewBehavior()

    /**
     * Assigned in initUiBehaviors; the resort object views and the list adapter read them, so
     * initUiBehaviors must run before any item is observed.
     */
    private lateinit var showDistanceBehavior: ShowDistanceBehavior
    private lateinit var imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    /**
     * The order matters: the map is created first, then the behaviors are set up, and observing
     * comes last, so the first delivered item finds every lateinit field set.
     */
    override fun onCreateView(root: View) {
        binding.locationMapView.onCreate(savedInstanceState)
        binding.locationMapView.getMapAsync()
        initUiBehaviors()
        setListeners()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        binding.locationMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.locationMapView.onResume()
    }

    /**
     * The map writes its own state into the same bundle that the fragment saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        binding.locationMapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Pause, stop, low memory and destroy reach the map before super, the reverse of start and
     * resume.
     */
    override fun onPause() {
        binding.locationMapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.locationMapView.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        binding.locationMapView.onLowMemory()
        super.onLowMemory()
    }

    /**
     * The map is destroyed with the view rather than the fragment, because the binding, and so the
     * map view, belongs to the view lifecycle.
     */
    override fun onDestroyView() {
        binding.locationMapView.onDestroy()
        super.onDestroyView()
    }

    private fun initUiBehaviors() {
        initCollapsingBehavior(
                binding.appBarLayout,
                binding.collapsingToolbarLayout,
                arrayOf(binding.toolbar),
                arrayOf(binding.tvTitle, binding.bClose)
        )
        // Distance is computed from the live user location that mainViewModel provides, and this
        // fragment is the lifecycle owner.
        showDistanceBehavior = ResortObjectShowDistanceBehavior(mainViewModel.locationLiveData, this)
        imagePlaceholderBehavior = ListTagImagePlaceholderBehavior(mainViewModel.tags().liveData)

        // Hands both the scroll container and the map to the behavior, which sets up their touch
        // handling together.
        scrollableMapViewBehavior.setMapViewTouchHandlers(binding.nestedScrollView, binding.locationMapView)

        locationMapViewBehavior.initLocationMapView(
                mapViewModel,
                binding.locationMapView,
                binding.tvLocationHeader,
                binding.tvLocation,
                binding.tvSubLocation
        )
    }

    private fun setListeners() {
        binding.bClose.setOnClickListener { back() }
        binding.innerToolbar.setLeftButton(R.drawable.ic_close_black) { back() }
    }

    private fun observeViewModel() {

        // Each new selection replaces all shown content; null values are filtered out by
        // observeNotNull.
        planViewModel.selectedQuestItem.observeNotNull(this) { setQuestItem(it) }
    }

    private fun setMapContent(resortObject: ResortObject?) {
        locationMapViewBehavior.setResortObjectById(resortObject?.id)

        binding.tvLocation.text = resortObject?.title
        binding.tvSubLocation.text = resortObject?.address
    }

    /**
     * A null model does nothing, so the previously shown item stays on screen.
     */
    private fun setQuestItem(model: ChecklistItem?) {
        model?.let {
            setTopImage(it, binding.ivTopImage, binding.tvCompleted)
            checkBottomButtons(binding.bottomButtons, planViewModel.planFormLiveData.value, it)
            binding.tvTitle.text = it.modelTitle
            binding.innerToolbar.setTitle(it.modelTitle)
            binding.tvTitleDescription.text = it.questSubtitle
            // The quest description is parsed as HTML markup, not shown as plain text.
            binding.tvDescription.text = Html.fromHtml(it.questDescription)
            val resortObjects = findResortObjects(it)
            setResortObjects(resortObjects)
            // The map gets the main object; with no main object, a null id and empty location
            // texts are passed.
            setMapContent(resortObjects.first)
        }
    }

    // Resolves the task's main content and the remaining contents to the loaded resort objects
    private fun findResortObjects(model: ChecklistItem): Pair<ResortObject?, List<ResortObject>?> {
        // A task without contents yields (null, null), so both place sections stay hidden.
        val contents = model.task?.contents ?: return Pair(null, null)
        // Only the first content flagged main is used; any later main entries are dropped, because
        // the filter below excludes every main content.
        val mainContentId = contents.firstOrNull { it.isMain }
        // Lookup uses the current snapshot of loaded resort objects and is not observed, so
        // objects that load later are not picked up. For example, with contents [A main, B, C] and
        // only A and C loaded, the result is (A, [C]).
        val mainResortObject = mainContentId?.let { mapViewModel.resortObjects().value?.firstOrNull { ro -> ro.id == mainContentId.contentsId } }
        val otherResortObjects = contents
                .filter { !it.isMain }
                .map { content -> mapViewModel.resortObjects().value?.firstOrNull { ro -> ro.id == content.contentsId } }
                .mapNotNull { it }
        return Pair(mainResortObject, otherResortObjects)
    }

    private fun setResortObjects(pair: Pair<ResortObject?, List<ResortObject>?>) {
        setResortObjects(pair.first, pair.second)
    }

    /**
     * Sections are hidden first and made visible only for a main object or non-empty alternatives,
     * so views shown for an earlier item do not remain.
     */
    private fun setResortObjects(resortObject: ResortObject?, alternatives: List<ResortObject>?) {
        binding.tvPlaceDetails.visibility = View.GONE
        binding.resortObject.visibility = View.GONE
        binding.tvAnotherPlaces.visibility = View.GONE
        binding.llAnotherPlaces.visibility = View.GONE
        resortObject?.let {
            binding.tvPlaceDetails.visibility = View.VISIBLE
            binding.resortObject.visibility = View.VISIBLE
            binding.resortObject.setImagePlaceholderBehavior(imagePlaceholderBehavior)
            binding.resortObject.setShowDistanceBehavior(showDistanceBehavior)
            binding.resortObject.setData(resortObject)
            binding.resortObject.setOnClickListener {
                mapViewModel.selectResortObject(resortObject) }
        }
        if (!alternatives.isNullOrEmpty()) {
            binding.tvAnotherPlaces.visibility = View.VISIBLE
            binding.llAnotherPlaces.visibility = View.VISIBLE
            // Old rows are cleared first, because the adapter adds views into the container.
            binding.llAnotherPlaces.removeAllViews()
            alternatives.let { makeViewGroupAdapter(binding.llAnotherPlaces, alternatives) }
        }
    }

    /**
     * The adapter builds a view only for RESORT_OBJECT items; for any other type it returns null.
     */
    private fun makeViewGroupAdapter(vg: ViewGroup, data: List<ResortObject>) {
        object : SimpleViewGroupAdapter<ResortObject>(vg) {
            override fun createCustomView(context: Context, itemType: ItemType?): CustomListItemView<*, *>? {
                when (itemType) {
                    ItemType.RESORT_OBJECT -> {
                        val view = ResortObjectItemView(context)
                        view.setShowDistanceBehavior(showDistanceBehavior)
                        view.setImagePlaceholderBehavior(imagePlaceholderBehavior)
                        return view
                    }
                }
                return null
            }
        }.apply {
            setItemClickHandler(object: DataHandler<ListItem>{
                override fun handle(item: ListItem) {
                    if(item.itemType== ItemType.RESORT_OBJECT){
                        // The safe cast skips a RESORT_OBJECT-typed item that is not actually a
                        // ResortObject instead of throwing.
                        val ro = item as? ResortObject
                        ro?.let { r -> mapViewModel.selectResortObject(r) }
                    }
                }
            })
            // Setting items last ensures the click handler is in place before any row exists.
            setItems(data)
        }
    }
}
