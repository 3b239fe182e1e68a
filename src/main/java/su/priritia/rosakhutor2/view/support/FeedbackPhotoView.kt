/*
 * Shows a feedback photo file as a thumbnail with a remove button; setData decodes the file and
 * routes a remove tap to removeListener with that same file.
 */
package su.priritia.rosakhutor2.view.support

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet

import java.io.File

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewFeedbackPhotoBinding
import su.priritia.rosakhutor2.view.CustomDataView

class FeedbackPhotoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : CustomDataView<ViewFeedbackPhotoBinding, File>(context, attrs, defStyleAttr) {

    var removeListener: (File) -> Unit = {}

    override fun setData(model: File) {
        binding.ivPhoto.setImageBitmap(BitmapFactory.decodeFile(model.path, BitmapFactory.Options().apply {
            // A sample size of 4 decodes a quarter of the width and height, so a 4000x3000 photo
            // loads as 1000x750.
            inSampleSize = 4
        }))
        binding.ivRemove.setOnClickListener { removeListener(model) }
    }

    override fun getLayoutRes() = R.layout.view_feedback_photo
}
