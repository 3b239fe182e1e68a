package su.priritia.rosakhutor2.activity

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.myrosa.MyQrCodeFragment
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi

/** A member's own QR code comes from the server, is drawn on screen and asked again on "update". */
@RunWith(RobolectricTestRunner::class)
class MyQrCodeTest : ShellTest() {

    @Test
    fun qrCodeFromTheServerIsDrawnAndUpdated() {
        Accounts.member()
        val expected = ApiProvider.getInstance().get(LoyaltyProgramApi::class.java).myQrCode.blockingGet()
        val activity = start()
        activity.mainViewModel().myQrCodeLiveData.value = null
        activity.click(R.id.profileSectionView)
        TestBackend.awaitMain { activity.findViewById<android.view.View>(R.id.tvYourQRCode)?.isShown == true }
        activity.click(R.id.tvYourQRCode)
        fun image() = (activity.findViewById<ImageView?>(R.id.ivQrCode)?.drawable as? BitmapDrawable)?.bitmap
        TestBackend.awaitMain { activity.screen() is MyQrCodeFragment && image() != null }
        assertEquals(expected, image()!!.decodeQr())

        val asked = TestBackend.server.log().count { it == "GET api/loyalty/my-qr" }
        activity.click(R.id.tvUpdateQrCode)
        TestBackend.awaitMain { TestBackend.server.log().count { it == "GET api/loyalty/my-qr" } == asked + 1 }
    }
}
