/*
 * List row that inflates view_my_location_in_search and calls setMatchWrap on creation.
 */
package su.priritia.rosakhutor2.view.route

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewMyLocationInSearchBinding
import su.priritia.rosakhutor2.model.search.MyLocationListItem
import su.priritia.rosakhutor2.view.CustomListItemView

class MyLocationInSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?= null,
        defStyleAttr: Int = 0
): CustomListItemView<ViewMyLocationInSearchBinding, MyLocationListItem>(context, attrs, defStyleAttr) {

    init {
        this.setMatchWrap()
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_my_location_in_search
    }

    /**
     * The MyLocationListItem is never read, so the row shows only what the inflated layout
     * contains.
     */
    override fun setData(model: MyLocationListItem) {

    }

}
