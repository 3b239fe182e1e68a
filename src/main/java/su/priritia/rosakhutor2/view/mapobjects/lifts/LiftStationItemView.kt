/*
 * Renders one lift station as a list row. The row has the same layout and lift visuals as a lift
 * row, but the name is followed by an upper or lower station label. Distance is measured to the
 * LiftStationInfo, not to the bare lift. As with lift rows, setShowDistanceBehavior attaches the
 * behavior and subscribes an observer that redraws the distance for the station bound most
 * recently.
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
import su.priritia.rosakhutor2.routes.model.navigation.LiftStationInfo
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.lift.MainLiftInfoBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

class LiftStationItemView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) :
        CustomListItemView<ViewLiftItemBinding, LiftStationInfo>(context, attrs, defStyleAttr) {

    /**
     * Read by the location observer. It stays null until the first setData.
     */
    private var liftStationInfo: LiftStationInfo? = null
    private var showDistanceBehavior: ShowDistanceBehavior? = null
    private val liftInfoBehavior = MainLiftInfoBehavior()
    /**
     * Passes the whole station info to setDistance, so updates measure to the station rather than
     * the lift.
     */
    private val locationObserver = Observer<LocationInfo> {
        showDistanceBehavior?.setDistance(binding.tvDistance, liftStationInfo, it)
    }

    override fun getLayoutRes(): Int
        = R.layout.view_lift_item

    override fun setData(model: LiftStationInfo) {
        liftStationInfo = model

        // Must run before setLiftName. liftInfoBehavior writes tvLiftName here, and the next call
        // overwrites that text with the name plus the station label.
        setLiftInfo(model.lift)
        // For example, a lift named A at its upper station shows "A, " followed by the
        // upper_station string.
        setLiftName(model.lift.name, model.isUpperStation)
        showDistanceBehavior?.let {
            it.setDistance(binding.tvDistance, model, it.currentLocation());
        }
    }

    init {
        setMatchWrap()
    }

    private fun setLiftInfo(model: Lift) {
        // Only the OPEN state gets the open colour; every other state uses the closed colour.
        binding.ivImage.setBackgroundColor(resources.getColor(when (MapObjectState.getLiftState(model)) {
            MapObjectState.OPEN -> R.color.lift_open_bg_color
            else -> R.color.lift_closed_bg_color
        }))
        binding.ivImage.loadByPicasso(model.image, HardcodeUtils.LiftHc.getClapForType(model.typeAsType))
        liftInfoBehavior.setLiftInfo(model, binding.tvLiftName, binding.ivType, binding.tvType, binding.tvTimeDesc)
    }

    private fun setLiftName(liftName: String?, isUpperStation: Boolean) {
        val stationPart = if (isUpperStation) R.string.upper_station else R.string.down_station

        // StringBuilder appends a null name as the text "null".
        binding.tvLiftName.text =
                StringBuilder().append(liftName)
                        .append(", ")
                        .append(resources.getString(stationPart))
                        .toString()
    }

    /**
     * Replaces any earlier behavior in the field and adds this row's observer to the new one.
     */
    fun setShowDistanceBehavior(showDistanceBehavior: ShowDistanceBehavior) {
        this.showDistanceBehavior = showDistanceBehavior
        showDistanceBehavior.addLocationObserver(locationObserver)
    }

}
