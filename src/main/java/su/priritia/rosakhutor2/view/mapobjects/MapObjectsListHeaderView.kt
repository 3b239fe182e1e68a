/*
 * List header that shows a Header's title as plain text, using the same layout as the count header
 * but with no number or plural form.
 */
package su.priritia.rosakhutor2.view.mapobjects

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.databinding.ViewMapObjectsListHeaderBinding
import su.priritia.rosakhutor2.view.CustomListItemView

class MapObjectsListHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CustomListItemView<ViewMapObjectsListHeaderBinding, Header>(context, attrs, defStyleAttr) {

    override fun getLayoutRes() = R.layout.view_map_objects_list_header

    init {
        setMatchWrap()
    }

    override fun setData(model: Header) {
        // The title is set as given, with no formatting, and it replaces any text left from an
        // earlier bind.
        binding.tvTtile.text = model.title
    }
}
