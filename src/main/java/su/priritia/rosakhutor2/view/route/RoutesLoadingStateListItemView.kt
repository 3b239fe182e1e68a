/*
 * Loading-state row for route lists that swaps the generic error text for a route-specific one
 * when the failure is a BuildRouteException. The text is set before super.setData runs.
 */
package su.priritia.rosakhutor2.view.route

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.LoadingStateListItem
import su.priritia.rosakhutor2.routes.exceptions.BuildRouteException
import su.priritia.rosakhutor2.routes.exceptions.RouteExceptionCode
import su.priritia.rosakhutor2.view.common.LoadingStateListItemView

class RoutesLoadingStateListItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LoadingStateListItemView(context, attrs, defStyleAttr) {


    override fun setData(model: LoadingStateListItem) {

        val th = model.throwable

        // A null throwable, or any type other than BuildRouteException, falls to the default text.
        when (th) {
            is BuildRouteException -> {
                setRouteExceptionCodeErrorText(th.getRouteExceptionCode())
            }
            else -> setDefaultErrorText()
        }

        super.setData(model)
    }

    private fun setRouteExceptionCodeErrorText(routeExceptionCode: RouteExceptionCode) {
        when (routeExceptionCode) {
            // Only these two codes give the outside-area message; every other code uses
            // loading_error_text.
            RouteExceptionCode.ORIGIN_OUTSIDE_NAVIGATION_AREAS,
            RouteExceptionCode.DESTINATION_OUTSIDE_NAVIGATION_AREAS -> {
                setErrorText(R.string.route_point_outside_area_error)
            }
            else -> {
                setDefaultErrorText()
            }
        }
    }

    private fun setDefaultErrorText() {
        setErrorText(R.string.loading_error_text)
    }
}
