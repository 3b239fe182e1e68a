/*
 * Shows lifts as a list without server paging, split into an open section and a closed section
 * with a header before each. The source lifts are kept in rawItems. Each change of data, search
 * query or filter runs the search and then the filter over them, and reloads the adapter through
 * resetList and addData. generateListItemsFromInputItems turns a handled list into rows, and
 * getMainItemsCustomView supplies a view for each row's item type.
 */
package su.priritia.rosakhutor2.adapter.items

import android.content.Context
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.behaviors.filter.LocalFilterBehavior
import su.priritia.rosakhutor2.adapter.behaviors.filter.MainLocalFilterBehavior
import su.priritia.rosakhutor2.adapter.behaviors.search.AbstractLocalSearchBehavior
import su.priritia.rosakhutor2.adapter.behaviors.search.LocalSearchBehavior
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.helpers.utils.LocalSearchUtils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.filter.FilterData
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.network.model.LiftDistanceComparator
import su.priritia.rosakhutor2.uibehaviors.distance.LiftShowDistanceBehavior
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.mapobjects.MapObjectsListHeaderView
import su.priritia.rosakhutor2.view.mapobjects.lifts.LiftItemView

internal class LiftsListAdapter(
    context: Context,
    private val liftShowDistanceBehavior: LiftShowDistanceBehavior,
    filterData: FilterData<Lift>
) :
    CommonAdapter<Lift>(), LocalSearchBehavior<Lift>, LocalFilterBehavior<Lift> {

    /**
     * Unfiltered source list; it is only replaced by setRawItems and never changed here, so search
     * and filter can always be reapplied from scratch.
     */
    private var rawItems = mutableListOf<Lift>()

    /**
     * Header rows are created once from string resources and reused on every rebuild.
     */
    private val openLiftsHeader = Header(context.resources.getString(R.string.open_lifts))
    private val closedLiftsHeader = Header(context.resources.getString(R.string.closed_lifts))

    /**
     * Any state other than OPEN counts as closed. Example: lifts A open, B closed, C open give
     * [open header, A, C, closed header, B]; a header is left out when its group is empty, so an
     * empty input yields an empty list.
     */
    override fun generateListItemsFromInputItems(filteredLifts: List<Lift>): List<ListItem> {

        val openLifts = filteredLifts.filter { MapObjectState.getLiftState(it) == MapObjectState.OPEN }
        val closedLifts = filteredLifts.filter { MapObjectState.getLiftState(it) != MapObjectState.OPEN }

        val result = mutableListOf<ListItem>()
        if (openLifts.isNotEmpty()) {
            result.add(openLiftsHeader)
            result.addAll(openLifts)
        }
        if (closedLifts.isNotEmpty()) {
            result.add(closedLiftsHeader)
            result.addAll(closedLifts)
        }
        return result
    }

    override fun getMainItemsCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>? =
        when (itemType) {
            // Lift rows get the shared distance behavior; item types other than LIFT and HEADER
            // get null.
            ItemType.LIFT -> LiftItemView(context).apply {
                setShowDistanceBehavior(liftShowDistanceBehavior)
            }
            ItemType.HEADER -> MapObjectsListHeaderView(context)
            else -> null
        }

    /**
     * Recomputes search and filter over rawItems on each call instead of counting the loaded
     * items.
     */
    override fun getMainItemsCount() = getHandledList(rawItems).size

    fun setRawItems(data: List<Lift>?) {
        // A null argument is ignored and the previous lifts stay shown; otherwise a copy is stored
        // and the list is rebuilt.
        data?.let {
            rawItems = data.toMutableList()
            refreshList()
        }
    }

    private fun refreshList() {
        // resetList runs before addData so the list is rebuilt from rawItems rather than appended
        // to.
        resetList()
        addData(getHandledList(rawItems))
    }

    private fun sortLifts(lifts: List<Lift>) =
        if (liftShowDistanceBehavior.currentLocation() != null) {
            lifts.sortedWith(LiftDistanceComparator(liftShowDistanceBehavior))
        } else {
            lifts.sortedBy { it.name }
        }


    private var localSearchBehavior: LocalSearchBehavior<Lift> =
        object : AbstractLocalSearchBehavior<Lift>() {
            override fun searchItems(rawItems: MutableList<Lift>, query: String?) =
                LocalSearchUtils.searchLifts(rawItems, query)
        }

    /**
     * Search runs first, and the filter then narrows its result.
     */
    override fun getHandledList(inputList: MutableList<Lift>): MutableList<Lift> =
        localFilterBehavior.getHandledList(localSearchBehavior.getHandledList(inputList))

    override fun setSearchQuery(query: String) {
        localSearchBehavior.setSearchQuery(query)
        refreshList()
    }

    private var localFilterBehavior: LocalFilterBehavior<Lift> =
        MainLocalFilterBehavior()

    /**
     * Must stay below the localSearchBehavior and localFilterBehavior declarations, because Kotlin
     * runs initializers in source order and setFilterData would otherwise reach them
     * uninitialized. rawItems is still empty here, so this first refresh loads nothing.
     */
    init {
        this.setFilterData(filterData)
    }

    override fun setFilterData(filterData: FilterData<Lift>) {
        localFilterBehavior.setFilterData(filterData)
        refreshList()
    }
}
