/*
 * Runs the invite code features against the test backend. In the first test a member opens My
 * Rosa, then the invite screen, copies and shares the code, and after repeated visits sees the
 * out-of-limit text. In the second, another account first enters a wrong code and then the first
 * member's code, and receives points. openMyRosa and code are MainActivity extensions shared by
 * both tests.
 */
package su.priritia.rosakhutor2.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.myrosa.EnterInviteCodeFragment
import su.priritia.rosakhutor2.fragments.myrosa.InviteCodeFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi

/** A member's invite code is copied and shared until its limit; a new member enters one for points. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeTest : ShellTest() {

    /**
     * Clicks the profile tab and waits until the invite-friend link is visible, so the caller's
     * next click can reach it.
     */
    private fun MainActivity.openMyRosa() {
        click(R.id.profileSectionView)
        TestBackend.awaitMain { screen() is MyRosaFragment && findViewById<View>(R.id.tvInviteFriend).isShown }
    }

    private fun MainActivity.code() = findViewById<TextView>(R.id.tvCode).text.toString()

    @Test
    fun inviteCodeIsCopiedSharedAndRunsOutAtItsLimit() {
        Accounts.member()
        val activity = start()
        activity.openMyRosa()
        activity.click(R.id.tvInviteFriend)
        // The RK prefix check makes the wait end on a real code rather than on an empty or interim
        // text.
        TestBackend.awaitMain { activity.screen() is InviteCodeFragment && activity.code().startsWith("RK") }
        val code = activity.code()

        activity.click(R.id.cvCode)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.code_copied), ShadowToast.getTextOfLatestToast())
        activity.click(R.id.tvShare)
        // nextStartedActivity is the intent the share click started; its text must be share_text_s
        // filled with the code.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.share_text_s, code), share.getStringExtra(Intent.EXTRA_TEXT))

        // Three more visits follow the first one; by the fourth opening the code's place shows
        // out_of_limit, which is why the wait only asks for non-empty text.
        repeat(3) {
            activity.onBackPressed()
            activity.openMyRosa()
            activity.click(R.id.tvInviteFriend)
            TestBackend.awaitMain { activity.screen() is InviteCodeFragment && activity.code().isNotEmpty() }
        }
        assertEquals(activity.getString(R.string.out_of_limit), activity.code())
    }

    @Test
    fun enteredInviteCodeGivesPointsAndAWrongOneIsRefused() {
        Accounts.member()
        // The first member's code is read through the API before Accounts.member() is called
        // again, so that the code is entered by the account set up second, not by its owner.
        val loyalty = ApiProvider.getInstance().get(LoyaltyProgramApi::class.java)
        val code = loyalty.myInviteCode.blockingGet()
        Accounts.member()
        loyalty.sendQRCode("t=20261214T1200&s=990.00").blockingFirst()
        val activity = start()
        activity.click(R.id.profileSectionView)
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.findViewById<View>(R.id.tvEnterReferenceCode).isShown }
        // My Rosa may show a dialog on opening; dismissing it, if present, lets later
        // getLatestDialog calls see the send result.
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
        activity.click(R.id.tvEnterReferenceCode)
        TestBackend.awaitMain { activity.screen() is EnterInviteCodeFragment }

        // Returns the message text only while the latest dialog is showing, so an earlier
        // dismissed dialog gives null.
        fun message() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        activity.findViewById<EditText>(R.id.etCode).setText("RK000000")
        activity.click(R.id.tvSend)
        // A refused code shows the server's message and leaves the field cleared.
        TestBackend.awaitMain { message() == "Промокод не найден" }
        assertTrue(activity.findViewById<EditText>(R.id.etCode).text.isEmpty())
        ShadowDialog.getLatestDialog().dismiss()

        activity.findViewById<EditText>(R.id.etCode).setText(code)
        activity.click(R.id.tvSend)
        TestBackend.awaitMain { message() == activity.getString(R.string.invite_points_successful) && activity.screen() is MyRosaFragment }
        // Reads the current account's loyalty profile through the API after the UI flow; the delta
        // of 0.0 requires exactly 500.
        assertEquals(500.0, loyalty.myLoyaltyProfile().blockingFirst().totalScores, 0.0)
    }
}
