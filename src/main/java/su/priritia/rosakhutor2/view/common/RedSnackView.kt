/*
 * Red snackbar-style view with a title and an optional action button. Tapping the button invokes
 * actionListener. Listeners passed to setOnClickListener are attached to the root layout instead
 * of this view, so the body and the button react separately.
 */
package su.priritia.rosakhutor2.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.StringRes

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewRedSnackBinding
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.view.CustomView

class RedSnackView : CustomView<ViewRedSnackBinding> {

    /**
     * Read at tap time, so it can be assigned or replaced after construction; while it is null,
     * tapping the button does nothing.
     */
    var actionListener: (() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        setListeners()
    }

    private fun setListeners() {
        binding.tvSnackButton.addRipple(R.color.white_t20).setOnClickListener {
            actionListener?.invoke()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_red_snack
    }

    fun setTitle(title: String?) {
        binding.tvSnackTitle.text = title
    }

    fun setButton(title: String?) {
        // A null title leaves the button as it was, neither hiding it nor clearing its text.
        title?.let {
            binding.tvSnackButton.visibility = View.VISIBLE
            binding.tvSnackButton.text = it
        }
    }

    fun setTitle(@StringRes titleRes: Int) {
        binding.tvSnackTitle.setText(titleRes)
    }

    fun setButton(@StringRes titleRes: Int) {
        binding.tvSnackButton.visibility = View.VISIBLE
        binding.tvSnackButton.setText(titleRes)
    }

    fun setTitleGravity(gravity: Int) {
        binding.tvSnackTitle.gravity = gravity
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        binding.llRoot.setOnClickListener(onClickListener)
    }
}
