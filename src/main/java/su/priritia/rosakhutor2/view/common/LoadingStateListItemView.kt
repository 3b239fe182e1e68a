/*
 * Displays one loading-state row in a list. setData stores the item and shows a progress bar, an
 * error text with a reload button, or neither, depending on the item's loading state. The reload
 * button calls the stored item's reload handler.
 */
package su.priritia.rosakhutor2.view.common

import android.content.Context
import android.support.annotation.StringRes
import android.util.AttributeSet
import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.LoadingStateListItem
import su.priritia.rosakhutor2.adapter.model.LoadingStateType
import su.priritia.rosakhutor2.databinding.ViewLoadingStateListItemBinding
import su.priritia.rosakhutor2.view.CustomListItemView

open class LoadingStateListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomListItemView<ViewLoadingStateListItemBinding, LoadingStateListItem>(context, attrs, defStyleAttr) {

    /**
     * Kept so that the click listener, set once in init, always reaches the item most recently
     * bound by setData. It is null until then, so taps before any data do nothing.
     */
    private var loadingStateListItem: LoadingStateListItem? = null

    init {
        setMatchWrap()

        binding.tvReloadButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                loadingStateListItem?.reloadHandler?.handle()
            }
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_loading_state_list_item
    }

    override fun setData(model: LoadingStateListItem) {
        loadingStateListItem = model
        setLoadingStateType(model.loadingState)
    }

    /**
     * Any state other than LOADING_PROGRESS and ERROR hides all three views, and the reload button
     * is only visible together with the error text.
     */
    protected open fun setLoadingStateType(type: LoadingStateType) {
        binding.progressBarLoading.visibility = if (type === LoadingStateType.LOADING_PROGRESS) View.VISIBLE else View.GONE
        binding.tvError.visibility = if (type === LoadingStateType.ERROR) View.VISIBLE else View.GONE
        binding.tvReloadButton.visibility = if (type === LoadingStateType.ERROR) View.VISIBLE else View.GONE
    }

    fun setErrorText(@StringRes testResId: Int) {
        binding.tvError.setText(testResId)
    }
}
