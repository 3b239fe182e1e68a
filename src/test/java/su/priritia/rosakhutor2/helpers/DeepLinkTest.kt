/*
 * Starts MainActivity with ACTION_VIEW intents on rosaapp2 links and checks which fragment ends up
 * current. A word alone opens a section, and a path or query narrows it down. With an id, the
 * object's screen opens once its data has loaded. Without an id, the list opens. A word the app
 * does not know leaves the feed in place.
 */
package su.priritia.rosakhutor2.helpers

import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.activity.ContentSteps
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.WebViewFragment
import su.priritia.rosakhutor2.fragments.help.SupportFragment
import su.priritia.rosakhutor2.fragments.lifts.LiftsListFragment
import su.priritia.rosakhutor2.fragments.myrosa.LoyaltyRulesFragment
import su.priritia.rosakhutor2.fragments.tracks.TrackInfoFragment
import su.priritia.rosakhutor2.fragments.weather.WeatherFragment

/** Links opened from outside the app (ACTION_VIEW rosaapp2:...) open their screens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest : ContentSteps() {

    /**
     * Returns the activity only after its current screen is an instance of the given fragment
     * class, so callers can check content right away.
     */
    private fun open(link: String, screen: Class<out Fragment>) =
        start(Intent(Intent.ACTION_VIEW, Uri.parse(link))).also { activity -> TestBackend.awaitMain { screen.isInstance(activity.screen()) } }

    @Test
    fun sectionWordsOpenTheirScreens() {
        open("rosaapp2://weather", WeatherFragment::class.java)
        open("rosaapp2://support", SupportFragment::class.java)
        open("rosaapp2://myrosa/rules", LoyaltyRulesFragment::class.java)
        // The webview link carries its target page in the url query parameter.
        open("rosaapp2://webview?url=https://rosaski.example/terms", WebViewFragment::class.java)
    }

    @Test
    fun anIdOpensItsObjectOnceItHasLoaded() {
        val activity = open("rosaapp2://tracks?id=6", TrackInfoFragment::class.java)
        // The object's name is awaited separately, because the fragment can be current before the
        // track data arrives. The name is matched in part.
        TestBackend.awaitMain { activity.shown("Длинная дорога", part = true) != null }
    }

    @Test
    fun withoutAnIdTheListOpens() {
        open("rosaapp2://lifts", LiftsListFragment::class.java)
    }

    @Test
    fun anUnknownWordLeavesTheFeed() {
        open("rosaapp2://nowhere", FeedFragment::class.java)
    }
}
