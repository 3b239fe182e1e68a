/*
 * Contract for filling a lift's name, type text, type icon and time description views.
 */
package su.priritia.rosakhutor2.uibehaviors.lift

import android.widget.ImageView
import android.widget.TextView
import su.priritia.rosakhutor2.network.model.Lift

interface LiftInfoBehavior {

    fun setLiftInfo(lift: Lift, tvName: TextView, ivType: ImageView, tvType: TextView, tvTimeDesc: TextView)
}
