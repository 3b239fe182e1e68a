/*
 * A settings row with a title and a checkbox. Tapping the rippled root row flips isChecked, which
 * the setter copies onto the inner checkbox, and then passes the new state to checkedListener. The
 * title comes from the android:text attribute during construction, or later from either
 * setSettingText overload.
 */
package su.priritia.rosakhutor2.view.settings

import android.content.Context
import android.support.annotation.StringRes
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewSettingsCheckBoxBinding
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.view.CustomView

class SettingsCheckBox<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView<ViewSettingsCheckBoxBinding>(context, attrs, defStyleAttr) {

    /**
     * Only the row click calls this, after the toggle. Assigning isChecked in code updates the
     * checkbox without notifying it.
     */
    var checkedListener: ((Boolean) -> Unit) = {}

    /**
     * The inner checkbox only takes this value when it is assigned, so until the first assignment
     * it shows whatever state the layout gave it.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            updateChecked()
        }

    init {
        readAttr(attrs, defStyleAttr)
        setListeners()
    }

    private fun setListeners() {
        binding.llRoot.addRipple(R.color.light_violet_f6).apply {
            setOnClickListener {
                // The toggle comes before the invoke so the listener gets the new state. For
                // example, false becomes true, and then true is passed.
                isChecked = !isChecked
                checkedListener.invoke(isChecked)
            }
        }
    }

    private fun readAttr(attrs: AttributeSet? = null, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SettingsCheckBox,
            defStyleAttr,
            0
        ).apply {
            // With no title attribute the title stays unchanged.
            getString(R.styleable.SettingsCheckBox_android_text)?.let { setSettingText(it) }
            // The TypedArray must be recycled once its values are read, so nothing is read after
            // this line.
            recycle()
        }
    }

    fun setSettingText(text: String?) {
        binding.tvSettingTitle.text = text
    }

    fun setSettingText(@StringRes textRes: Int) {
        setSettingText(resources.getString(textRes))
    }

    private fun updateChecked() {
        binding.cbSetting.isChecked = isChecked
    }

    /**
     * Only the row's direct children are enabled or disabled here. Views nested deeper keep their
     * own state, and the row stops taking clicks when disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(binding.llRoot) {
            isClickable = enabled
            for (i in 0 until childCount) {
                getChildAt(i).isEnabled = enabled
            }
        }
    }

    override fun getLayoutRes(): Int
        = R.layout.view_settings_check_box
}
