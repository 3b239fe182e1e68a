/*
 * Follows the loyalty FAQ link from the loyalty rules screen into WebViewFragment and checks the
 * page it loads, JavaScript, the progress overlay and the back button. Robolectric's WebView loads
 * nothing by itself, so the test records the requested URL through the shadow and ends loading by
 * calling the chrome client the fragment installed. The back button must return to the loyalty
 * rules screen.
 */
package su.priritia.rosakhutor2.activity

import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.WebViewFragment
import su.priritia.rosakhutor2.fragments.myrosa.LoyaltyRulesFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment

/** A link the app opens inside: the loyalty FAQ loads in the in-app page, which shows progress until loaded and goes back. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest : ShellTest() {

    @Test
    fun loyaltyFaqOpensInTheInAppPage() {
        val activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment }
        activity.findViewById<View>(R.id.profileSectionView).performClick()
        TestBackend.awaitMain { activity.screen() is MyRosaFragment }
        activity.findViewById<View>(R.id.tvRules).performClick()
        TestBackend.awaitMain { activity.screen() is LoyaltyRulesFragment }
        activity.findViewById<View>(R.id.tvFaq).performClick()

        TestBackend.awaitMain { activity.screen() is WebViewFragment }
        // single() fails unless the screen holds exactly one WebView.
        val page = activity.screen()!!.view!!.all().filterIsInstance<WebView>().single()
        TestBackend.awaitMain { shadowOf(page).lastLoadedUrl == "https://loyalty.example/?show=faq" }
        assertTrue(page.settings.javaScriptEnabled)
        // The progress overlay must be visible right after the load request, before any progress
        // has been reported.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.frameProgress).visibility)
        // Reporting progress 100 on the fragment's own chrome client stands in for the page
        // finishing, and the overlay is expected to become GONE in response.
        shadowOf(page).webChromeClient.onProgressChanged(page, 100)
        TestBackend.awaitMain { activity.findViewById<View>(R.id.frameProgress).visibility == View.GONE }

        // leftButton is the screen's back control, and it must return to the previous screen in
        // the stack.
        activity.screen()!!.view!!.findViewById<View>(R.id.leftButton).performClick()
        TestBackend.awaitMain { activity.screen() is LoyaltyRulesFragment }
    }
}
