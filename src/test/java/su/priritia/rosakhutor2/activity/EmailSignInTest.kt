/*
 * Drives the e-mail sign-in screens end to end. Each test starts MainActivity, reaches
 * AuthFragment from the profile section or through onboarding, and waits on the fragment in the
 * container and on visible views rather than on timing. Codes are read back from the server, so a
 * wrong one can be chosen that surely differs.
 */
package su.priritia.rosakhutor2.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.fragments.authreg.AuthFragment
import su.priritia.rosakhutor2.fragments.authreg.OnboardingFragment
import su.priritia.rosakhutor2.fragments.authreg.code.EnterCodeFromMailFragment
import su.priritia.rosakhutor2.fragments.authreg.password.CreatePasswordFragment
import su.priritia.rosakhutor2.fragments.authreg.password.EnterPasswordFragment
import su.priritia.rosakhutor2.fragments.help.GeoPermissionFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import java.util.UUID

/** Sign-in by e-mail: a new e-mail registers and confirms by the mailed code; a known one asks its password. */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest : ShellTest() {

    /**
     * Checks only the view's own visibility, not its parents'.
     */
    private fun MainActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun MainActivity.enterEmail(email: String) {
        // Waits for the auth screen first, so the e-mail field looked up next is the one on it.
        TestBackend.awaitMain { screen() is AuthFragment }
        findViewById<EditText>(R.id.etEmail).setText(email)
        click(R.id.tvNext)
    }

    private fun MainActivity.typeCode(code: String) {
        // The field is emptied before each code, so its listeners see the text pass through empty
        // before the new code arrives.
        findViewById<EditText>(R.id.etInputPassword).setText("")
        findViewById<EditText>(R.id.etInputPassword).setText(code)
    }

    @Test
    fun newEmailRegistersConfirmsByMailedCodeAndSignsIn() {
        val email = "new.${UUID.randomUUID()}@mail.example"
        val activity = start()
        activity.click(R.id.profileSectionView)
        TestBackend.awaitMain { activity.screen() is MyRosaFragment }
        activity.click(R.id.tvTakePart)
        activity.enterEmail(email)

        TestBackend.awaitMain { activity.screen() is CreatePasswordFragment }
        activity.findViewById<EditText>(R.id.etPassword).setText(Accounts.PASSWORD)
        activity.click(R.id.tvNext)
        // The visible resend timer confirms the mail step was reached before its code is read from
        // the server.
        TestBackend.awaitMain { activity.screen() is EnterCodeFromMailFragment && activity.shown(R.id.tvResendTimer) }
        val firstCode = TestBackend.server.lastCodeSentTo(email)!!

        // Picks a code sure to be wrong: 1111 when the server sent 0000, otherwise 0000.
        activity.typeCode(if (firstCode == "0000") "1111" else "0000")
        TestBackend.awaitMain { activity.shown(R.id.tvInvalidCode) }

        // the user comes back a second before the three minutes' wait is up: the resend shows when it is
        Components.getInstance().commonComponentsContainer().preferencesHelper.putLong("PREF_RESEND_SMS_CODE_TIME", System.currentTimeMillis() - 179_000)
        // The pause and resume are what the screen reacts to; awaitMain then runs the main clock
        // past the remaining second.
        leaveAndComeBack()
        TestBackend.awaitMain { activity.shown(R.id.tvResend) }
        activity.click(R.id.tvResend)
        // Two code lines for this e-mail in the server log, the first mail and the resend, show a
        // second code went out.
        TestBackend.awaitMain { TestBackend.server.log().count { it.startsWith("code $email ") } == 2 && activity.shown(R.id.tvResendTimer) }

        // Uses the resent code, the last one the server logged for this e-mail.
        activity.typeCode(TestBackend.server.lastCodeSentTo(email)!!)
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.mainViewModel().user != null }
        assertEquals(email, activity.mainViewModel().user!!.email)
    }

    @Test
    fun knownEmailAsksItsPasswordWrongOneIsShownUnconfirmedGoesToTheCode() {
        // Registered but not confirmed, so even the right password must lead to the mailed-code
        // screen.
        val unconfirmed = Accounts.create(confirmed = false)
        val activity = start()
        activity.click(R.id.profileSectionView)
        TestBackend.awaitMain { activity.screen() is MyRosaFragment }
        activity.click(R.id.tvTakePart)
        activity.enterEmail(unconfirmed)
        TestBackend.awaitMain { activity.screen() is EnterPasswordFragment }

        activity.findViewById<EditText>(R.id.etPassword).setText("wrong12")
        activity.click(R.id.tvNext)
        TestBackend.awaitMain { activity.shown(R.id.tvTopRightHint) }
        // The hint must be the incorrect-password text, not just any hint in that place.
        assertEquals(activity.getString(R.string.incorrect_password), activity.findViewById<TextView>(R.id.tvTopRightHint).text.toString())

        activity.findViewById<EditText>(R.id.etPassword).setText(Accounts.PASSWORD)
        activity.click(R.id.tvNext)
        TestBackend.awaitMain { activity.screen() is EnterCodeFromMailFragment }
        // The description must name the e-mail the code went to.
        assertTrue(activity.findViewById<TextView>(R.id.tvDescription).text.contains(unconfirmed))
    }

    @Test
    fun notNowLeavesSignInForTheLocationScreen() {
        // firstStart true writes the flag so that onboarding runs before sign-in.
        val activity = start(firstStart = true)
        // Each page is matched by its exact title before its button is pressed, so a missing or
        // reordered page fails the wait.
        for (title in listOf("Добро пожаловать на Роза Хутор", "Погода и веб-камеры", "Программа лояльности")) {
            TestBackend.awaitMain { activity.screen() is OnboardingFragment && activity.findViewById<TextView?>(R.id.tvTitle)?.text == title }
            // Presses the bottom frame's first child, whatever button the page puts there.
            activity.findViewById<ViewGroup>(R.id.frameBottomButton).getChildAt(0).performClick()
        }
        TestBackend.awaitMain { activity.screen() is AuthFragment }
        activity.click(R.id.tvNotNow)
        TestBackend.awaitMain { activity.screen() is GeoPermissionFragment }
    }
}
