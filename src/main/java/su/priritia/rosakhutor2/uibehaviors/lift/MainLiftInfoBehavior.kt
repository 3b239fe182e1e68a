/*
 * Fills a lift's views: name and type text directly, a multi-line description built from the
 * lift's state, and a type icon fetched from the server or a local fallback; setLiftInfo calls the
 * two private helpers in turn.
 */
package su.priritia.rosakhutor2.uibehaviors.lift

import android.databinding.BaseObservable
import android.widget.ImageView
import android.widget.TextView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.helpers.utils.ImageUtils
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState
import su.priritia.rosakhutor2.network.NetworkConfig
import su.priritia.rosakhutor2.network.model.Lift

class MainLiftInfoBehavior : BaseObservable(), LiftInfoBehavior {
    override fun setLiftInfo(lift: Lift, tvName: TextView, ivType: ImageView, tvType: TextView, tvTimeDesc: TextView) {
        tvName.text = lift.name
        tvType.text = lift.liftType?.name

        setDescriptionForLift(tvTimeDesc, lift)
        loadLiftTypeIcon(lift, ivType)
    }

    /**
     * Joins up to three lines, adding a newline only once text exists, so no blank line leads;
     * e.g. an open lift with worktime, null info and showQueue 2 gives worktime, newline, queue
     * text.
     */
    private fun setDescriptionForLift(tv: TextView, lift: Lift) {
        val liftState = MapObjectState.getLiftState(lift)
        val descBuilder = StringBuilder()
        if (liftState == MapObjectState.OPEN && (lift.worktime != null && lift.worktime!!.trim().length > 0)) {
            descBuilder.append(lift.worktime)
        }
        if (lift.info != null) {
            if (descBuilder.length > 0) descBuilder.append("\n")
            descBuilder.append(lift.info)
        }
        if (liftState == MapObjectState.OPEN && (lift.showQueue != null && lift.showQueue!! > 0)) {
            println("MainLiftInfoBehavior lift.showQueue = " + lift.showQueue)
            if (descBuilder.length > 0) descBuilder.append("\n")
            descBuilder.append(tv.context.getString(R.string.lift_queue_desc_s, MapObjectsUtils.getLiftQueueValue(lift)))
        }
        tv.text = descBuilder.toString()
    }

    private fun loadLiftTypeIcon(lift: Lift, ivType: ImageView) {
        if (lift.liftType?.icon1 != null)
            // icon1 is appended to the base URL and tinted gray_cc; otherwise the bundled gray
            // lift icon is shown.
            ImageUtils.loadImageWithChangeColor(NetworkConfig.getBaseUrl() + lift.liftType!!.icon1, ivType, ivType.resources.getColor(R.color.gray_cc))
        else
            ivType.setImageResource(R.drawable.ic_lift_gray)
    }
}
