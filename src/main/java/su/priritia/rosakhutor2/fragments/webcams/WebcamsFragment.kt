/*
 * Shows webcams in a two-column grid under a count header, with a local search filter and a
 * draggable coordinator layout whose header views fade. Webcams come from mapViewModel.webcams()
 * through an ExtendedObserver that moves the adapter between progress, error and loaded states.
 * The fragment implements the drag and search interfaces by forwarding to
 * MapObjectsWithoutImageBehavior and SearchInListFieldBehavior instances, so those fields must be
 * assigned before any forwarding call. The inner adapter keeps the unfiltered webcams, and every
 * new data set or query rebuilds the visible list from them. Clicking a camera selects it in the
 * view model.
 */
package su.priritia.rosakhutor2.fragments.webcams

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.behaviors.search.AbstractLocalSearchBehavior
import su.priritia.rosakhutor2.adapter.behaviors.search.LocalSearchBehavior
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter
import su.priritia.rosakhutor2.adapter.model.CounterHeader
import su.priritia.rosakhutor2.databinding.FragmentWebcamsBinding
import su.priritia.rosakhutor2.extendedlivedata.ExtendedObserver
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.utils.LocalSearchUtils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.network.model.Webcam
import su.priritia.rosakhutor2.uibehaviors.coordinator.DraggableWithChangeViewsAlphaBehavior
import su.priritia.rosakhutor2.uibehaviors.coordinator.MapObjectsWithoutImageBehavior
import su.priritia.rosakhutor2.uibehaviors.search.SearchFieldBehavior
import su.priritia.rosakhutor2.uibehaviors.search.SearchInListFieldBehavior
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout
import su.priritia.rosakhutor2.view.SearchFieldView
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.mapobjects.MapObjectsCountView
import su.priritia.rosakhutor2.view.mapobjects.webcams.WebcamItemView

class WebcamsFragment : BaseFragment<FragmentWebcamsBinding>(), DraggableWithChangeViewsAlphaBehavior, SearchFieldBehavior {

    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Target of the drag interface methods below; they are lateinit, so forwarding before
     * initBehaviors assigns this throws UninitializedPropertyAccessException.
     */
    private lateinit var draggableWithChangeViewsAlphaBehavior: DraggableWithChangeViewsAlphaBehavior
    private lateinit var searchFieldBehavior: SearchFieldBehavior
    private lateinit var adapter: WebcamsAdapter

    override fun getLayoutRes(): Int
        = R.layout.fragment_webcams

    override fun getFragmentType(): FragmentType
        = FragmentType.WEBCAMS

    override fun onFragmentCreated() {
        super.onFragmentCreated()
        adapter = WebcamsAdapter()
    }

    override fun onCreateView(root: View) {
        initBehaviors()
        binding.btToolbarClose.setOnClickListener { back() }
        binding.btClose.setOnClickListener { back() }

        initRvList()

        // Each loading state maps to one adapter call; loaded data replaces the adapter's raw
        // list.
        mapViewModel.webcams().observe(this, object : ExtendedObserver<List<Webcam>> {
            override fun onLoadError(throwable: Throwable?) {
                adapter.setLoadingErrorState(throwable)
            }

            override fun onLoading() {
                adapter.setLoadingProgressState()
            }

            override fun onDataLoaded(data: List<Webcam>) {
                adapter.setRawItems(data)
            }
        })
    }

    private fun initBehaviors() {
        // Assigned first because setScrimStateViews, setDefaultStateViews and
        // setCoordinatorStateChangeHandler below all forward to it.
        draggableWithChangeViewsAlphaBehavior = MapObjectsWithoutImageBehavior()
        setScrimStateViews(binding.toolbar)
        setDefaultStateViews(binding.vgHeader)

        setCoordinatorStateChangeHandler(this, binding.coordinatorLayoutContent)

        // Likewise needed before setSearchField and setEditSearchQueryHandler, which forward to
        // it.
        searchFieldBehavior = SearchInListFieldBehavior()
        setSearchField(binding.searchFieldView, binding.btSearch)

        // Each edit of the query text re-filters the adapter.
        setEditSearchQueryHandler(object : DataHandler<String> {
            override fun handle(data: String?) {
                adapter.setSearchQuery(data)
            }
        })
    }

    private fun initRvList() {
        gridLayoutManager = GridLayoutManager(context, 2)
        // With the header at position 0 and three cameras, the rows are header, then cameras one
        // and two, then camera three alone.
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Cameras fill one column, other items span the whole row
                return if (adapter.findViewType(position) === ItemType.CAMERA) 1 else 2
            }
        })

        binding.rvItems.layoutManager = gridLayoutManager
        // Posted, so the scroll to the top runs after the current pass, once the adapter below is
        // attached.
        binding.rvItems.post { binding.rvItems.scrollToPosition(0) }
        binding.rvItems.adapter = adapter

        adapter.setItemClickHandler(object : DataHandler<ListItem> {
            override fun handle(item: ListItem) {
                // The header shares the click handler; only camera items are acted on, and the
                // cast relies on camera-typed items being Webcam.
                if (item.itemType === ItemType.CAMERA) {
                    mapViewModel.selectWebcam(item as Webcam)
                }
            }
        })
    }

    /**
     * These five overrides only forward to the behavior objects created in initBehaviors.
     */
    override fun setCoordinatorStateChangeHandler(baseFragment: BaseFragment<*>?, draggableCoordinatorLayout: DraggableCoordinatorLayout?) {
        draggableWithChangeViewsAlphaBehavior.setCoordinatorStateChangeHandler(baseFragment, draggableCoordinatorLayout)
    }

    override fun setScrimStateViews(vararg scrimViews: View?) {
        draggableWithChangeViewsAlphaBehavior.setScrimStateViews(*scrimViews)
    }

    override fun setDefaultStateViews(vararg defaultStateViews: View?) {
        draggableWithChangeViewsAlphaBehavior.setDefaultStateViews(*defaultStateViews)
    }

    override fun setSearchField(searchFieldView: SearchFieldView?, viewShowSearch: View?) {
        searchFieldBehavior.setSearchField(searchFieldView, viewShowSearch)
    }

    override fun setEditSearchQueryHandler(editQueryHandler: DataHandler<String>?) {
        searchFieldBehavior.setEditSearchQueryHandler(editQueryHandler)
    }


    inner class WebcamsAdapter : CommonAdapter<Webcam>(), LocalSearchBehavior<Webcam> {
        /**
         * One header instance is reused, and its count is reset on every rebuild.
         */
        private val counterHeader = CounterHeader()
        /**
         * Unfiltered webcams; the search filter is applied over this copy, so clearing the query
         * brings back the full list.
         */
        private val rawItems = mutableListOf<Webcam>()
        /**
         * The query is held by this behavior, and matching is done by
         * LocalSearchUtils.searchWebcams.
         */
        private val searchBehavior: LocalSearchBehavior<Webcam> =
                object : AbstractLocalSearchBehavior<Webcam>() {
                    override fun searchItems(rawItems: MutableList<Webcam>?, query: String?): MutableList<Webcam> {
                        return LocalSearchUtils.searchWebcams(rawItems, query);
                    }
                }

        /**
         * The number of webcams after filtering, with the header not counted.
         */
        override fun getMainItemsCount(): Int {
            return getHandledList(rawItems).size
        }

        /**
         * Cameras and the counter header get their own views; other types get null.
         */
        override fun getMainItemsCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>? {
            if (itemType === ItemType.CAMERA)
                return WebcamItemView(context)
            if (itemType === ItemType.COUNTER_HEADER)
                return createMapObjectsCountView(context)
            return null
        }

        fun createMapObjectsCountView(context: Context): MapObjectsCountView {
            val view = MapObjectsCountView(context)
            view.setHorizontalPaddings(this@WebcamsFragment.resources.getDimensionPixelOffset(R.dimen.size_4), 0)
            return view
        }

        /**
         * Three filtered webcams give [header with count 3, w1, w2, w3]; an empty list gives no
         * rows at all, not even the header.
         */
        override fun generateListItemsFromInputItems(list: List<Webcam>): MutableList<ListItem> {
            counterHeader.setCount(list.size)

            val listItems = mutableListOf<ListItem>()
            if (list.size > 0) {
                listItems.add(counterHeader)
                listItems.addAll(list)
            }

            return listItems
        }

        /**
         * A null result is ignored and the current items stay; otherwise the whole raw list is
         * replaced.
         */
        fun setRawItems(data: List<Webcam>?) {
            if (data == null) return
            rawItems.clear()
            rawItems.addAll(data)
            refreshList()
        }

        /**
         * Clears the shown rows, then adds the raw items as filtered by the current query.
         */
        private fun refreshList() {
            resetList()
            addData(getHandledList(rawItems))
        }


        /**
         * Stores the query first so that refreshList filters with it.
         */
        override fun setSearchQuery(query: String?) {
            searchBehavior.setSearchQuery(query)
            refreshList()
        }

        override fun getHandledList(inputList: MutableList<Webcam>?): MutableList<Webcam> {
            return searchBehavior.getHandledList(inputList)
        }
    }
}
