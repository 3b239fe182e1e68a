package su.priritia.rosakhutor2.activity

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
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
import su.priritia.rosakhutor2.fragments.help.FaqItemFragment
import su.priritia.rosakhutor2.fragments.help.SupportFragment

/** The support tab: FAQ from the server, contacts from the settings, social links; feedback sent to the server. */
@RunWith(RobolectricTestRunner::class)
class SupportTest : ShellTest() {

    private fun MainActivity.shown(text: String) =
            window.decorView.all().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** The intent last handed to the system, out of its chooser. */
    private fun MainActivity.opened(): Intent = shadowOf(this).nextStartedActivity.let { it.getParcelableExtra(Intent.EXTRA_INTENT) ?: it }

    private fun MainActivity.openSupport() {
        TestBackend.awaitMain { screen() is FeedFragment }
        findViewById<View>(R.id.supportSectionView).performClick()
        TestBackend.awaitMain { screen() is SupportFragment }
    }

    @Test
    fun faqContactsAndSocialLinks() {
        val activity = start()
        activity.openSupport()
        TestBackend.awaitMain { activity.shown("Как купить ски-пасс?") != null }
        TestBackend.awaitMain { activity.shown("support@rosaski.example") != null && activity.shown("+7 (555) 0-100-100") != null }

        activity.findViewById<View>(R.id.ivSocialVk).performClick()
        assertEquals("https://vk.com/sampleresort", activity.opened().dataString)
        activity.shown("+7 (555) 0-100-100")!!.performClick()
        assertEquals(Intent.ACTION_DIAL, activity.opened().action)

        var row: View = activity.shown("Как купить ски-пасс?")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        TestBackend.awaitMain { activity.screen() is FaqItemFragment }
        TestBackend.awaitMain { activity.window.decorView.all().any { it is TextView && it.isShown && it.text.contains("Карту ски-пасса можно пополнять") } }
    }
}
