/*
 * Exercises the support screen of MainActivity. It shows FAQ entries and contacts, opens social
 * and phone links through intents, and sends the feedback form to TestBackend.server. The form
 * covers the type picked in a dialog, a photo from the camera, and, for guests, a contact sheet.
 * Helpers find views by their visible text in the activity window or in the latest dialog. When a
 * text view has no click listener, they climb to the ancestor that has one. Assertions read the
 * feedback records the server stored, comparing their text, type, email, phone and files fields.
 */
package su.priritia.rosakhutor2.activity

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import android.view.ViewGroup
import android.widget.EditText
import android.support.v7.widget.RecyclerView
import android.view.View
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
import su.priritia.rosakhutor2.fragments.help.FaqItemFragment
import su.priritia.rosakhutor2.fragments.help.SupportFragment
import su.priritia.rosakhutor2.fragments.myrosa.LoyaltyRulesFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.view.support.FeedbackPhotoView

/** The support tab: FAQ from the server, contacts from the settings, social links; feedback sent to the server. */
@RunWith(RobolectricTestRunner::class)
class SupportTest : ShellTest() {

    /**
     * Searches the whole decor view, not just the current fragment, so text outside the fragment
     * is found too. Returns the first shown exact match, or null.
     */
    private fun MainActivity.shown(text: String) =
            window.decorView.all().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** The intent last handed to the system, out of its chooser. */
    private fun MainActivity.opened(): Intent = shadowOf(this).nextStartedActivity.let { it.getParcelableExtra(Intent.EXTRA_INTENT) ?: it }

    private fun MainActivity.openSupport() {
        TestBackend.awaitMain { screen() is FeedFragment }
        findViewById<View>(R.id.supportSectionView).performClick()
        TestBackend.awaitMain { screen() is SupportFragment }
    }

    /** Taps the row showing this text in the dialog on top. */
    private fun tapInDialog(text: String) {
        // The dialog and its rows are built asynchronously, so the lookup is polled and the match
        // is kept for use after the wait.
        var row: View? = null
        TestBackend.awaitMain {
            row = ShadowDialog.getLatestDialog()?.window?.decorView?.all()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            row != null
        }
        // Climbs from the matched text to the nearest ancestor with a click listener, such as a
        // list row. If nothing up to the root has one, casting a parent that is not a View throws.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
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
        // The click listener of a FAQ entry sits on the RecyclerView's direct child, so the walk
        // stops at the view whose parent is the list.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        TestBackend.awaitMain { activity.screen() is FaqItemFragment }
        TestBackend.awaitMain { activity.window.decorView.all().any { it is TextView && it.isShown && it.text.contains("Карту ски-пасса можно пополнять") } }
    }

    @Test
    fun guestSendsFeedbackWithAResizedPhoto() {
        val activity = start()
        activity.openSupport()
        TestBackend.awaitMain { activity.shown("Общий вопрос") != null }
        activity.findViewById<View>(R.id.tvFormType).performClick()
        tapInDialog("Программа лояльности")
        activity.findViewById<EditText>(R.id.etInputFeedbackText).setText("Не работает подъёмник")

        // The camera path needs both permissions granted and an activity that answers
        // ACTION_IMAGE_CAPTURE with the default category, so the capture intent has somewhere to
        // resolve.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(activity.packageManager).addActivityIfNotPresent(ComponentName("camera.example", "Camera"))
        shadowOf(activity.packageManager).addIntentFilterForActivity(ComponentName("camera.example", "Camera"), IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        activity.findViewById<View>(R.id.tvAddPhoto).performClick()
        tapInDialog(activity.getString(R.string.photo_from_camera))
        val camera = shadowOf(activity).nextStartedActivityForResult
        // The app passes the camera an output Uri. The test writes the picture itself into the
        // external pictures directory under that Uri's last path segment, then reports RESULT_OK
        // with no data, the way a camera replies after writing to EXTRA_OUTPUT.
        val shot = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).outputStream()
        // A 3000 by 2000 JPEG at quality 100. The last assertion of this test expects it to reach
        // the server under a file name starting with resized_.
        Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, shot)
        shot.close()
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        TestBackend.awaitMain { activity.findViewById<ViewGroup>(R.id.flowLayout).all().any { it is FeedbackPhotoView } }

        activity.findViewById<View>(R.id.tvSendFeedback).performClick()
        // For a guest, sending opens a sheet for country, phone and e-mail. The sheet is
        // recognised by its country row.
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.llCountry) != null }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.llCountry).performClick()
        tapInDialog("Belarus")
        sheet.findViewById<EditText>(R.id.etPhoneNumber).setText("+375291234567")
        sheet.findViewById<EditText>(R.id.etEmail).setText("guest@mail.example")
        sheet.findViewById<View>(R.id.tvSend).performClick()

        TestBackend.awaitMain { TestBackend.server.feedbacks.any { it["text"].asString == "Не работает подъёмник" } }
        TestBackend.awaitMain { activity.shown(activity.getString(R.string.ur_feedback_sent)) != null }
        val sent = TestBackend.server.feedbacks.last()
        // Type "2" is what picking the loyalty programme produced. The phone is compared by its
        // digits only, so "+375291234567" becomes "375291234567" whatever formatting the app adds.
        assertEquals(listOf("2", "guest@mail.example", "375291234567"),
                listOf(sent["type"].asString, sent["email"].asString, sent["phone"].asString.filter { it.isDigit() }))
        assertTrue(sent["files"].asJsonArray.single().asJsonObject["name"].asString.startsWith("resized_"))
    }

    @Test
    fun blankTextIsRefused() {
        val activity = start()
        activity.openSupport()
        TestBackend.awaitMain { activity.shown("Общий вопрос") != null }
        // The count is taken first, so the last assertion shows that this test stored nothing,
        // even though other tests share the same server.
        val sentBefore = TestBackend.server.feedbacks.size
        activity.findViewById<EditText>(R.id.etInputFeedbackText).setText("   ")
        // The text is only spaces. The dialog this opens is confirmed through its OK row, and then
        // one of the shown dialogs must carry the no-feedback-text message.
        activity.findViewById<View>(R.id.frameSend).performClick()
        tapInDialog(activity.getString(R.string.ok))
        assertTrue(ShadowDialog.getShownDialogs().any { d -> d.window!!.decorView.all().any { it is TextView && it.text.toString() == activity.getString(R.string.no_feedback_text) } })
        assertEquals(sentBefore, TestBackend.server.feedbacks.size)
    }

    @Test
    fun signedInUserFromLoyaltyRulesSendsAtOnceWithTheLoyaltyType() {
        // A signed-in user gets no contact sheet: the send click goes straight to the server, and
        // the stored e-mail is the account's own.
        val email = Accounts.create()
        val activity = start()
        activity.signInAs(email)

        activity.findViewById<View>(R.id.profileSectionView).performClick()
        TestBackend.awaitMain { activity.screen() is MyRosaFragment }
        activity.findViewById<View>(R.id.tvRules).performClick()
        TestBackend.awaitMain { activity.screen() is LoyaltyRulesFragment }
        activity.findViewById<View>(R.id.llBottomFeedBack).performClick()
        // Arriving from the loyalty rules screen preselects the loyalty type, which is why it is
        // already shown without being picked.
        TestBackend.awaitMain { activity.screen() is SupportFragment && activity.shown("Программа лояльности") != null }
        activity.findViewById<EditText>(R.id.etInputFeedbackText).setText("Не начислены баллы")
        activity.findViewById<View>(R.id.tvSendFeedback).performClick()

        TestBackend.awaitMain { TestBackend.server.feedbacks.any { it["text"].asString == "Не начислены баллы" } }
        val sent = TestBackend.server.feedbacks.last()
        assertEquals(listOf("2", email), listOf(sent["type"].asString, sent["email"].asString))
    }
}
