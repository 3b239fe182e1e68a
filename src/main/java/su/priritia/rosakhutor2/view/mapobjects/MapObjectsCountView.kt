/*
 * List header showing the number of map objects, followed by a noun whose plural form depends on
 * that number. It inflates the same layout as the plain-title header, and its padding can be
 * adjusted per list.
 */
package su.priritia.rosakhutor2.view.mapobjects

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.CounterHeader
import su.priritia.rosakhutor2.databinding.ViewMapObjectsListHeaderBinding
import su.priritia.rosakhutor2.view.CustomListItemView

class MapObjectsCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CustomListItemView<ViewMapObjectsListHeaderBinding, CounterHeader>(context, attrs, defStyleAttr) {

    override fun getLayoutRes() = R.layout.view_map_objects_list_header

    init {
        setMatchWrap()
    }

    override fun setData(model: CounterHeader) {
        // getQuantityText picks the plural form that the locale's plural rules give for the count;
        // for example, a count of 5 gives "5 " followed by the form for 5.
        binding.tvTtile.text = "${model.count} ${resources.getQuantityText(R.plurals.of_objects_count, model.count)}"
    }

    /**
     * Only the left and right padding change; the current top and bottom padding are read back and
     * kept.
     */
    fun setHorizontalPaddings(leftPadding: Int, rightPadding: Int){
        binding.tvTtile.setPadding(leftPadding, binding.tvTtile.paddingTop, rightPadding, binding.tvTtile.paddingBottom)
    }
}
