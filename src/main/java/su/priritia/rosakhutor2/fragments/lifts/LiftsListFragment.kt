/*
 * Shows the list of lifts and keeps it in step with the map view model. When the view is created,
 * the adapter is built first, then the behaviors that use it, then the click listeners. After
 * that, the lifts data source is observed, and its loading, error and data states drive the
 * adapter. One LiftsFilterData instance is shared by the adapter and the filter dialog. Filter
 * results and toolbar search text go to the adapter, and taps on lift rows go to the map view
 * model.
 */
package su.priritia.rosakhutor2.fragments.lifts

import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.items.LiftsListAdapter
import su.priritia.rosakhutor2.databinding.FragmentElevatorsBinding
import su.priritia.rosakhutor2.extendedlivedata.ExtendedObserver
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.ui.LambdaTextWatcher
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.filter.FilterData
import su.priritia.rosakhutor2.model.filter.LiftsFilterData
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.uibehaviors.coordinator.DraggableWithChangeViewsAlphaBehavior
import su.priritia.rosakhutor2.uibehaviors.coordinator.MapObjectsWithoutImageBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.LiftShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.filter.ShowFilterBehavior
import su.priritia.rosakhutor2.uibehaviors.mapobjects.filter.ShowLiftsFilterBehavior
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MainMapObjectsVerticalListBehavior
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MapObjectsVerticalListBehavior
import su.priritia.rosakhutor2.util.handler.BaseHandler
import su.priritia.rosakhutor2.util.handler.DataHandler

class LiftsListFragment : BaseFragment<FragmentElevatorsBinding>() {

    private lateinit var draggableWithChangeViewsAlphaBehavior: DraggableWithChangeViewsAlphaBehavior
    private lateinit var mapObjectsVerticalListBehavior: MapObjectsVerticalListBehavior
    private lateinit var showMapObjectsFilterBehavior: ShowFilterBehavior<Lift>
    /**
     * Created in onFragmentCreated. The same instance is handed to the adapter and to the filter
     * dialog.
     */
    private lateinit var liftsFilterData: LiftsFilterData

    private lateinit var adapter: LiftsListAdapter

    override fun getFragmentType(): FragmentType
        = FragmentType.LIFTS

    override fun onFragmentCreated() {
        super.onFragmentCreated()
        liftsFilterData = LiftsFilterData()
    }

    override fun getLayoutRes() = R.layout.fragment_elevators

    /**
     * Order matters: initBehaviors passes adapter to the list behavior and the observer writes to
     * it, so initAdapter must run before both.
     */
    override fun onCreateView(root: View) {
        setToolbar()
        initAdapter()
        initBehaviors()
        setListeners()

        // Each emission reaches one of the three callbacks. A refreshData call from the reload
        // command also reports back through this observer.
        mapViewModel.lifts().observe(this, object : ExtendedObserver<List<Lift>> {
            override fun onDataLoaded(data: List<Lift>) {
                adapter.setRawItems(data)
            }

            override fun onLoadError(throwable: Throwable?) {
                adapter.setLoadingErrorState(throwable)
            }

            override fun onLoading() {
                adapter.setLoadingProgressState()
            }
        })
    }

    /**
     * Reads liftsFilterData, so onFragmentCreated must already have run.
     */
    private fun initAdapter() {
        adapter = LiftsListAdapter(
                requireContext(),
                LiftShowDistanceBehavior(mainViewModel.locationLiveData, this),
                liftsFilterData
        )

        adapter.setItemClickHandler(object : DataHandler<ListItem> {
            override fun handle(item: ListItem) {
                // Only LIFT items select a lift on the map, and taps on other item types do
                // nothing. The cast relies on LIFT items being Lift objects.
                if (item.itemType === ItemType.LIFT) {
                    mapViewModel.selectLift(item as Lift)
                }
            }
        })

        adapter.setReloadCommand(object : BaseHandler {
            override fun handle() {
                // Retry after a load error: the lifts are requested again, and the outcome arrives
                // through the observer set up in onCreateView.
                mapViewModel.lifts().refreshData()
            }
        })
    }

    private fun setListeners() {
        binding.ivFilter.setOnClickListener { showFilter() }
        binding.btClose.setOnClickListener { back() }
    }

    /**
     * Opens the filter with ivFilter and the current filter data. The FilterData chosen there is
     * applied to the adapter.
     */
    private fun showFilter() = showMapObjectsFilterBehavior
            .showFilter(
                    context,
                    binding.ivFilter,
                    liftsFilterData,
                    object : DataHandler<FilterData<Lift>> {
                        override fun handle(data: FilterData<Lift>) {
                            adapter.setFilterData(data)
                        }
                    })

    private fun setToolbar() {
        binding.innerToolbar
                .setLeftButton(
                        R.drawable.ic_close_black
                ) { back() }
                .addRightButton(
                        R.drawable.ic_search_black
                ) {
                    // On every text change, the adapter's search query is replaced with the whole
                    // current text.
                    binding.innerToolbar.showSearchView(null,
                            LambdaTextWatcher { s -> adapter.setSearchQuery(s.toString()) }
                    )
                }
    }

    private fun initBehaviors() {
        // The toolbar is registered as the scrim-state view and the header as the default-state
        // view. The handler links state changes to this fragment and the content coordinator
        // layout.
        draggableWithChangeViewsAlphaBehavior = MapObjectsWithoutImageBehavior()
        draggableWithChangeViewsAlphaBehavior.setScrimStateViews(binding.toolbar)
        draggableWithChangeViewsAlphaBehavior.setDefaultStateViews(binding.vgHeader)
        draggableWithChangeViewsAlphaBehavior.setCoordinatorStateChangeHandler(
                this,
                binding.coordinatorLayoutContent
        )

        showMapObjectsFilterBehavior = ShowLiftsFilterBehavior()
        mapObjectsVerticalListBehavior = MainMapObjectsVerticalListBehavior()
        // adapter is lateinit, so initAdapter must have built it before this line runs.
        mapObjectsVerticalListBehavior.setRecyclerAdapter(binding.rvItems, adapter)
    }
}
