/*
 * List row that inflates view_routes_not_found_note and shows the RoutesNote's data as its title
 * text.
 */
package su.priritia.rosakhutor2.view.route

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewRoutesNotFoundNoteBinding
import su.priritia.rosakhutor2.routes.model.other.RoutesNote
import su.priritia.rosakhutor2.view.CustomListItemView

class RoutesNoteView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomListItemView<ViewRoutesNotFoundNoteBinding, RoutesNote>(context, attrs, defStyleAttr) {

    init {
        this.setMatchWrap()
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_routes_not_found_note
    }

    override fun setData(model: RoutesNote) {
        // Each setData call replaces the title text.
        binding.tvTtile.text = model.data
    }

}
