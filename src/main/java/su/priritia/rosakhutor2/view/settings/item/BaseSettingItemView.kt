/*
 * A base for settings rows that have a title, a numeric value and a value description. Subclasses
 * supply the three TextViews and the layout. During construction the android:text attribute
 * becomes the title, and then setSubText(null, null) hides the value and its description. After
 * that, callers use setSubText to show a number with its description and a right margin, or to
 * hide both.
 */
package su.priritia.rosakhutor2.view.settings.item

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.annotation.DimenRes
import android.support.annotation.StringRes
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.view.CustomView

abstract class BaseSettingItemView<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView<B>(context, attrs, defStyleAttr) {

    abstract fun getTitleTv(): TextView
    abstract fun getValueTv(): TextView
    abstract fun getValueDescTv(): TextView

    init {
        readAttr(attrs, defStyleAttr)
        setSubText(null, null)
    }

    private fun readAttr(attrs: AttributeSet? = null, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BaseSettingItemView,
            defStyleAttr,
            0
        ).apply {
            getString(R.styleable.BaseSettingItemView_android_text)?.let { setSettingText(it) }
            recycle()
        }
    }

    protected open fun setSettingText(text: String?) {
        getTitleTv().text = text
    }

    protected open fun setSettingText(@StringRes textRes: Int) {
        setSettingText(resources.getString(textRes))
    }

    open fun setSubText(value: Number?, valueDescription: String?) {
        // A null or zero value hides both views. For example, (5, "km") shows "5" and "km", while
        // (0, "km") hides both. A null description leaves the previous description text in place.
        getValueTv().isGone = value.isNullOrEqualZero()
        getValueDescTv().isVisible = !value.isNullOrEqualZero()
        if (!value.isNullOrEqualZero()) {
            getValueTv().text = value.toString()
            setValueRightMargin()
            valueDescription?.let { getValueDescTv().text = valueDescription }
        }
    }

    /**
     * The cast needs the value view's parent to be a LinearLayout. The margin is reassigned so
     * that layout is requested again.
     */
    protected open fun setValueRightMargin(@DimenRes dimenRes: Int = R.dimen.size_3) {
        getValueTv().let {
            val lp = (it.layoutParams as LinearLayout.LayoutParams)
            lp.rightMargin = resources.getDimensionPixelOffset(dimenRes)
            it.layoutParams = lp
        }
    }

    /**
     * Equality here uses equals against an Int 0, so only an Int zero counts. A Long 0L or a
     * Double 0.0 is shown as a value.
     */
    protected fun <N: Number> N?.isNullOrEqualZero(): Boolean {
        return this == null || this == 0
    }
}
