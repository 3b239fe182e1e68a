/*
 * Base for screens that show a QR code sized to the screen width, minus twice the size_36 margin.
 * onCreateView fixes the top padding, sets the image height to that size and sets up the toolbar.
 * Subclasses then call generateQrImage with their text: it encodes a square bitmap and hands it to
 * setBitmapToImageView. That method keeps the bitmap in qrCodeBitmap, and onDestroyView recycles
 * it.
 */
package su.priritia.rosakhutor2.fragments.myrosa

import android.graphics.Bitmap
import android.view.View
import android.widget.LinearLayout

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentMyQrCodeBinding
import su.priritia.rosakhutor2.fragments.BaseFragment

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseQrCodeFragment : BaseFragment<FragmentMyQrCodeBinding>() {

    /**
     * Bitmap now shown in ivQrCode and owned by this fragment; it is recycled when replaced or
     * when the view is destroyed.
     */
    protected var qrCodeBitmap: Bitmap? = null

    override fun getLayoutRes() = R.layout.fragment_my_qr_code

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        fixHeightCodeImageView()
        setToolbar()
    }

    protected open fun fixHeightCodeImageView() {
        binding.ivQrCode.also { imageView ->
            val lp = imageView.layoutParams as LinearLayout.LayoutParams
            // Uses the same size that generateQrImage encodes at, so the bitmap fills the image
            // view's height.
            lp.height = getQrCodeSize()
            imageView.layoutParams = lp
        }
    }

    protected open fun setToolbar() {
        binding.toolbar.setLeftButton(R.drawable.ic_back_black) { back() }
    }

    /**
     * For example, a 1080 px wide screen where size_36 resolves to 108 px gives 1080 − 216 = 864
     * px.
     */
    protected open fun getQrCodeSize(): Int =
        resources.displayMetrics.widthPixels - resources.getDimensionPixelOffset(R.dimen.size_36) * 2

    protected open fun generateQrImage(qrCodeString: String) {
        val size = getQrCodeSize()
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix = multiFormatWriter.encode(qrCodeString, BarcodeFormat.QR_CODE, size, size)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            setBitmapToImageView(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    protected open fun setBitmapToImageView(bitmap: Bitmap) {
        // The new bitmap is attached before the old one is recycled, so the view never draws a
        // recycled bitmap.
        binding.ivQrCode.setImageBitmap(bitmap)
        qrCodeBitmap?.recycle()
        qrCodeBitmap = null
        qrCodeBitmap = bitmap
    }

    override fun onDestroyView() {
        if (qrCodeBitmap != null) {
            // Detaches the bitmap from the view before recycling it.
            binding.ivQrCode.setImageBitmap(null)
            qrCodeBitmap?.recycle()
            qrCodeBitmap = null
        }
        super.onDestroyView()
    }

}
