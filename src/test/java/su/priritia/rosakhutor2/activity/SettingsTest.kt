/*
 * Opens the settings tab from the feed and checks each row's effect in turn. These are the version
 * label, the season dialog closing after a choice, rate us starting a chooser for the store page,
 * the terms loading in the in-app web view, and push settings opening their own screen. All steps
 * share one activity, so back is pressed after the terms page to return to settings before the
 * push row.
 */
package su.priritia.rosakhutor2.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.WebViewFragment
import su.priritia.rosakhutor2.fragments.settings.PushSettingsFragment
import su.priritia.rosakhutor2.fragments.settings.SettingsFragment

/** The settings tab: season sheet, push settings, terms in the in-app web page, rate us, version. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : ShellTest() {

    private fun MainActivity.openSettings() {
        // Waits for the feed, so the tab is clicked only after start-up has settled on its first
        // screen.
        TestBackend.awaitMain { screen() is FeedFragment }
        findViewById<View>(R.id.moreSectionView).performClick()
        TestBackend.awaitMain { screen() is SettingsFragment }
    }

    @Test
    fun settingsRowsLeadWhereTheySay() {
        val activity = start()
        activity.openSettings()
        assertTrue(activity.findViewById<TextView>(R.id.tvVersion).text.contains("2.0.492"))

        activity.findViewById<View>(R.id.sSeason).performClick()
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvWinter)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvWinter).performClick()
        // getLatestDialog still returns the season dialog after it closes, so its isShowing
        // turning false marks the choice as taken.
        TestBackend.awaitMain { !ShadowDialog.getLatestDialog().isShowing }

        activity.findViewById<View>(R.id.tvRateUs).performClick()
        // Rate us wraps its store intent in a chooser, so the address is read from EXTRA_INTENT.
        val rate = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.rosaski.mobile", rate.dataString)

        activity.findViewById<View>(R.id.sTermsOfUse).performClick()
        TestBackend.awaitMain { activity.screen() is WebViewFragment }
        // single() also checks that the screen holds exactly one WebView.
        val webView = activity.screen()!!.view!!.all().filterIsInstance<WebView>().single()
        // Awaited rather than asserted at once, so the load may happen after the screen appears.
        TestBackend.awaitMain { shadowOf(webView).lastLoadedUrl == "https://rosaski.example/terms" }
        activity.onBackPressed()
        TestBackend.awaitMain { activity.screen() is SettingsFragment }

        activity.findViewById<View>(R.id.sPush).performClick()
        TestBackend.awaitMain { activity.screen() is PushSettingsFragment }
    }
}
