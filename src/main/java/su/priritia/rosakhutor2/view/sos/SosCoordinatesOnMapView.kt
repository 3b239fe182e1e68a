/*
 * Shows a coordinate label over a map target marker. setData prints a LatLngPoint, while
 * showInputCoordinates and showSearchingState replace the label with fixed prompt strings. Every
 * one of these three methods makes the label visible first. getTargetPointF gives the marker's
 * centre in window coordinates, which callers can use to locate it on screen.
 */
package su.priritia.rosakhutor2.view.sos

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.common.LatLngPoint
import su.priritia.rosakhutor2.databinding.ViewSosCoordinatesOnMapBinding
import su.priritia.rosakhutor2.helpers.extensions.logd
import su.priritia.rosakhutor2.view.CustomDataView

class SosCoordinatesOnMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomDataView<ViewSosCoordinatesOnMapBinding, LatLngPoint>(context, attrs, defStyleAttr) {
    val TAG = "CoordinatesOnMapView"

    override fun getLayoutRes() = R.layout.view_sos_coordinates_on_map

    override fun setData(model: LatLngPoint) {
        binding.tvCoordinates.visibility = View.VISIBLE
        binding.tvCoordinates.text = makeText(model.latitude(), model.longitude())
    }

    /**
     * Uses the default locale and six decimals, so 43.5 and 40.25 give "43.500000, 40.250000", and
     * some locales print a comma as the decimal mark.
     */
    private fun makeText(lat: Double, lng: Double) = String.format("%.6f, %.6f", lat, lng)

    /**
     * Adds half the measured size to the window position of the marker's top-left corner. For
     * example, a position of (100, 200) and a size of 40x60 give (120.0, 230.0). The halves use
     * integer division before the conversion to float. Before layout the measured sizes are zero,
     * so the result is the corner.
     */
    fun getTargetPointF(): PointF {
        val location = intArrayOf(0, 0)
        binding.viewTargetPoint.getLocationInWindow(location)
        val x = (location[0] + binding.viewTargetPoint.measuredWidth / 2).toFloat()
        val y = (location[1] + binding.viewTargetPoint.measuredHeight / 2).toFloat()
        logd(TAG, "getTargetPointF: $x, $y")
        return PointF(x, y)
    }

    fun showInputCoordinates() {
        binding.tvCoordinates.visibility = View.VISIBLE
        binding.tvCoordinates.setText(R.string.sos_input_coordinates_manually)
    }

    fun showSearchingState() {
        binding.tvCoordinates.visibility = View.VISIBLE
        binding.tvCoordinates.setText(R.string.sos_searching_location)
    }
}
