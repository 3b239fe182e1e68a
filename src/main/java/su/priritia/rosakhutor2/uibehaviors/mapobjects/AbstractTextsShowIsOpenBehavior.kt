/*
 * Maps a MapObjectState to a title, text color and schedule icon and applies them to a TextView;
 * subclasses call the protected setIsOpenState, either with a state or with their own resource
 * ids.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects

import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.widget.TextView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState

abstract class AbstractTextsShowIsOpenBehavior :
        ShowIsOpenBehavior {

    protected fun setIsOpenState(tvIsOpenState: TextView, state: MapObjectState) {
        setIsOpenState(tvIsOpenState, getStateTitle(state), getStateTitleColor(state), getStateScheduleIcon(state))
    }

    protected fun setIsOpenState(tvIsOpenState: TextView, @StringRes titleResId: Int, @ColorRes colorId: Int, @DrawableRes scheduleIcon: Int) {
        tvIsOpenState.setText(titleResId)
        tvIsOpenState.setTextColor(tvIsOpenState.resources.getColor(colorId))
        // The icon goes in the start slot, mirrored in right-to-left layouts.
        tvIsOpenState.setCompoundDrawablesRelativeWithIntrinsicBounds(scheduleIcon, 0, 0, 0)
    }

    @StringRes
    fun getStateTitle(state: MapObjectState): Int {
        // The when has no else, so these three cases are every MapObjectState value; a new value
        // stops this compiling until mapped.
        return when (state) {
            MapObjectState.OPEN -> R.string.state_open
            MapObjectState.CLOSED -> R.string.state_closed
            MapObjectState.PLANNED_TO_OPEN -> R.string.state_planned_to_open
        }
    }

    @ColorRes
    fun getStateTitleColor(state: MapObjectState): Int {
        // Only CLOSED is drawn black, both text and icon; OPEN and PLANNED_TO_OPEN share gray.
        return if (state == MapObjectState.CLOSED) R.color.black else R.color.gray_cc
    }

    @DrawableRes
    fun getStateScheduleIcon(state: MapObjectState): Int {
        return if (state == MapObjectState.CLOSED) R.drawable.ic_schedule_black else R.drawable.ic_schedule_gray
    }
}
