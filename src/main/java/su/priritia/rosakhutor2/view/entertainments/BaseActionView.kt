/*
 * A base for action item views: setData sends the wrapped content item and four views to a
 * ContentItemInfoBehavior. Subclasses only choose the layout and return the image, name, time and
 * info views from their binding.
 */
package su.priritia.rosakhutor2.view.entertainments

import android.content.Context
import android.databinding.ViewDataBinding
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import su.priritia.rosakhutor2.model.content.ContentItemWrapper
import su.priritia.rosakhutor2.uibehaviors.content.ContentItemInfoBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

abstract class BaseActionView<B : ViewDataBinding> @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0
): CustomListItemView<B, ContentItemWrapper>(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before setData is called; while it is null, setData leaves every view
     * unchanged.
     */
    var contentItemInfoBehavior: ContentItemInfoBehavior? = null

    override fun setData(model: ContentItemWrapper) {
        // The four getters run each time data is bound, so a subclass must return views that exist
        // in its inflated binding.
        contentItemInfoBehavior?.setContentItemInfo(model.data, getIvImage(), getTvName(), getTvTimeInfo(), getTvInfo())
    }

    protected abstract fun getIvImage(): ImageView
    protected abstract fun getTvName(): TextView
    protected abstract fun getTvTimeInfo(): TextView
    protected abstract fun getTvInfo(): TextView
}
