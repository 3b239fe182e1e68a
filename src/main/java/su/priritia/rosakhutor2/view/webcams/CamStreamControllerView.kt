/*
 * Holds the controls shown over a webcam stream: a title, labels for the previous and next
 * cameras, and a close button. The previous and next labels are filled by whatever
 * PreviousAndNextBehavior the host assigns. Until one is assigned, setPrevious and setNext do
 * nothing.
 */
package su.priritia.rosakhutor2.view.webcams

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import kotlin.jvm.JvmOverloads

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewCamStreamControllerBinding
import su.priritia.rosakhutor2.network.model.Webcam
import su.priritia.rosakhutor2.uibehaviors.webcams.PreviousAndNextBehavior
import su.priritia.rosakhutor2.view.CustomView

class CamStreamControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0)
    : CustomView<ViewCamStreamControllerBinding>(context, attrs, defStyleAttr) {

    /**
     * Public and nullable. It stays null until the host sets it, and the safe calls below skip the
     * label update while it is null.
     */
    var previousAndNextBehavior: PreviousAndNextBehavior<Webcam, TextView>? = null

    fun setCurrentTitle(title: String?) {
        binding.tvTitle.text = title
    }

    /**
     * A null item is passed through unchanged, so the behavior decides how the label looks when
     * there is no previous camera.
     */
    fun setPrevious(item: Webcam?) {
        previousAndNextBehavior?.setPrevious(item, binding.tvPreviousCam)
    }

    fun setNext(item: Webcam?) {
        previousAndNextBehavior?.setNext(item, binding.tvNextCam)
    }

    fun setCloseClickListener(listener: View.OnClickListener) {
        binding.ivClose.setOnClickListener(listener)
    }

    override fun getLayoutRes(): Int = R.layout.view_cam_stream_controller
}
