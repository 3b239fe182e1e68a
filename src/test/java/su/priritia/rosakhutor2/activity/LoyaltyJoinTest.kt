/*
 * Two sign-up paths through the loyalty screens, each a chain of fragments reached in a fixed
 * order: phone, password and SMS code, then either the profile and birth-date screens or straight
 * back to My Rosa. Each step waits for the next fragment before filling its fields, because those
 * fields belong to that fragment's view. The SMS code is read from the test backend's server for
 * the entered number. The end state is checked on MainViewModel's user and on the My Rosa views.
 */
package su.priritia.rosakhutor2.activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.authreg.password.EnterPasswordLoyaltyFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.fragments.myrosa.auth.EnterCodeFromSmsLoyaltyFragment
import su.priritia.rosakhutor2.fragments.myrosa.auth.EnterPhoneLoyaltyFragment
import su.priritia.rosakhutor2.fragments.myrosa.auth.LetsGetAcquaintedBirthDateFragment
import su.priritia.rosakhutor2.fragments.myrosa.auth.LetsGetAcquaintedFragment

/** A signed-in user joins the loyalty programme: phone, password, SMS code, then the missing profile data. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJoinTest : ShellTest() {

    @Test
    fun joinConfirmsThePhoneBySmsAndCompletesTheProfile() {
        Accounts.signIn(Accounts.create())
        val activity = start()
        activity.click(R.id.profileSectionView)
        // The user must be loaded in the view model before tvTakePart is clicked.
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.mainViewModel().user != null }
        activity.click(R.id.tvTakePart)

        TestBackend.awaitMain { activity.screen() is EnterPhoneLoyaltyFragment }
        // The number is typed with a plus, but the sent code and the stored phone are both looked
        // up by digits only.
        activity.findViewById<EditText>(R.id.etPhoneNumber).setText("+79001234567")
        activity.click(R.id.tvNext)
        TestBackend.awaitMain { activity.screen() is EnterPasswordLoyaltyFragment }
        activity.findViewById<EditText>(R.id.etPassword).setText(Accounts.PASSWORD)
        activity.click(R.id.tvNext)

        TestBackend.awaitMain { activity.screen() is EnterCodeFromSmsLoyaltyFragment }
        val code = TestBackend.server.lastCodeSentTo("79001234567")!!
        val input = activity.findViewById<EditText>(R.id.etInputPassword)
        // Picks whichever of the two five-digit strings differs from the real code, so the entry
        // is surely wrong, and expects tvInvalidCode to appear.
        input.setText(if (code == "00000") "11111" else "00000")
        TestBackend.awaitMain { activity.findViewById<View>(R.id.tvInvalidCode).visibility == View.VISIBLE }
        // The field is cleared before the right code goes in, and no button is clicked: the code
        // is acted on as typed.
        input.setText("")
        input.setText(code)

        TestBackend.awaitMain { activity.screen() is LetsGetAcquaintedFragment }
        activity.findViewById<EditText>(R.id.etSurname).setText("Петров")
        activity.findViewById<EditText>(R.id.etName).setText("Илья")
        activity.findViewById<EditText>(R.id.etMiddleName).setText("Сергеевич")
        activity.findViewById<EditText>(R.id.etCity).setText("Москва")
        activity.click(R.id.tvNext)
        TestBackend.awaitMain { activity.screen() is LetsGetAcquaintedBirthDateFragment }
        activity.click(R.id.tvBirthDate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1985, 0, 2) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.awaitMain { activity.findViewById<TextView>(R.id.tvBirthDate).text.isNotEmpty() }
        activity.click(R.id.tvDone)

        TestBackend.awaitMain {
            // The birthday, the QR code link and the My Rosa screen are awaited together, since
            // the profile save and the screen change may finish in either order.
            activity.screen() is MyRosaFragment && activity.mainViewModel().user?.birthday == "02.01.1985" &&
                    activity.findViewById<View>(R.id.tvYourQRCode).visibility == View.VISIBLE
        }
        val user = activity.mainViewModel().user!!
        // All five profile fields are compared at once as lists, so a failure prints every value.
        assertEquals(listOf("Петров", "Илья", "Сергеевич", "Москва", "79001234567"), listOf(user.lastName, user.name, user.secondName, user.city, user.phone))
        assertEquals(activity.getString(R.string.loyalty_participant_status_welcome), activity.findViewById<TextView>(R.id.tvLevel).text.toString())
    }

    @Test
    fun memberConfirmingOnlyThePhoneReturnsToMyRosaAndAWrongPasswordIsShown() {
        // A member created with phone = null is expected to see tvConfirmPhone on My Rosa.
        Accounts.member(phone = null)
        val activity = start()
        activity.click(R.id.profileSectionView)
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.findViewById<View>(R.id.tvConfirmPhone).isShown }
        activity.click(R.id.tvConfirmPhone)
        TestBackend.awaitMain { activity.screen() is EnterPhoneLoyaltyFragment }
        activity.findViewById<EditText>(R.id.etPhoneNumber).setText("+79007654321")
        activity.click(R.id.tvNext)
        TestBackend.awaitMain { activity.screen() is EnterPasswordLoyaltyFragment }
        activity.findViewById<EditText>(R.id.etPassword).setText("wrong12")
        activity.click(R.id.tvNext)
        // A wrong password keeps the screen and sets tvTopRightHint to the incorrect_password
        // text.
        TestBackend.awaitMain { activity.findViewById<TextView>(R.id.tvTopRightHint).text == activity.getString(R.string.incorrect_password) }
        activity.findViewById<EditText>(R.id.etPassword).setText(Accounts.PASSWORD)
        activity.click(R.id.tvNext)

        TestBackend.awaitMain { activity.screen() is EnterCodeFromSmsLoyaltyFragment }
        activity.findViewById<EditText>(R.id.etInputPassword).setText(TestBackend.server.lastCodeSentTo("79007654321"))
        // This path returns to My Rosa with the QR code shown right after the code, skipping the
        // profile screens.
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.findViewById<View>(R.id.tvYourQRCode).isShown }
    }
}
