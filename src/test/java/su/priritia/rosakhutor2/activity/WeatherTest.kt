/*
 * Opens the weather screen from the feed widget, switches to another area, checks that refresh
 * sends a new weather request, and opens that area's forecast. The area label is matched with
 * startsWith because its text begins with the area name. Server requests are counted from the
 * TestBackend log instead of being inspected one by one.
 */
package su.priritia.rosakhutor2.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.weather.WeatherFragment
import su.priritia.rosakhutor2.fragments.weather.WeatherWeekForecastFragment

/** Weather from the feed widget: another area picked, refresh asks the server again, the area's forecast for three days. */
@RunWith(RobolectricTestRunner::class)
class WeatherTest : ContentSteps() {

    /**
     * Counts logged requests whose line contains the weather path. The log keeps growing for the
     * life of the server, so only a rise in the count means anything.
     */
    private fun weatherRequests() = TestBackend.server.log().count { it.contains("api/rosa/weather") }

    @Test
    fun areaWeatherRefreshesAndShowsItsForecast() {
        val activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment }
        activity.findViewById<View>(R.id.feedWidgetWeatherView).findViewById<View>(R.id.viewClickable).performClick()
        TestBackend.awaitMain { activity.screen() is WeatherFragment && activity.findViewById<TextView>(R.id.tvArea).text.startsWith("Роза Пик") }

        activity.tap("Роза 1600", part = true)
        TestBackend.awaitMain { activity.findViewById<TextView>(R.id.tvArea).text.startsWith("Роза 1600") }
        // The baseline is taken after the area switch has settled, so any rise afterwards can only
        // come from the refresh click.
        val asked = weatherRequests()
        activity.findViewById<View>(R.id.tvRefresh).performClick()
        TestBackend.awaitMain { weatherRequests() > asked }

        activity.findViewById<View>(R.id.tvWeekForecast).performClick()
        // The forecast screen must keep the area chosen on the weather screen, not go back to the
        // first one.
        TestBackend.awaitMain { activity.screen() is WeatherWeekForecastFragment && activity.findViewById<TextView>(R.id.tvArea).text.startsWith("Роза 1600") }
        // The forecast list must hold exactly three rows.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rvItems).adapter!!.itemCount)
    }
}
