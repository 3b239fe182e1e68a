/*
 * Shows loyalty partners as a list with category tabs, a name search and a filter dialog, and
 * hands a tapped partner's resort object to the map view model. Each non-null partners emission
 * from the main view model rebuilds the tabs, wraps every partner with its resort objects and
 * gives them to PartnersAdapter. The adapter applies the filter first and the name search second,
 * then groups the result under category headers or sorts it flat. One LoyaltyPartnersFilterData
 * instance is shared state: tabs, category hints, search mode, the filter dialog and fragment
 * arguments all change it, and the adapter reads its category while building rows. The adapter
 * must exist before onCreateView attaches it to the RecyclerView, because it is a lateinit field.
 */
package su.priritia.rosakhutor2.fragments.myrosa

import android.content.Context
import android.support.design.widget.TabLayout
import android.util.Log
import android.view.View
import android.arch.lifecycle.Observer
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.behaviors.filter.LocalFilterBehavior
import su.priritia.rosakhutor2.adapter.behaviors.filter.MainLocalFilterBehavior
import su.priritia.rosakhutor2.adapter.behaviors.search.AbstractLocalSearchBehavior
import su.priritia.rosakhutor2.adapter.behaviors.search.LocalSearchBehavior
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.databinding.FragmentLoyaltyPartnersBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.ui.SimpleTabSelectedListener
import su.priritia.rosakhutor2.helpers.utils.GenerateUtils
import su.priritia.rosakhutor2.helpers.utils.LocalSearchUtils
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.helpers.utils.ViewsUtils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.filter.FilterData
import su.priritia.rosakhutor2.model.filter.LoyaltyPartnersFilterData
import su.priritia.rosakhutor2.model.loyalty.PartnerWithResortObject
import su.priritia.rosakhutor2.model.loyalty.PartnersCategory
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.network.model.loyalty.Partner
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.ResortObjectShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.filter.ShowPartnersFilterBehavior
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.LoyaltyPartnersVerticalListBehavior
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.VerticalListBehavior
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs
import su.priritia.rosakhutor2.util.filter.FilterFunction2
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.loyalty.LoyaltyPartnerView
import su.priritia.rosakhutor2.view.loyalty.LoyaltyPartnersCategorySearchHintView
import su.priritia.rosakhutor2.view.mapobjects.MapObjectsListHeaderView

/**
 * Fragment that owns the partners list screen and keeps the tabs, search field and filter icon in
 * step with the shared filter data.
 */
class LoyaltyPartnersFragment : BaseFragment<FragmentLoyaltyPartnersBinding>() {

    private val TAG: String = "PartnersFragment"

    /**
     * Index 0 because setTabs always adds the "all" tab before any category tab.
     */
    private var ALL_CATEGORIES_TAB_POSITION: Int = 0

    private lateinit var verticalListBehavior: VerticalListBehavior

    private lateinit var adapter: PartnersAdapter

    /**
     * Maps a tab index to that tab's title, including index 0 with the "all" title. It is cleared
     * and refilled each time the tabs are rebuilt.
     */
    private var tabPositionCategoryMap: MutableMap<Int, String> = mutableMapOf()

    /**
     * Shared by every partner row view and by the dialog that lists a partner's several resort
     * objects.
     */
    private lateinit var imagePlaceHolderBehavior: ImagePlaceholderBehavior<ResortObject>

    private var showPartnersFilterBehavior: ShowPartnersFilterBehavior =
        ShowPartnersFilterBehavior()

    /**
     * The same instance is passed to the adapter on every change, so the adapter always sees the
     * latest category and self-accrual flag.
     */
    private val loyaltyPartnersFilterData: LoyaltyPartnersFilterData =
        LoyaltyPartnersFilterData()


    /**
     * Builds the placeholder behavior and the adapter. The click handler sends partner rows to
     * handlePartnerClicked. A category hint row instead becomes the filter category.
     */
    override fun onFragmentCreated() {
        super.onFragmentCreated()

        imagePlaceHolderBehavior = ListTagImagePlaceholderBehavior(mainViewModel.tags().liveData)

        adapter = PartnersAdapter(ResortObjectShowDistanceBehavior(mainViewModel.locationLiveData, this))
        adapter.setItemClickHandler(object : DataHandler<ListItem> {
            override fun handle(item: ListItem) {
                when {
                    item.itemType == ItemType.LOYALTY_PARTNER -> handlePartnerClicked(item as PartnerWithResortObject)
                    item.itemType == ItemType.LOYALTY_PARTNERS_CATEGORY -> {
                        val category = item as PartnersCategory
                        // Tapping a hint while searching makes the category non-null, so
                        // refreshList stops showing hints. Because isSearchState stays true, the
                        // matching partners are still shown under a category header.
                        loyaltyPartnersFilterData.category = category.name
                        adapter.setFilterData(loyaltyPartnersFilterData)
                    }
                }
            }
        })
    }

    override fun getFragmentType(): FragmentType = FragmentType.LOYALTY_PARTNERS

    override fun getLayoutRes(): Int = R.layout.fragment_loyalty_partners

    /**
     * initBehaviors runs before observeToViewModel, so the adapter is already attached to the
     * RecyclerView when the first data arrives.
     */
    override fun onCreateView(root: View) {
        initBehaviors()
        setListeners()
        observeToViewModel()
    }

    private fun observeToViewModel() {
        // A null emission is ignored and the previous list stays on screen.
        mainViewModel.loyaltyPartnersMapLiveData.observe(this, Observer {
            if (it != null) {
                setPartnersContent(it.values)
            }
        })
    }

    private fun initBehaviors() {
        verticalListBehavior = LoyaltyPartnersVerticalListBehavior()
        verticalListBehavior.setRecyclerAdapter(binding.rvItems, adapter)
    }

    private fun setListeners() {
        binding.btBack.setOnClickListener {
            back()
        }
        binding.ivFilter.setOnClickListener { showFilter() }
        binding.btSearch.setOnClickListener {
            setSearchState()
        }

        binding.searchFieldView.setBackClickListener(View.OnClickListener {
            resetSearchState()
        })

        binding.searchFieldView.setEditQueryHandler(object : DataHandler<String> {
            override fun handle(query: String?) {
                adapter.setSearchQuery(query)
            }
        })
    }

    /**
     * Enters search mode. The current filter is saved before the category and self-accrual flag
     * are cleared, so the search covers all partners and resetSearchState can bring the earlier
     * filter back. Clearing first would lose the saved values. With no query yet, the adapter then
     * shows category hints.
     */
    private fun setSearchState() {
        binding.searchFieldView.apply {
            visibility = View.VISIBLE
        }

        binding.tabLayout.apply {
            visibility = View.GONE
        }
        Utils.KeyBoard.showKeyboard(binding.searchFieldView.editTextView)
        loyaltyPartnersFilterData.saveTempState()
        loyaltyPartnersFilterData.category = null
        loyaltyPartnersFilterData.isOnlyPartnersWithSelfAccrual = false
        binding.ivFilter.visibility = View.GONE
        adapter.setFilterData(loyaltyPartnersFilterData)
        adapter.setSearchState()
    }

    /**
     * Leaves search mode: hides the field and keyboard, restores the saved filter, shows the tabs
     * and filter icon again, and lets the adapter rebuild the normal list.
     */
    private fun resetSearchState() {
        binding.searchFieldView.setText(null)
        Utils.KeyBoard.hideKeyboardSafe(binding.searchFieldView.editTextView)
        binding.searchFieldView.apply {
            visibility = View.GONE
        }

        binding.tabLayout.apply {
            visibility = View.VISIBLE
        }
        loyaltyPartnersFilterData.restoreFromTempState()
        adapter.setFilterData(loyaltyPartnersFilterData)
        binding.ivFilter.visibility = View.VISIBLE

        adapter.resetSearchState()
    }

    /**
     * Whatever filter data the dialog hands back goes to the adapter, which refreshes the list at
     * once.
     */
    private fun showFilter() {
        showPartnersFilterBehavior.showFilter(requireContext(), binding.ivFilter, loyaltyPartnersFilterData, object: DataHandler<FilterData<PartnerWithResortObject>>{
            override fun handle(data: FilterData<PartnerWithResortObject>?) {
                adapter.setFilterData(data)
            }

        })
    }

    /**
     * The categories feed both the tabs and the adapter's search hints. setTabs may call
     * checkExtras, which can change the filter before setRawItems runs. setRawItems then refreshes
     * again with the new partners.
     */
    private fun setPartnersContent(partners: Collection<Partner>) {
        val partnersCategories: List<PartnersCategory> =
            GenerateUtils.createPartnersCategories(partners)

        setTabs(partnersCategories)
        adapter.setRawItems(createPartnerWithResortObjects(partners), partnersCategories)
    }

    private fun setTabs(partnersCategories: List<PartnersCategory>) {
        // The listener is removed first, so the automatic selection of the first tab added does
        // not reach setTabContent and reset the category during the rebuild. It is added back
        // afterwards exactly once.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectListener)
        binding.tabLayout.removeAllTabs()
        tabPositionCategoryMap.clear()

        addTab(resources.getString(R.string.all))

        for (category in partnersCategories) {
            addTab(category.name)
        }

        setTabLayoutProperties()
        binding.tabLayout.addOnTabSelectedListener(tabSelectListener)
        // Must run after the tabs and tabPositionCategoryMap are filled, because a requested
        // category is found by tab title.
        checkExtras()
    }


    /**
     * Applies the fragment arguments once. Each key is removed after use, so later data emissions
     * rebuild the tabs without applying the arguments again. A missing or empty bundle changes
     * nothing.
     */
    private fun checkExtras() {
        arguments?.let {
            if (it.isEmpty) {
                return
            }

            if (it.containsKey("partners_category") && it.getString("partners_category") != null) {
                val category: String = it.getString("partners_category")!!
                setTabByCategoryName(category)
                it.remove("partners_category")
            }

            // Turns on the self-accrual filter, refreshes the list and updates the filter icon
            // background to match.
            if (it.containsKey("partners_category_with_self_accrual") && it.getBoolean(
                    "partners_category_with_self_accrual"
                )
            ) {
                loyaltyPartnersFilterData.isOnlyPartnersWithSelfAccrual = true
                it.remove("partners_category_with_self_accrual")
                adapter.setFilterData(loyaltyPartnersFilterData)
                showPartnersFilterBehavior.setIvFilterBackground(binding.ivFilter, loyaltyPartnersFilterData)
            }
        }
    }

    /**
     * Selects the first tab whose title equals the category. If none matches, nothing happens.
     * Selection is posted to the main thread queue so it runs after the current work. It goes
     * through tabSelectListener, so setTabContent sets the category.
     */
    private fun setTabByCategoryName(category: String) {
        for (tabPosition in tabPositionCategoryMap.keys) {
            if (tabPositionCategoryMap.get(tabPosition) == category) {
                binding.tabLayout.post(object : Runnable {
                    override fun run() {
                        val tabAt: TabLayout.Tab? = binding.tabLayout.getTabAt(tabPosition)
                        tabAt!!.select()
                    }

                })
                break
            }
        }
    }

    /**
     * The key is the tab count before adding, which equals the new tab's index. For example, after
     * "all" and two categories, the third category gets key 3.
     */
    private fun addTab(title: String) {
        tabPositionCategoryMap[binding.tabLayout.tabCount] = title
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().apply {
                text = title
            }
        )
    }

    /**
     * Spacing is applied right away. The background is posted so it runs after the tabs just added
     * have been handled.
     */
    private fun setTabLayoutProperties() {
        val spacingBig = resources.getDimensionPixelOffset(R.dimen.size_20)
        val spacingSmall = resources.getDimensionPixelOffset(R.dimen.size_10)
        ViewsUtils.TabLayoutUtils.setSpacingForTabs(
            binding.tabLayout,
            spacingBig,
            spacingBig,
            spacingSmall
        )

        binding.tabLayout.post(object : Runnable {
            override fun run() {
                ViewsUtils.TabLayoutUtils.setTabsBackground(
                    binding.tabLayout,
                    R.drawable.tab_partners_category_background
                )
            }
        })
    }

    /**
     * A partner with more than one resort object opens a bottom sheet to choose one. Otherwise its
     * single resort object is used directly, and a null object is ignored downstream.
     */
    private fun handlePartnerClicked(partnerWithResortObject: PartnerWithResortObject) {
        if (partnerWithResortObject.resortObjectsCount > 1) {
            val context: Context = requireContext()
            BottomSheetDialogs.Loyalty.createPartnerWithManyResortObjectsDialog(
                context,
                partnerWithResortObject,
                imagePlaceHolderBehavior,
                ResortObjectShowDistanceBehavior(mainViewModel.locationLiveData, this),
                object : DataHandler<ResortObject> {
                    override fun handle(resortObject: ResortObject?) {
                        handleResortObjectSelected(resortObject)
                    }
                }).show()
        } else {
            handleResortObjectSelected(partnerWithResortObject.resortObject)
        }
    }

    /**
     * Only a non-null object is passed to the map view model.
     */
    private fun handleResortObjectSelected(resortObject: ResortObject?) {
        if (resortObject != null) {
            mapViewModel.selectMapObject(resortObject)
        }
    }

    /**
     * Kept as one instance, so setTabs can remove and re-add the same listener.
     */
    private val tabSelectListener: TabLayout.OnTabSelectedListener = object :
        SimpleTabSelectedListener() {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            setTabContent(tab!!.position)
        }
    }

    /**
     * Keeps input order and attaches the resort objects the view model returns for each partner's
     * id.
     */
    private fun createPartnerWithResortObjects(partners: Collection<Partner>): List<PartnerWithResortObject> {
        val allPartnersWithResortObjects = mutableListOf<PartnerWithResortObject>()
        partners.forEach {
            val partnerWithResortObject = PartnerWithResortObject(it)
            partnerWithResortObject.apply {
                setResortObjects(mainViewModel.getResortObjectsForLoyaltyPartner(it.id))
            }
            allPartnersWithResortObjects.add(partnerWithResortObject)
        }
        return allPartnersWithResortObjects
    }

    /**
     * Position 0 means all categories and clears the category. Any other position uses that tab's
     * title as the category.
     */
    private fun setTabContent(position: Int) {
        if (position == ALL_CATEGORIES_TAB_POSITION) {
            loyaltyPartnersFilterData.category = null
        } else {
            loyaltyPartnersFilterData.category = tabPositionCategoryMap[position]
        }
        adapter.setFilterData(loyaltyPartnersFilterData)
    }

    /**
     * Inner class, so it reads the fragment's filter data and placeholder behavior directly. It
     * delegates filtering and searching to two behaviors and decides whether to show category
     * hints, grouped partners or a flat sorted list.
     */
    inner class PartnersAdapter(val showDistanceBehavior: ShowDistanceBehavior) :
        CommonAdapter<PartnerWithResortObject>(),
        LocalSearchBehavior<PartnerWithResortObject>,
        LocalFilterBehavior<PartnerWithResortObject> {

        override fun getMainItemsCustomView(
            context: Context,
            itemType: ItemType
        ): CustomListItemView<*, *>? {

            return when (itemType) {
                ItemType.LOYALTY_PARTNER -> createLoyaltyPartnerView(context)
                ItemType.LOYALTY_PARTNERS_CATEGORY -> LoyaltyPartnersCategorySearchHintView(context)
                ItemType.HEADER -> MapObjectsListHeaderView(context)
                else -> null
            }
        }

        /**
         * True between setSearchState and resetSearchState. It controls hints and grouping.
         */
        private var isSearchState: Boolean = false

        private fun createLoyaltyPartnerView(context: Context): LoyaltyPartnerView {
            val loyaltyPartnerView = LoyaltyPartnerView(context)
            loyaltyPartnerView.apply {
                setShowDistanceBehavior(this@PartnersAdapter.showDistanceBehavior)
                setImagePlaceholderBehavior(imagePlaceHolderBehavior)
            }
            return loyaltyPartnerView
        }

        override fun getMainItemsCount(): Int {
            return itemCount
        }

        private var rawItems: List<PartnerWithResortObject> = ArrayList()
        private var partnersCategories: List<PartnersCategory> = ArrayList()
        /**
         * One header object, reused above the category hints on every refresh.
         */
        private var fastHintsHeader = Header(resources.getString(R.string.fast_hints))

        /**
         * Kept here because refreshList needs the query to choose between hints and results.
         */
        private var currentQuery: String? = null

        private val filterBehavior: LocalFilterBehavior<PartnerWithResortObject> =
            MainLocalFilterBehavior()

        /**
         * Matches the query only against the partner's name.
         */
        private val searchBehavior: LocalSearchBehavior<PartnerWithResortObject> =
            object : AbstractLocalSearchBehavior<PartnerWithResortObject>() {
                override fun searchItems(
                    rawItems: List<PartnerWithResortObject>?,
                    query: String?
                ): List<PartnerWithResortObject> {
                    return LocalSearchUtils.searchItemsByQuery(
                        rawItems,
                        query,
                        object : FilterFunction2<PartnerWithResortObject, String> {
                            override fun isFiltered(
                                item: PartnerWithResortObject,
                                filterParam: String
                            ): Boolean {
                                return LocalSearchUtils.isFieldMatchesToQuery(
                                    filterParam,
                                    item.partner.name
                                )
                            }
                        })
                }
            }

        /**
         * The filter runs first, then the search, so a name search only sees partners that passed
         * the category and self-accrual filter.
         */
        override fun getHandledList(inputList: List<PartnerWithResortObject>?): List<PartnerWithResortObject> =
            searchBehavior.getHandledList(filterBehavior.getHandledList(inputList))

        override fun setSearchQuery(query: String?) {
            Log.d(TAG, "setSearchQuery : query = $query")
            currentQuery = query
            searchBehavior.setSearchQuery(query)
            refreshList()
        }

        override fun setFilterData(filterData: FilterData<PartnerWithResortObject>?) {
            filterBehavior.setFilterData(filterData)

            refreshList()
        }

        /**
         * If either list is null, the call is ignored and the current content is kept.
         */
        fun setRawItems(
            data: List<PartnerWithResortObject>?,
            partnersCategories: List<PartnersCategory>?
        ) {
            if (data == null || partnersCategories == null) {
                return
            }
            rawItems = data
            this.partnersCategories = partnersCategories

            refreshList()
        }

        /**
         * Clears the list, then adds either the hints or the filtered and searched partners. For
         * example, in search mode with no category and the query "  ", trim gives an empty string,
         * so only the hints are shown.
         */
        private fun refreshList() {
            resetList()
            // While searching without a category and with a blank query, category hints are shown instead of results
            if (isSearchState && loyaltyPartnersFilterData.category == null) {
                if (currentQuery == null) {
                    setSearchCategoriesHints()
                    return
                } else if (currentQuery!!.trim().isEmpty()) {
                    setSearchCategoriesHints()
                    return
                }
            }
            addData(getHandledList(rawItems))
        }

        /**
         * When a category is chosen outside search, rows are a flat list with no headers.
         * Otherwise partners are grouped by categoryName, and mutableMapOf keeps the order in
         * which each group first appears. Example: A(X, 5), B(Y, 10), C(X, 20) gives Header X, C,
         * A, Header Y, B.
         */
        override fun generateListItemsFromInputItems(list: List<PartnerWithResortObject>): List<ListItem> {
            if (loyaltyPartnersFilterData.category != null && !isSearchState) {
                return getSortedPartnerWithResortObjects(list)
            }
            val itemsMap: MutableMap<String, MutableList<PartnerWithResortObject>> = mutableMapOf()
            list.forEach {
                val categoryName = it.partner.categoryName
                if (!itemsMap.containsKey(categoryName)) {
                    itemsMap[categoryName] = mutableListOf()
                }
                itemsMap[categoryName]!!.add(it)
            }
            val listItems: MutableList<ListItem> = ArrayList()
            for (key in itemsMap.keys) {
                listItems.add(Header(key))
                listItems.addAll(getSortedPartnerWithResortObjects(itemsMap[key]!!))
            }

            return listItems
        }

        private fun getSortedPartnerWithResortObjects(
            partnerWithResortObjects: List<PartnerWithResortObject>
        ): List<PartnerWithResortObject> {
            // sortedByDescending is stable, so partners with equal maxDiscount keep their input
            // order.
            return partnerWithResortObjects.sortedByDescending { it.partner.maxDiscount }
        }

        /**
         * After the fragment has cleared the category, this refresh shows the hints until a
         * non-blank query arrives.
         */
        fun setSearchState() {
            isSearchState = true
            refreshList()
        }

        /**
         * Adds the header, then a copy of the category list, so later changes to the list do not
         * change the hint rows.
         */
        private fun setSearchCategoriesHints() {
            addItem(fastHintsHeader)
            addItems(ArrayList(partnersCategories))
        }


        /**
         * The refresh puts back partners grouped or flat, according to the restored category.
         */
        fun resetSearchState() {
            isSearchState = false
            refreshList()
        }
    }
}
