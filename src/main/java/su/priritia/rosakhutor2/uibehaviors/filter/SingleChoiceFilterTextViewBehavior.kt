/*
 * Styles a single-choice filter option as checked or unchecked by swapping its background and the
 * small oval indicator drawn at its start edge.
 */
package su.priritia.rosakhutor2.uibehaviors.filter

import android.support.annotation.DrawableRes
import android.widget.TextView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.uibehaviors.common.ShowTextViewIsCheckedStateBehavior

class SingleChoiceFilterTextViewBehavior : ShowTextViewIsCheckedStateBehavior {

    
    override fun setTextViewState(textView: TextView, isChecked: Boolean) {
        textView.setBackgroundResource(if (isChecked) R.drawable.clickable_rect_light_blue_fb_gray_da else R.drawable.clickable_rect_white_light_blue_fb)
        // Only the start slot gets a drawable; the zeros clear the top, end and bottom slots.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(getIndicator(isChecked), 0, 0, 0);
    }

    @DrawableRes
    private fun getIndicator(isSelected: Boolean): Int {
        return if(isSelected) R.drawable.shape_oval_blue_4a_size_8 else R.drawable.shape_oval_light_blue_ed_size_8
    }

}
