/*
 * Stateless helpers that give every route-part view the same icon, tint and texts: setIcon picks
 * and tints an icon, while minutes and distance format numbers through string resources. Having
 * them in one place means a change of format shows in both the compact chips and the full step
 * rows.
 */
package su.priritia.rosakhutor2.view.route

import android.content.res.Resources
import android.support.v4.content.ContextCompat
import android.widget.ImageView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.routes.model.MovingMode

/**
 * Icon, colour and time/distance texts of route parts, shared by the route chips and the step list.
 */
object RoutePartStyle {

    /**
     * Distance example: 850 m stays in metres, while 1250 m becomes 1.25 passed to the km string,
     * whose own format decides the digits shown.
     */
    private const val METRES_IN_KM = 1000

    /**
     * A lift gets its lift-type icon, anything else the walking icon; both are tinted with the
     * mode's colour, the same colour the route line uses.
     */
    fun setIcon(iv: ImageView, mode: MovingMode, lift: Lift?) {
        // The lift type is passed as it stands; HardcodeUtils decides which icon each type gets.
        iv.setImageResource(if (lift != null) HardcodeUtils.LiftHc.getLiftInfoClapForType(lift.typeAsType) else R.drawable.ic_route_part_walking)
        // setColorFilter with a plain colour tints in SRC_ATOP mode, so the icon keeps its shape
        // and takes the colour.
        iv.setColorFilter(ContextCompat.getColor(iv.context, HardcodeUtils.Route.getColorResIdForMode(mode)))
    }

    /** Seconds as "N мин", rounded half up to whole minutes. */
    fun minutes(res: Resources, seconds: Int): String =
            res.getString(R.string.prefix_string_min, DateTimeUtils.getRoundedMinutesFromSeconds(seconds).toString())

    /** Metres as "N м" below a kilometre, else "N,N км". */
    fun distance(res: Resources, metres: Int): String =
            if (metres < METRES_IN_KM) res.getString(R.string.prefix_number_m, metres)
            else res.getString(R.string.double_value_km, metres / METRES_IN_KM.toDouble())
}
