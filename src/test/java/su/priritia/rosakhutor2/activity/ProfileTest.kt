/*
 * Signs in a new account before the app starts, opens the profile editor from My Rosa and edits
 * one field at a time. After each edit, the test waits until the main view model's user carries
 * the new value. The names are checked on the server itself, and the other fields through the
 * saved user. The phone is saved twice: as a local number, and again after another country is
 * picked in the country dialog, whose flags must load in every row and in the phone field. Signing
 * out must drop the user, remove the session token from preferences and end with a logout call in
 * the server log.
 */
package su.priritia.rosakhutor2.activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.dialog.SelectCountryDialog
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.fragments.profile.EditProfileFragment
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.UserApi
import su.priritia.rosakhutor2.network.model.profile.User

/** The profile a user edits is saved on the server; signing out ends the session. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : ShellTest() {

    /**
     * Blocks on the server's profile for the current session.
     */
    private fun serverProfile(): User = ApiProvider.getInstance().get(UserApi::class.java).profile().blockingGet()

    @Test
    fun editedProfileIsSavedAndSignOutClearsTheSession() {
        Accounts.signIn(Accounts.create())
        val activity = start()
        fun saved() = activity.mainViewModel().user // as the server answered the last update
        activity.click(R.id.profileSectionView)
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.findViewById<View>(R.id.ivEdit).visibility == View.VISIBLE }
        activity.click(R.id.ivEdit)
        TestBackend.awaitMain { activity.screen() is EditProfileFragment }

        activity.findViewById<EditText>(R.id.etSurname).setText("Иванова")
        activity.findViewById<EditText>(R.id.etName).setText("Анна")
        activity.findViewById<EditText>(R.id.etMiddleName).setText("Петровна")
        // Only the city gets the done action; the names set above must reach the server with it,
        // as the check below shows.
        activity.findViewById<EditText>(R.id.etCity).apply { setText("Сочи") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The city reaching the saved user marks the update as answered before the server is read.
        TestBackend.awaitMain { saved()?.city == "Сочи" }
        serverProfile().let { assertEquals(listOf("Иванова", "Анна", "Петровна"), listOf(it.lastName, it.name, it.secondName)) }

        activity.click(R.id.tvBirthDate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 17) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.awaitMain { saved()?.birthday == "17.05.1990" }

        // Digits alone are compared, so spaces, brackets or a plus in the saved phone do not
        // count.
        activity.findViewById<EditText>(R.id.etPhoneNumber).apply { setText("89161230000") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        TestBackend.awaitMain { saved()?.phone?.filter { it.isDigit() } == "79161230000" } // a leading 8 is Russia's +7

        activity.click(R.id.llCountry)
        // The dialog is the latest one shown, and its list is searched until a row with Belarus
        // appears.
        val countries = (ShadowDialog.getLatestDialog() as SelectCountryDialog).findViewById<RecyclerView>(R.id.recyclerView)
        TestBackend.awaitMain { countries.all().any { (it as? TextView)?.text?.contains("Belarus") == true } }
        fun flagShown(v: View) = ((v as ImageView).drawable as? BitmapDrawable)?.bitmap != null
        TestBackend.awaitMain { // the flags copied from the app's assets, in each row and in the phone field
            // Every laid-out row must have a loaded flag: with 8 rows shown, 8 flag views must
            // each hold a bitmap.
            countries.all().filter { it.id == R.id.ivFlag }.let { it.size == countries.childCount && it.all(::flagShown) }
                    && flagShown(activity.findViewById(R.id.ivFlag))
        }
        var row = countries.all().first { (it as? TextView)?.text?.contains("Belarus") == true }
        // Climbs by identity to the list's direct child, the row whose click picks the country.
        while (row.parent !== countries) row = row.parent as View
        row.performClick()
        // The picked country shows as its two-letter code next to the phone field.
        TestBackend.awaitMain { activity.findViewById<TextView>(R.id.tvSelectedCountry).text == "BY" }
        activity.findViewById<EditText>(R.id.etPhoneNumber).apply { setText("+375291234567") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // After the country change, the saved digits are exactly those typed, with no code swapped
        // in.
        TestBackend.awaitMain { saved()?.phone?.filter { it.isDigit() } == "375291234567" }

        activity.click(R.id.tvLogout)
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.mainViewModel().user == null }
        assertNull(PreferencesUtils.Network.getSessionToken(Components.getInstance().commonComponentsContainer().preferencesHelper))
        // The last auth request in the log must be the logout one, so the sign-out reached the
        // server.
        assertEquals("GET api/auth/logout", TestBackend.server.log().last { it.startsWith("GET api/auth") })
    }
}
