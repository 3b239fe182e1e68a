/*
 * Checks the QR screen against the server: the expected code is fetched through the same
 * LoyaltyProgramApi that the app uses, and the drawn bitmap is decoded and compared with it. The
 * server's request log counts calls to the QR endpoint, so a click on update must add exactly one.
 * The second test signs the first member out through the profile editor and signs another member
 * in. The drawn code must then equal that member's code on the server.
 */
package su.priritia.rosakhutor2.activity

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.myrosa.MyQrCodeFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.fragments.profile.EditProfileFragment
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi

/** A member's own QR code comes from the server, is drawn on screen and asked again on "update"; the next member signed in on the app sees theirs. */
@RunWith(RobolectricTestRunner::class)
class MyQrCodeTest : ShellTest() {

    /**
     * Blocks on the API call for whichever account the session is for at that moment, so its order
     * around Accounts.member() decides whose code it returns.
     */
    private fun serverQrCode(): String = ApiProvider.getInstance().get(LoyaltyProgramApi::class.java).myQrCode.blockingGet()

    /** Opens My Rosa, then "Мой QR-код", and reads the code drawn there. */
    private fun MainActivity.shownQrCode(): String {
        click(R.id.profileSectionView)
        TestBackend.awaitMain { findViewById<View>(R.id.tvYourQRCode)?.isShown == true }
        click(R.id.tvYourQRCode)
        // Null until a bitmap drawable is set, so the wait below also covers the image being
        // drawn.
        fun image() = (findViewById<ImageView?>(R.id.ivQrCode)?.drawable as? BitmapDrawable)?.bitmap
        TestBackend.awaitMain { screen() is MyQrCodeFragment && image() != null }
        return image()!!.decodeQr()
    }

    @Test
    fun qrCodeFromTheServerIsDrawnAndUpdated() {
        Accounts.member()
        val expected = serverQrCode()
        val activity = start()
        // The QR live data is emptied before the screen opens, so the code that gets drawn is not
        // one the view model already held.
        activity.mainViewModel().myQrCodeLiveData.value = null
        assertEquals(expected, activity.shownQrCode())

        // Counts exact log entries for the QR endpoint before the click; the wait ends when one
        // more is logged.
        val asked = TestBackend.server.log().count { it == "GET api/loyalty/my-qr" }
        activity.click(R.id.tvUpdateQrCode)
        TestBackend.awaitMain { TestBackend.server.log().count { it == "GET api/loyalty/my-qr" } == asked + 1 }
    }

    @Test
    fun nextMemberSigningInAfterASignOutSeesTheirOwnCode() {
        val next = Accounts.member()
        // next's code is read while next is current; another member is made after it, and the app
        // starts with that one.
        val nextCode = serverQrCode()
        Accounts.member()
        val activity = start()
        activity.shownQrCode()
        activity.onBackPressed()
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.findViewById<View>(R.id.ivEdit).isShown }
        activity.click(R.id.ivEdit)
        TestBackend.awaitMain { activity.screen() is EditProfileFragment }
        activity.click(R.id.tvLogout)
        // Sign-out is complete when My Rosa shows again and the main view model holds no user.
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.mainViewModel().user == null }

        // Only now does next sign in, so the code shown below is read after a change of user
        // within the same run.
        activity.signInAs(next)
        assertEquals(nextCode, activity.shownQrCode())
    }
}
