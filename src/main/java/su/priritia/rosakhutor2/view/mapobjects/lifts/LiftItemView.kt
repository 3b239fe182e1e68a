/*
 * Renders one lift as a list row. setData stores the lift and colours the image background by
 * whether the lift is open. It then loads the lift's image, fills the name, type and time texts
 * through MainLiftInfoBehavior, and draws the distance once a ShowDistanceBehavior is set.
 * setShowDistanceBehavior attaches that behavior and subscribes the location observer, so later
 * location updates redraw the distance for the lift bound most recently.
 */
package su.priritia.rosakhutor2.view.mapobjects.lifts

import android.arch.lifecycle.Observer
import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.databinding.ViewLiftItemBinding
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.lift.MainLiftInfoBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

class LiftItemView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) :
        CustomListItemView<ViewLiftItemBinding, Lift>(context, attrs, defStyleAttr) {

    /**
     * Read by the location observer. It stays null until the first setData.
     */
    private var lift: Lift? = null
    private var showDistanceBehavior: ShowDistanceBehavior? = null
    private val liftInfoBehavior = MainLiftInfoBehavior()
    /**
     * Reads lift and showDistanceBehavior when an update arrives, not when the observer is
     * created, so a rebound row measures to its newest lift.
     */
    private val locationObserver = Observer<LocationInfo> {
        showDistanceBehavior?.setDistance(binding.tvDistance, lift, it)
    }

    override fun getLayoutRes(): Int
        = R.layout.view_lift_item

    override fun setData(model: Lift) {
        lift = model

        // Only the OPEN state gets the open colour; every other state falls into the closed
        // colour.
        binding.ivImage.setBackgroundColor(resources.getColor(when (MapObjectState.getLiftState(model)) {
            MapObjectState.OPEN -> R.color.lift_open_bg_color
            else -> R.color.lift_closed_bg_color
        }))
        // The second argument depends on the lift's type.
        binding.ivImage.loadByPicasso(model.image, HardcodeUtils.LiftHc.getClapForType(model.typeAsType))
        liftInfoBehavior.setLiftInfo(model, binding.tvLiftName, binding.ivType, binding.tvType, binding.tvTimeDesc)

        // Skipped while no behavior is attached; setData then leaves the distance view untouched
        // and uses the behavior's current location only when one exists.
        showDistanceBehavior?.let {
            it.setDistance(binding.tvDistance, model, it.currentLocation());
        }
    }

    init {
        setMatchWrap()
    }

    fun setShowDistanceBehavior(showDistanceBehavior: ShowDistanceBehavior) {
        this.showDistanceBehavior = showDistanceBehavior
        showDistanceBehavior.addLocationObserver(locationObserver)
    }

}
