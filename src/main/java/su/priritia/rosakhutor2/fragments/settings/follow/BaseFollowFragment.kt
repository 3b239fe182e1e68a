/*
 * Runs a settings screen where the user ticks which items to follow, with live search and a filter
 * over the list, and turns the ticks into push topic subscriptions. The adapter must exist before
 * onCreateView, which sets up the toolbar and list and then calls the subclass's getData to fill
 * them. Each row tap updates the adapter's state and sends a snapshot of the whole list through
 * checkedListener, handleChecked and then post. subscribeUnsubscribe maps that snapshot to topic
 * strings through map and ta, saves them, and syncs them with the server; it does nothing until
 * the subclass sets both map and ta.
 */
package su.priritia.rosakhutor2.fragments.settings.follow

import android.content.Context
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.behaviors.filter.LocalFilterBehavior
import su.priritia.rosakhutor2.adapter.behaviors.filter.MainLocalFilterBehavior
import su.priritia.rosakhutor2.adapter.behaviors.search.AbstractLocalSearchBehavior
import su.priritia.rosakhutor2.adapter.behaviors.search.LocalSearchBehavior
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter
import su.priritia.rosakhutor2.adapter.model.AllItem
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.databinding.FragmentFollowBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.helpers.ui.LambdaTextWatcher
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.filter.FilterData
import su.priritia.rosakhutor2.model.settings.CheckableItem
import su.priritia.rosakhutor2.model.settings.FollowItem
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.PushApi
import su.priritia.rosakhutor2.network.observers.LambdaHandlerCompletable
import su.priritia.rosakhutor2.push.TopicAnalyzer
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.settings.FollowHeaderView
import su.priritia.rosakhutor2.view.settings.FollowItemView

abstract class BaseFollowFragment : BaseFragment<FragmentFollowBinding>() {

    companion object {
        const val DEBOUNCE_TIME: Long = 2000
    }

    override fun getLayoutRes(): Int
        = R.layout.fragment_follow

    protected lateinit var adapter: FollowAdapter

    /**
     * Maps model ids to push topic strings. pairToSet reads it with !!, so callers must make sure
     * it is set first.
     */
    protected var map: java.util.HashMap<Int, String>? = null

    // topic analyzer
    protected var ta: TopicAnalyzer? = null

    abstract val title: String?

    abstract val headerTitle: String

    override fun onFragmentCreated() {
        super.onFragmentCreated()
        // The adapter is lateinit and is used by onCreateView, so it must be built here. Being an
        // inner class, it reads headerTitle and a string resource when it is constructed.
        adapter = FollowAdapter()
    }

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)

        setToolbar()
        initList()
        // Subclasses are expected to load items into the adapter; the list is already attached at
        // this point.
        getData()
        binding.ivFilter.setOnClickListener { showFilter() }
    }

    protected open fun initList() {
        // Every checkbox change from any row reaches the fragment through this listener.
        adapter.checkedListener = {
            handleChecked(it)
        }
        binding.recyclerView.adapter = adapter
    }

    protected open fun handleChecked(checkedData: Pair<Boolean, List<Pair<Int, Boolean>>>) {
        post(checkedData)
    }

    protected open fun setToolbar() {
        binding.toolbar.run {
            setTitle(this@BaseFollowFragment.title)
            setLeftButton(R.drawable.ic_back_black) { back() }
            addRightButton(R.drawable.ic_search_black) {
                // Each text change narrows the list at once. Closing the search passes null, which
                // clears the query and brings back the full list.
                showSearchView(
                    null,
                    LambdaTextWatcher {
                        filter(it.toString())
                    },
                    View.OnClickListener {
                        hideSearchView()
                        filter(null)
                    }
                )
            }
        }
    }

    protected open fun filter(text: String?) {
        adapter.setSearchQuery(text)
    }

    /**
     * Each item is checked if prevData holds a pair with the same modelId and true; otherwise it
     * is unchecked. For example, ids 1 and 2 with prevData [(1,true)] give 1 checked and 2
     * unchecked.
     */
    protected open fun <F : FollowItem> makeData(items: List<F>, prevData: List<Pair<Int, Boolean>> = ArrayList()): List<CheckableItem<FollowItem>> {
        val data: MutableList<CheckableItem<FollowItem>> = ArrayList()
        for (e in items) {
            val find = prevData.find { it.first == e.modelId }
            val checked = find?.second ?: false
            data.add(CheckableItem(e, checked))
        }
        // This only ever sets the "all" row to checked, never clears it. all() is true on an empty
        // list, so no items also checks it.
        if (data.all { it.checked }) adapter.all.checked = true
        return data
    }

    abstract fun getData()

    protected abstract fun showFilter()

    abstract fun post(checkedData: Pair<Boolean, List<Pair<Int, Boolean>>>)

    inner class FollowAdapter : CommonAdapter<CheckableItem<FollowItem>>(), LocalSearchBehavior<CheckableItem<FollowItem>>, LocalFilterBehavior<CheckableItem<FollowItem>> {

        // Holds the full, unnarrowed list. handleCheck, setChecked and getDataAsIdToChecked work
        // on it, so they also change or report rows hidden by search or filter.
        private var rawItems: List<CheckableItem<FollowItem>> = ArrayList()
        var header = Header(headerTitle)
        var all = CheckableItem(AllItem(getString(R.string.all)))

        var checkedListener: (Pair<Boolean, List<Pair<Int, Boolean>>>) -> Unit = {}

        private val localSearchBehavior: LocalSearchBehavior<CheckableItem<FollowItem>> = object : AbstractLocalSearchBehavior<CheckableItem<FollowItem>>() {
            override fun searchItems(rawItems: List<CheckableItem<FollowItem>>?, query: String?): List<CheckableItem<FollowItem>> {
                if (rawItems == null) return arrayListOf()
                val items: MutableList<CheckableItem<FollowItem>> = ArrayList()
                for (item in rawItems) {
                    var add = true
                    if (query != null) {
                        // Matches a case-insensitive substring of modelTitle. When a query is set,
                        // items with a null title are dropped; a null query keeps every item.
                        add = item.item.modelTitle?.toLowerCase()?.contains(query.toLowerCase()) ?: false
                    }
                    if (add) items.add(item)
                }
                return items
            }
        }

        private val localFilterBehavior: LocalFilterBehavior<CheckableItem<FollowItem>> = MainLocalFilterBehavior<CheckableItem<FollowItem>>()

        override fun getMainItemsCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>? {
            return when (itemType) {
                ItemType.CHECKABLE, ItemType.ALL -> FollowItemView(context).apply {
                    // The row's state is updated first, then the full snapshot is reported, so the
                    // listener sees the already-synced "all" flag.
                    checkedListener = {
                        handleCheck(it)
                        this@FollowAdapter.checkedListener.invoke(getDataAsIdToChecked())
                    }
                }
                ItemType.HEADER -> FollowHeaderView(context)
                else -> null
            }
        }

        override fun getMainItemsCount(): Int {
            // This counts only item rows after search and filter; the header and "all" rows are
            // not included.
            return getHandledList(rawItems).size
        }

        // the "all" item is shown only while the list is not narrowed by search or filter
        override fun generateListItemsFromInputItems(list: List<CheckableItem<FollowItem>>): List<ListItem> {
            // The check compares sizes only. For example, 5 raw items narrowed to 3 give the
            // header plus 3 rows, while a filter that keeps all 5 still shows "all".
            val selectedMiscAssistanceChanged = list.size != rawItems.size

            val listItems: MutableList<ListItem> = ArrayList()
            listItems.add(header)
            if (!selectedMiscAssistanceChanged) listItems.add(all)
            listItems.addAll(list)
            return listItems
        }

        override fun getHandledList(inputList: List<CheckableItem<FollowItem>>?): List<CheckableItem<FollowItem>> {
            var inputList = inputList
            // Search runs first and the filter then works on its result.
            inputList = localSearchBehavior.getHandledList(inputList)
            inputList = localFilterBehavior.getHandledList(inputList)
            return inputList
        }

        override fun setSearchQuery(query: String?) {
            localSearchBehavior.setSearchQuery(query)
            refreshList()
        }

        override fun setFilterData(filterData: FilterData<CheckableItem<FollowItem>>?) {
            localFilterBehavior.setFilterData(filterData)
            refreshList()
        }

        fun handleCheck(item: CheckableItem<FollowItem>) {

            if (item.item is AllItem) {
                // Copies the "all" row's state to every raw item, including hidden ones.
                rawItems.forEach { it.checked = item.checked }
            } else if (item.item !is AllItem) {
                // isAllItemsChecked is true when any item is unchecked, so "all" becomes checked
                // only when every raw item is checked. For example, with 3 items and one
                // unchecked, "all" becomes false.
                all.checked = !isAllItemsChecked()
            }

            refreshList()
        }

        private fun isAllItemChecked(): Boolean {
            return all.checked
        }

        // true when at least one item is unchecked
        private fun isAllItemsChecked(): Boolean {
            return (rawItems.any { !it.checked })
        }

        fun setFollowItems(items: List<CheckableItem<FollowItem>>) {
            // Only the list is copied; the CheckableItem objects are shared, so later check
            // changes also show in the caller's items.
            rawItems = items.toMutableList()
            refreshList()
        }

        private fun refreshList() {
            // The visible rows are rebuilt from scratch on each change.
            resetList()
            addData(getHandledList(rawItems))
        }

        fun getDataAsIdToChecked(): Pair<Boolean, List<Pair<Int, Boolean>>> {
            val isAllChecked = isAllItemChecked()
            // The first value is the "all" row's flag. The second holds an (id, checked) pair for
            // every raw item, whatever the search or filter shows.
            return Pair(isAllChecked, rawItems.map { Pair(it.item.modelId, it.checked) })
        }

        fun setChecked(iIds: List<Int>) {
            // Ids that are not listed become unchecked. The "all" row is not updated here.
            rawItems.forEach { it.checked = iIds.contains(it.item.modelId) }
            refreshList()
        }
    }

    protected fun pairToSet(data: Pair<Boolean, List<Pair<Int, Boolean>>>): HashSet<String> {
        // Keeps the checked ids that have a non-null topic in map. For example,
        // [(1,true),(2,false),(3,true)] with map {1:"a"} gives {"a"}.
        return data.second
            .asSequence()
            .filter { it.second }
            .map { it.first }
            .filter { map!!.keys.contains(it) }
            .filter { map!![it] != null }
            .map { map!![it] }
            .filterNotNull()
            .toHashSet()
    }

    protected fun subscribeUnsubscribe(data: Pair<Boolean, List<Pair<Int, Boolean>>>) {
        if (ta == null) return
        if (map == null) return
        val set = pairToSet(data)
        // diffSet is worked out from the previously saved topics before save overwrites them, so
        // these two calls must stay in this order.
        val diffSet = ta!!.unsubscribe(ta!!.saved, set)
        ta!!.save(set)
        // The local save happens even without authorization; only the server calls depend on it.
        // Successes are ignored, and errors go to mainApiRequestHandler.
        if (isAuthorized()) {
            ApiProvider.getInstance()[PushApi::class.java].postTopics(set.toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaHandlerCompletable(mainApiRequestHandler, {}))
        }
        if (isAuthorized()) {
            ApiProvider.getInstance()[PushApi::class.java].deleteTopics(diffSet.toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaHandlerCompletable(mainApiRequestHandler, {}))
        }
    }
}
