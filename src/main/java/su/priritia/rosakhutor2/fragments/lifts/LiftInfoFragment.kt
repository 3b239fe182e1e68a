/*
 * Shows the details of one lift. Behaviors are created once in onFragmentCreated, wired to the
 * bound views in onCreateView, and then fed from the map view model. When the map state holds a
 * lift, setLiftInfo fills the title, image, open state, description, distance, route controls,
 * tracks list and extra info rows. The current lift is kept in a field so that location updates
 * can refresh its distance later. The tracks adapter needs the track distance behavior, so
 * behaviors must exist before the adapter and the views are built.
 */
package su.priritia.rosakhutor2.fragments.lifts

import android.arch.lifecycle.Observer
import android.content.Context
import android.support.annotation.StringRes
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.BaseListItemsAdapter
import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.databinding.FragmentLiftBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.network.model.Track
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingChangeAlphaBehavior
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingToolbarStateChangeBehavior
import su.priritia.rosakhutor2.uibehaviors.coordinator.PreviewWithCardViewBehavior
import su.priritia.rosakhutor2.uibehaviors.coordinator.PreviewWithImageInCardViewBehavior
import su.priritia.rosakhutor2.uibehaviors.coordinator.arrow.ChangeImageDraggableArrowBehavior
import su.priritia.rosakhutor2.uibehaviors.coordinator.arrow.DraggableArrowBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.LiftShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.TrackShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.lift.LiftInfoBehavior
import su.priritia.rosakhutor2.uibehaviors.lift.MainLiftInfoBehavior
import su.priritia.rosakhutor2.uibehaviors.mapobjects.ShowIsOpenBehavior
import su.priritia.rosakhutor2.uibehaviors.mapobjects.ShowIsOpenFromStringBehavior
import su.priritia.rosakhutor2.uibehaviors.mapobjects.routeanddetails.BaseMapObjectRouteAndDetailsBehavior
import su.priritia.rosakhutor2.uibehaviors.mapobjects.routeanddetails.MapObjectRouteAndDetailsBehavior
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectExtraInfoFieldView
import su.priritia.rosakhutor2.view.mapobjects.tracks.TrackView
import su.priritia.rosakhutor2.viewmodel.RoutesViewModel

class LiftInfoFragment : BaseFragment<FragmentLiftBinding>() {

    /**
     * The last lift delivered by the map state, or null before one arrives or when the cast in
     * observeToViewModel fails; the location observer reads it.
     */
    private var lift: Lift? = null

    /**
     * Created once in onFragmentCreated and attached to the list in initTracksList, so it keeps
     * its items across view rebuilds.
     */
    private lateinit var tracksAdapter: TracksAdapter

    private lateinit var draggableArrowBehavior: DraggableArrowBehavior
    private lateinit var previewWithCardViewBehavior: PreviewWithCardViewBehavior
    private lateinit var collapsingToolbarStateChangeBehavior: CollapsingToolbarStateChangeBehavior
    private lateinit var liftInfoBehavior: LiftInfoBehavior
    private lateinit var showLiftDistanceBehavior: ShowDistanceBehavior
    private lateinit var showTrackDistanceBehavior: ShowDistanceBehavior
    private lateinit var mapObjectRouteAndDetailsBehavior: MapObjectRouteAndDetailsBehavior
    private lateinit var showIsOpenBehavior: ShowIsOpenBehavior

    /**
     * One observer instance, registered with both distance behaviors in initObservers.
     */
    private lateinit var locationObserver: Observer<LocationInfo>

    override fun getFragmentType(): FragmentType = FragmentType.LIFT_INFO

    override fun getLayoutRes(): Int = R.layout.fragment_lift

    /**
     * initBehaviors must run first, because the adapter takes showTrackDistanceBehavior and
     * reading that lateinit field earlier would throw.
     */
    override fun onFragmentCreated() {
        super.onFragmentCreated()
        initBehaviors()
        tracksAdapter = TracksAdapter(showTrackDistanceBehavior)
    }

    private fun initBehaviors() {
        draggableArrowBehavior = ChangeImageDraggableArrowBehavior()
        previewWithCardViewBehavior = PreviewWithImageInCardViewBehavior()
        collapsingToolbarStateChangeBehavior = CollapsingChangeAlphaBehavior()
        liftInfoBehavior = MainLiftInfoBehavior()

        // Both distance behaviors share the main location live data and use this fragment as the
        // lifecycle owner.
        showLiftDistanceBehavior = LiftShowDistanceBehavior(mainViewModel.locationLiveData, this)
        showTrackDistanceBehavior = TrackShowDistanceBehavior(mainViewModel.locationLiveData, this)

        // A route can only be built to a lift that is open
        mapObjectRouteAndDetailsBehavior = object : BaseMapObjectRouteAndDetailsBehavior<Lift>() {
            override fun canMakeRoute(item: Lift): Boolean =
                    MapObjectState.getLiftState(item) == MapObjectState.OPEN
        }

        // Open state text is chosen from the same getLiftState result that gates route building.
        showIsOpenBehavior = object : ShowIsOpenFromStringBehavior<Lift>() {
            override fun getStateFromMapObject(item: Lift): MapObjectState =
                    MapObjectState.getLiftState(item)
        }
    }

    /**
     * Handlers and observers are set up before observeToViewModel, so they exist when the first
     * lift is shown.
     */
    override fun onCreateView(root: View) {

        initTracksList()

        initObservers()

        setToolbar()

        binding.btClose.setOnClickListener { back() }

        setUiBehaviorsData()

        observeToViewModel()
    }

    private fun initTracksList() {
        binding.rvTracks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTracks.adapter = tracksAdapter
    }

    private fun observeToViewModel() {
        // Only LIFT items are handled; other item types leave the previously shown lift in place.
        observeNotNull(mapViewModel.mapStateInfoLiveData, this) {
            if (it.itemType == ItemType.LIFT)
                checkLift(it as? Lift)
        }
    }

    /**
     * The field is stored even when null, but the views are only refilled for a non-null lift.
     */
    private fun checkLift(lift: Lift?) {
        this.lift = lift
        lift?.let { setLiftInfo(it) }
    }

    private fun setLiftInfo(lift: Lift) {

        binding.innerToolbar.setTitle(lift.name)

        // The second argument is chosen by the lift's type through HardcodeUtils.
        binding.ivTopImage.loadByPicasso(lift.image,
                HardcodeUtils.LiftHc.getLiftInfoClapForType(lift.typeAsType))

        showIsOpenBehavior.setIsOpenState(binding.tvState, lift)

        liftInfoBehavior.setLiftInfo(lift,
                binding.tvContentTitle,
                binding.ivType,
                binding.tvType,
                binding.tvDescription)

        // This uses the location known right now; later fixes go through locationObserver.
        showLiftDistanceBehavior.setDistance(binding.tvDistance,
                lift,
                showLiftDistanceBehavior.currentLocation())

        mapObjectRouteAndDetailsBehavior.setMapObjectRouteAndDetails(lift)
        showIsOpenBehavior.setIsOpenState(binding.tvState, lift)

        // Tracks are looked up by lift id in the map view model and may be null.
        setTracks(mapViewModel.getTracksForLift(lift.id))

        setAdditionalInfoFields(lift)
    }

    private fun setTracks(tracks: List<Track>?) {
        // Elvis binds tighter than the comparison, so a null list counts as size 0; null or empty
        // gives false and hides the section.
        setHasTracks(tracks?.size ?: 0 > 0)
        // For a null list the adapter keeps its old items, which are hidden anyway.
        tracks?.let {
            tracksAdapter.setItems(it)
        }
    }

    private fun setHasTracks(hasTracks: Boolean) {
        binding.tvTracksTitle.visibility = if (hasTracks) View.VISIBLE else View.GONE
        binding.rvTracks.visibility = if (hasTracks) View.VISIBLE else View.GONE
    }

    /**
     * The container is cleared first so showing a lift again does not duplicate rows; each row
     * below is added only when its condition holds.
     */
    private fun setAdditionalInfoFields(lift: Lift) {
        binding.llExtraInfo.removeAllViews()
        val state = MapObjectState.getLiftState(lift)

        // The planned message is shown only for PLANNED_TO_OPEN lifts with a non-empty msg.
        if (state == MapObjectState.PLANNED_TO_OPEN && !lift.msg.isNullOrEmpty()) {
            addExtraInfoField(R.string.map_objects_info_planned_to_open_title, lift.msg!!)
        }

        // The queue row appears only for an open lift whose showQueue is above zero; the value
        // comes from getLiftQueueValue and is formatted with prefix_string_min.
        if (state == MapObjectState.OPEN && lift.showQueue != null && lift.showQueue!! > 0) {
            addExtraInfoField(R.string.lift_queue_desc_2, getString(R.string.prefix_string_min, MapObjectsUtils.getLiftQueueValue(lift)))
        }

        // A worktime made only of spaces is skipped by the trim check.
        if (state == MapObjectState.OPEN && !lift.worktime.isNullOrEmpty() && lift.worktime!!.trim().isNotEmpty()) {
            addExtraInfoField(R.string.filter_title_schedule, lift.worktime!!)
        }

        // Length and capacity are shown whatever the lift's state is.
        if (lift.length != null) {
            addExtraInfoField(R.string.length, getString(R.string.prefix_number_m, lift.length!!))
        }

        if (lift.capacity != null) {
            addExtraInfoField(R.string.capacity_title, getString(R.string.capacity_value, lift.capacity!!))
        }

        // For example, a closed lift with no length and no capacity adds no rows, so childCount is
        // 0 and both the title and the container are hidden.
        setExtraInfoVisibility(if (binding.llExtraInfo.childCount == 0) View.GONE else View.VISIBLE)
    }

    private fun setExtraInfoVisibility(visibility: Int) {
        binding.llExtraInfo.visibility = visibility
        binding.tvInfoTitle.visibility = visibility
    }

    /**
     * Returns without adding anything when the fragment has no context, so requireContext below
     * does not throw.
     */
    private fun addExtraInfoField(@StringRes titleResId: Int, value: String) {
        context ?: return
        val fieldView = ResortObjectExtraInfoFieldView(requireContext())
        fieldView.setTitle(getString(titleResId))
        fieldView.setTextColor(resources.getColor(R.color.black))
        fieldView.setTextValue(value)
        binding.llExtraInfo.addView(fieldView)
    }

    /**
     * Connects the coordinator, preview card and collapsing toolbar behaviors to their views, and
     * gives the route behavior the RoutesViewModel and its buttons.
     */
    private fun setUiBehaviorsData() {
        draggableArrowBehavior.setDraggableArrowChangeStateHandler(binding.coordinatorLayoutContent, binding.ivDraggableArrow)
        previewWithCardViewBehavior.setCoordinatorStateChangeHandler(this, binding.coordinatorLayoutContent)
        previewWithCardViewBehavior.setTopCardView(binding.cardViewImage)
        collapsingToolbarStateChangeBehavior.setCollapsingToolbarStateChangeHandler(binding.appBarLayout, binding.collapsingToolbarLayout)
        collapsingToolbarStateChangeBehavior.setScrimStateViews(binding.toolbar)
        collapsingToolbarStateChangeBehavior.setDefaultStateViews(binding.tvContentTitle, binding.ivDraggableArrow, binding.btClose)

        mapObjectRouteAndDetailsBehavior.setRouteAndDetailsHandlers(getViewModel(RoutesViewModel::class.java),
                binding.coordinatorLayoutContent,
                binding.llRouteAndDetails,
                binding.tvDetails,
                binding.tvRoute)
    }

    private fun setToolbar() {
        binding.innerToolbar.setLeftButton(R.drawable.ic_close_black) { back() }
    }

    /**
     * The same observer goes to both behaviors and only updates the lift distance view, passing
     * the current lift, which may still be null.
     */
    private fun initObservers() {
        // Location updates refresh the distance to the current lift
        locationObserver = Observer {
            showLiftDistanceBehavior.setDistance(binding.tvDistance, lift, it)
        }
        showLiftDistanceBehavior.addLocationObserver(locationObserver)
        showTrackDistanceBehavior.addLocationObserver(locationObserver)
    }

    /**
     * Inner class, so it holds a reference to the fragment; each created TrackView gets the track
     * distance behavior for its own distance.
     */
    inner class TracksAdapter(var showTrackDistanceBehavior: ShowDistanceBehavior)
        : BaseListItemsAdapter<Track, TrackView>() {

        override fun getCustomView(context: Context, viewType: Int): TrackView {
            val view = TrackView(context)
            view.setShowDistanceBehavior(showTrackDistanceBehavior)
            return view
        }
    }
}
