/*
 * Walks the loyalty programme screens from the profile tab. The first test opens the rules, checks
 * the contact values once they load, follows the FAQ into the in-app web view and back, then opens
 * feedback. The second test sets a member's status on the test server before starting and opens
 * the privileges list. It then checks one privilege's QR code by decoding the rendered bitmap, and
 * another privilege's phone by firing its clickable span.
 */
package su.priritia.rosakhutor2.activity

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.WebViewFragment
import su.priritia.rosakhutor2.fragments.help.SupportFragment
import su.priritia.rosakhutor2.fragments.myrosa.LoyaltyRulesFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.fragments.myrosa.privileges.MyPrivilegesFragment
import su.priritia.rosakhutor2.fragments.myrosa.privileges.PrivilegeItemFragment
import su.priritia.rosakhutor2.fragments.myrosa.privileges.PrivilegeQrCodeFragment

/** The programme's rules with their contacts, FAQ and feedback; a member's privileges, one privilege, its phone and QR code. */
@RunWith(RobolectricTestRunner::class)
class RulesAndPrivilegesTest : ShellTest() {

    /**
     * Reads a TextView's text by id; it fails if no view with that id is on screen.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun rulesShowContactsOpenTheFaqAndFeedback() {
        val activity = start()
        activity.click(R.id.profileSectionView)
        TestBackend.awaitMain { activity.screen() is MyRosaFragment }
        activity.click(R.id.tvRules)
        // Waiting for a non-empty email ensures the rules have loaded before the values are
        // compared.
        TestBackend.awaitMain { activity.screen() is LoyaltyRulesFragment && activity.text(R.id.tvEmailValue).isNotEmpty() }
        assertEquals("loyalty@rosaski.example", activity.text(R.id.tvEmailValue))
        assertEquals("+7 (555) 0-100-100", activity.text(R.id.tvHotlineValue))

        activity.click(R.id.tvFaq)
        TestBackend.awaitMain { activity.screen() is WebViewFragment }
        // The shadow WebView records the last URL loaded, here the FAQ page with its show query.
        assertEquals("https://loyalty.example/?show=faq", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Back returns to the rules, from which the feedback row is reached.
        activity.onBackPressed()
        TestBackend.awaitMain { activity.screen() is LoyaltyRulesFragment }
        activity.click(R.id.llBottomFeedBack)
        TestBackend.awaitMain { activity.screen() is SupportFragment }
    }

    /**
     * Waits for a TextView with exactly this title, then touches the first one. The CharSequence
     * is compared with ==, which holds when the text is a plain String equal to the title.
     */
    private fun MainActivity.tapRow(list: RecyclerView, title: String) {
        TestBackend.awaitMain { list.all().any { (it as? TextView)?.text == title } }
        list.all().first { (it as? TextView)?.text == title }.touch()
    }

    @Test
    fun privilegeOpensItsQrCodeAndItsPhoneDials() {
        val email = Accounts.member()
        // Set before start, so the app's first loyalty load already sees this status.
        TestBackend.server.setLoyaltyStatus(email, "silver")
        val activity = start()
        activity.skipTips()
        activity.click(R.id.profileSectionView)
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.findViewById<View>(R.id.tvPrivilegesTitle).isShown }
        activity.click(R.id.tvPrivilegesTitle)
        TestBackend.awaitMain { activity.screen() is MyPrivilegesFragment }
        activity.tapRow(activity.findViewById(R.id.recyclerView), "Горячий напиток в подарок")

        TestBackend.awaitMain { activity.screen() is PrivilegeItemFragment && activity.text(R.id.tvHowToGet) == "Покажите QR-код на кассе кафе" }
        // The first child of the how-to frame opens the QR code screen.
        activity.findViewById<ViewGroup>(R.id.frameHowToGet).getChildAt(0).touch()
        // Null while the view is absent or its drawable is not yet a bitmap, so it works as the
        // wait condition.
        fun image() = (activity.findViewById<ImageView?>(R.id.ivQrCode)?.drawable as? BitmapDrawable)?.bitmap
        TestBackend.awaitMain { activity.screen() is PrivilegeQrCodeFragment && image() != null }
        // Decoding the rendered image checks the code's content, which carries the silver status
        // set above.
        assertEquals("RK-PRIV-101-SILVER", image()!!.decodeQr())

        // Two backs return through the privilege screen to the list.
        activity.onBackPressed()
        TestBackend.awaitMain { activity.screen() is PrivilegeItemFragment }
        activity.onBackPressed()
        TestBackend.awaitMain { activity.screen() is MyPrivilegesFragment }
        activity.tapRow(activity.findViewById(R.id.recyclerView), "Бесплатная заточка лыж")
        TestBackend.awaitMain { activity.screen() is PrivilegeItemFragment && activity.text(R.id.tvHowToGet).contains("8-555-010-01-08") }
        val howToGet = activity.findViewById<TextView>(R.id.tvHowToGet)
        (howToGet.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(howToGet)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Dashes are dropped, so 8-555-010-01-08 dials as tel:85550100108.
        assertEquals("tel:85550100108", dial.dataString)
    }
}
