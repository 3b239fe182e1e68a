/*
 * Shows a horizontal row of map filter buttons, one per menu item, sized to fit the view's width.
 * `setData` stores the items sorted by position, and `onLayout` works out a per-item width the
 * first time the view is laid out. Both paths call `checkData`, which builds the row only once the
 * width is known, at least one item is stored and the bitmaps provider reports its tag icons map.
 * `setFeedMenuBitmapsProvider` must be called before both of these hold, because `checkData` then
 * reads that lateinit field. `mapFilterHandler` is read only when a button is clicked.
 */
package su.priritia.rosakhutor2.view.feed

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout

import kotlin.jvm.JvmOverloads

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewFeedMapFiltersBinding
import su.priritia.rosakhutor2.model.feed.MenuItemWrapper
import su.priritia.rosakhutor2.network.model.MenuItem
import su.priritia.rosakhutor2.uihelpers.feed.FeedMenuBitmapsProvider
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomDataView

class FeedMapFiltersView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomDataView<ViewFeedMapFiltersBinding, List<MenuItem>>(context, attrs, defStyleAttr) {

    private val TAG = "FeedMapFiltersView"

    /**
     * Holds the items sorted by position and is refilled on each `setData`, so `checkData` can
     * rebuild later from the last data received.
     */
    private val menuItems = mutableListOf<MenuItem>()
    /**
     * Zero means not measured yet; it blocks `checkData` and lets `onLayout` compute the width.
     */
    private var itemWidth: Int = 0

    lateinit var mapFilterHandler: DataHandler<MenuItem>

    private lateinit var feedMenuBitmapsProvider: FeedMenuBitmapsProvider

    init {
        setMatchWrap()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The width is computed only once, so later size changes keep the first item width.
        if (itemWidth == 0) {
            val fullWidth = Math.abs(right - left)
            calculateItemWidth(fullWidth)
        }
    }

    override fun getLayoutRes(): Int = R.layout.view_feed_map_filters

    override fun setData(menuItems: List<MenuItem>) {
        Log.d(TAG, "setData")
        this.menuItems.clear()
        // `sortedBy` is stable, so items with equal positions keep their incoming order.
        this.menuItems.addAll(menuItems.sortedBy { it.position })
        checkData()
    }

    fun checkData() {
        if (itemWidth > 0) {
            if (menuItems.size > 0) {
                if (feedMenuBitmapsProvider.hasTagsIconsMap()) {
                    setMenuItems(menuItems)
                }
            }
        }
    }

    fun setFeedMenuBitmapsProvider(feedMenuBitmapsProvider: FeedMenuBitmapsProvider) {
        this.feedMenuBitmapsProvider = feedMenuBitmapsProvider
    }

    private fun setMenuItems(items: List<MenuItem>) {
        // Clearing first keeps repeated `checkData` calls from adding duplicate buttons.
        binding.llMenuItems.removeAllViews()
        items.forEachIndexed { position, menuItem ->
            addMenuItem(binding.llMenuItems, menuItem, position)
        }
    }

    private fun addMenuItem(linearLayout: LinearLayout, menuItem: MenuItem, positionInList: Int) {
        val view = FeedMapSectionItemView(context)

        val layoutParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setOnClickListener { mapFilterHandler.handle(menuItem) }
        view.layoutParams = layoutParams

        // The index is taken after sorting, so it is the item's place in the visible row.
        val wrapper = MenuItemWrapper(menuItem, positionInList)
        view.setData(wrapper)
        view.setIcon(feedMenuBitmapsProvider.get(wrapper))

        linearLayout.addView(view)
    }

    private fun calculateItemWidth(fullWidth: Int) {
        Log.d(TAG, "calculateItemWidth: fullWidth = $fullWidth")

        val oneCellWidth = resources.getDimensionPixelOffset(R.dimen.size_90)
        // For example, a cell of 270 px in a 1000 px row gives 3 cells of 333 px each, and the 1
        // px left over is dropped.
        val maxItemsVisible = fullWidth / oneCellWidth
        // at least one item, so a width narrower than one cell does not divide by zero
        val itemWidthWithoutRemainder = fullWidth / maxItemsVisible.coerceAtLeast(1)
        itemWidth = itemWidthWithoutRemainder

        // Data may arrive before layout, so the row is built here once the width is known.
        checkData()
    }
}
