/*
 * Shows one Webcam as a list row: setData loads the cover image through ImageUtils with the
 * clap_camera drawable as its third argument and fills the name and location text views, while
 * getLayoutRes names the layout for the base class.
 */
package su.priritia.rosakhutor2.view.mapobjects.webcams

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewWebcamItemBinding
import su.priritia.rosakhutor2.helpers.utils.ImageUtils
import su.priritia.rosakhutor2.network.model.Webcam
import su.priritia.rosakhutor2.view.CustomListItemView

class WebcamItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomListItemView<ViewWebcamItemBinding, Webcam>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun setData(model: Webcam) {
        ImageUtils.loadImage(model.cover, binding.ivCoverImage, R.drawable.clap_camera)
        binding.tvName.text = model.name
        // The location line shows the webcam's description field.
        binding.tvLocation.text = model.description
    }

    override fun getLayoutRes(): Int = R.layout.view_webcam_item
}
