/*
 * Plays one webcam's HLS stream full screen in landscape and keeps an overlay controller in step
 * with the selected camera. On view creation it builds an ExoPlayer-backed stream behavior on the
 * player view, wires the overlay's previous, next and close actions, and observes the map view
 * model's state. Previous and next only call changeWebcam, so it is the observer that updates the
 * title, the neighbour buttons and the stream. Playback pauses and resumes with the fragment.
 */
package su.priritia.rosakhutor2.fragments.webcams

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.BaseLandscapeFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.network.model.Webcam
import su.priritia.rosakhutor2.uibehaviors.webcams.ExoPlayerWebcamStreamBehavior
import su.priritia.rosakhutor2.uibehaviors.webcams.SetPreviousAndNextCamerasBehavior
import su.priritia.rosakhutor2.uibehaviors.webcams.WebcamStreamBehavior
import su.priritia.rosakhutor2.databinding.FragmentWebcamStreamBinding
import android.view.View

class WebcamStreamFragment : BaseLandscapeFragment<FragmentWebcamStreamBinding>() {

    private lateinit var webcamStreamBehavior: WebcamStreamBehavior

    override fun getLayoutRes(): Int
        = R.layout.fragment_webcam_stream

    override fun getFragmentType(): FragmentType
        = FragmentType.WEBCAM_STREAM

    override fun onCreateView(root: View) {
        webcamStreamBehavior = ExoPlayerWebcamStreamBehavior(this, binding.playerView)
        binding.playerView.requestFocus()
        setupControllerView()
        observeToWebcams()
    }

    override fun onResume() {
        super.onResume()
        webcamStreamBehavior.resume()
    }

    override fun onPause() {
        super.onPause()
        webcamStreamBehavior.pause()
    }

    private fun setupControllerView() {
        binding.camStreamControllerView.previousAndNextBehavior = SetPreviousAndNextCamerasBehavior { webcam -> mapViewModel.changeWebcam(webcam) }
        binding.camStreamControllerView.setCloseClickListener { back() }
        // Mirrors the player's built-in controller visibility onto the custom overlay, so both
        // appear and hide together.
        binding.playerView.setControllerVisibilityListener({ visibility -> binding.camStreamControllerView.visibility = visibility })
    }

    private fun observeToWebcams() {
        mapViewModel.mapStateInfoLiveData.observeNotNull(this) { mapObject: MapObject ->
            if (mapObject.itemType === ItemType.CAMERA) {
                val webcam = mapObject as Webcam
                setWebCamInfo(webcam)
                webcamStreamBehavior.playStream(webcam.hls)

            }
        }
    }

    private fun setWebCamInfo(webcam: Webcam) {
        binding.camStreamControllerView.setCurrentTitle(webcam.name)
        // The view model works out the neighbours relative to this webcam, and they are refreshed
        // on every camera change.
        binding.camStreamControllerView.setPrevious(mapViewModel.getPreviousWebcam(webcam))
        binding.camStreamControllerView.setNext(mapViewModel.getNextWebcam(webcam))
    }
}
