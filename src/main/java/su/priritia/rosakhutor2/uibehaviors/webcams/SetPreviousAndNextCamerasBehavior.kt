/*
 * Shows a neighbouring webcam's name in a TextView and forwards taps on it to selectListener. Both
 * directions share one binding routine.
 */
package su.priritia.rosakhutor2.uibehaviors.webcams

import android.view.View
import android.widget.TextView
import su.priritia.rosakhutor2.network.model.Webcam

/**
 * The default listener ignores selections until a real one is assigned.
 */
class SetPreviousAndNextCamerasBehavior constructor(var selectListener: (Webcam) -> Unit = { _ -> }) : PreviousAndNextBehavior<Webcam, TextView> {
    override fun setPrevious(item: Webcam?, setTo: TextView?) {
        setWebcamToTv(item, setTo)
    }

    override fun setNext(item: Webcam?, setTo: TextView?) {
        setWebcamToTv(item, setTo)
    }

    private fun setWebcamToTv(webcam: Webcam?, tv: TextView?) {
        webcam?.let {
            tv?.visibility = View.VISIBLE
            tv?.text = it.name
        } ?: {
            tv?.visibility = View.INVISIBLE
        }()
        // The listener is attached even for a null webcam, but select then does nothing.
        tv?.setOnClickListener { select(webcam) }
    }

    private fun select(webcam: Webcam?) {
        webcam?.let {
            selectListener.invoke(it)
        }
    }
}
