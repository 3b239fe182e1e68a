/*
 * Displays one loyalty partner's name above a scrollable list of its resort objects, which the
 * inner adapter builds. The distance-behavior setter creates that adapter and hands it, together
 * with the recycler, to the vertical-list behavior. Because the adapter is lateinit, that setter
 * must run before setData or the click-handler setter. Clicking a resort-object row first fires
 * the close button's listener and only then passes the object to the caller's handler.
 */
package su.priritia.rosakhutor2.view.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.MainItemsAdapter
import su.priritia.rosakhutor2.databinding.ViewLoyaltyPartnerManyObjectsBinding
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.loyalty.PartnerWithResortObject
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MainMapObjectsVerticalListBehavior
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomDataView
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectItemView

class LoyaltyPartnerManyObjectsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomDataView<ViewLoyaltyPartnerManyObjectsBinding, PartnerWithResortObject>(context, attrs, defStyleAttr) {

    /**
     * Assigned only in setShowDistanceBehavior, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ResortObjectsAdapter

    /**
     * The inner adapter reads this each time it builds a row, so a value set after rows exist
     * reaches only rows created afterwards.
     */
    private var imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>? = null

    private var mapObjectsVerticalListBehavior: MainMapObjectsVerticalListBehavior = MainMapObjectsVerticalListBehavior()

    override fun getLayoutRes(): Int {
        return R.layout.view_loyalty_partner_many_objects
    }

    init {
        setMatchWrap()
    }

    override fun setData(model: PartnerWithResortObject) {
        binding.tvName.text = model.partner.name
        // A null list leaves the objects already shown in place, because setResortObjects ignores
        // null.
        adapter.setResortObjects(model.allResortObjects)
    }

    fun setShowDistanceBehavior(showDistanceBehavior: ShowDistanceBehavior) {
        // Each call builds a fresh adapter, so a click handler attached to the previous adapter is
        // lost; set the click handler after this call.
        adapter = ResortObjectsAdapter(showDistanceBehavior)
        mapObjectsVerticalListBehavior.setRecyclerAdapter(binding.rvObjects, adapter)
    }

    fun setCloseClickListener(clickListener: View.OnClickListener) {
        binding.btClose.setOnClickListener(clickListener)
    }

    fun setResortObjectClickHandler(dataHandler: DataHandler<ResortObject>) {
        adapter.setItemClickHandler(object : DataHandler<ListItem> {
            override fun handle(item: ListItem) {
                if (item.itemType == ItemType.RESORT_OBJECT) {
                    // The close listener runs first, so whatever it does has happened before the
                    // handler receives the object.
                    binding.btClose.callOnClick()
                    // The cast depends on every item typed RESORT_OBJECT being a ResortObject
                    // instance; items of other types are ignored.
                    dataHandler.handle(item as ResortObject)
                }
            }
        })
    }

    fun setImagePlaceholderBehavior(imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>?) {
        this.imagePlaceholderBehavior = imagePlaceholderBehavior
    }

    /**
     * Declared inner so that row creation can read the outer view's current
     * imagePlaceholderBehavior.
     */
    inner class ResortObjectsAdapter(val showDistanceBehavior: ShowDistanceBehavior) : MainItemsAdapter() {

        override fun getCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>? {
            when (itemType) {
                ItemType.RESORT_OBJECT -> {
                    return createResortObjectItemView(context)
                }
                else -> {
                    return null
                }
            }
        }

        private fun createResortObjectItemView(context: Context): ResortObjectItemView {
            val itemView = ResortObjectItemView(context)
            // Every row shares the one distance behavior the adapter was built with.
            itemView.setShowDistanceBehavior(showDistanceBehavior)
            itemView.setImagePlaceholderBehavior(imagePlaceholderBehavior)
            return itemView
        }

        /**
         * The list is copied into a new ArrayList before it is handed to setItems; null does not
         * clear the rows, it is simply skipped.
         */
        fun setResortObjects(resortObjects: List<ResortObject>?) {
            if (resortObjects != null)
                setItems(ArrayList(resortObjects))
        }
    }

}
