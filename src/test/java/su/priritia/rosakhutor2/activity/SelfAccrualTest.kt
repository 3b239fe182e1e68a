/*
 * Tests self-accrual from a receipt QR code without a real camera. Frame fakes a camera Image
 * whose single luminance plane draws the QR code of a given text. The test calls the scanner
 * view's private decode on that frame by reflection and passes the result to its private scan
 * handler, the two steps a captured frame goes through. The app then sends the receipt and returns
 * to the profile screen, and the member's operation list must hold exactly one operation that
 * names the receipt.
 */
package su.priritia.rosakhutor2.activity

import android.Manifest
import android.media.Image
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.camera.view.Camera2QRScannerView
import su.priritia.rosakhutor2.fragments.myrosa.HowToGetBonusesFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.fragments.myrosa.SelfChargingQRReaderFragment
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi
import su.priritia.rosakhutor2.util.handler.DataHandler
import java.nio.ByteBuffer

/** Self-accrual: a receipt's QR code read by the camera scanner goes to the server, which books the receipt. */
@RunWith(RobolectricTestRunner::class)
class SelfAccrualTest : ShellTest() {

    /** A camera frame (Y plane) showing the QR code of the given text. */
    private class Frame(text: String) : Image() {
        /**
         * A square frame 240 pixels on a side, one byte per pixel.
         */
        private val side = 240
        /**
         * A ZXing BitMatrix of side by side, true where a module is dark.
         */
        private val matrix = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        /**
         * Row-major: index i is column i % side and row i / side, so index 245 is column 5 of row
         * 1. Dark modules become 0 and light ones -1, which is byte 0xFF, full luminance.
         */
        private val y = ByteBuffer.wrap(ByteArray(side * side) { if (matrix[it % side, it / side]) 0 else -1 })
        override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
        override fun getWidth() = side
        override fun getHeight() = side
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        /**
         * One plane with pixel stride 1 and row stride equal to the width, matching the tightly
         * packed buffer above.
         */
        override fun getPlanes() = arrayOf<Plane>(object : Plane() {
            override fun getRowStride() = side
            override fun getPixelStride() = 1
            override fun getBuffer() = y
        })
        override fun close() {}
    }

    @Test
    fun receiptQrReadByTheScannerIsSentAndBooked() {
        val receipt = "t=20261214T1205&s=2450.00&fn=9289000100012345&i=4521&fp=1234567890&n=1"
        Accounts.member()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = start()
        activity.click(R.id.profileSectionView)
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.findViewById<android.view.View>(R.id.tvSelfAccrual).isShown }
        activity.click(R.id.tvSelfAccrual)
        TestBackend.awaitMain { activity.screen() is HowToGetBonusesFragment }
        // Acknowledging the how-to screen leads on to the QR reader.
        activity.click(R.id.tvUnderstand)
        TestBackend.awaitMain { activity.screen() is SelfChargingQRReaderFragment }

        // the scanner's camera thread hands each captured frame to its decoder, and what it reads to the screen
        val scanner = activity.findViewById<Camera2QRScannerView>(R.id.camera2QRScannerView)
        val decode = Camera2QRScannerView::class.java.getDeclaredMethod("decode", Image::class.java).apply { isAccessible = true }
        // The cast to String fails if decode returns null for the frame.
        val text = decode.invoke(scanner, Frame(receipt)) as String
        @Suppress("UNCHECKED_CAST")
        (Camera2QRScannerView::class.java.getDeclaredField("scanHandler").apply { isAccessible = true }.get(scanner) as DataHandler<String>).handle(text)

        TestBackend.awaitMain { activity.screen() is MyRosaFragment }
        // Reads the member's operations through the app's own API client, blocking for the first
        // emission.
        val operations = ApiProvider.getInstance().get(LoyaltyProgramApi::class.java).loyaltyProgramOperations().blockingFirst()
        // single() also requires exactly one operation, so a duplicate booking fails the test. The
        // receipt text must come back verbatim in the reason.
        assertEquals("Чек по QR-коду $receipt", operations.single().reason)
    }
}
