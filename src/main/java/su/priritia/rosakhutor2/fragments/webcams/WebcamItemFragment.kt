/*
 * Shows a preview of the webcam selected in the shared map view model: its name, its description,
 * links to the neighbouring cameras and a live stream. The behaviour objects are created in
 * onFragmentCreated, before any view exists, and attached to the binding's views in onCreateView.
 * Each non-null camera state from the view model fills in the text, sets the previous and next
 * labels and plays that camera's hls stream. Expanding the preview card or tapping the full-screen
 * button switches to the stream fragment. The stream pauses in onPause and resumes after a short
 * delay in onResume.
 */
package su.priritia.rosakhutor2.fragments.webcams

import android.os.Handler
import android.view.View
import android.widget.TextView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentWebcamPreviewBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.network.model.Webcam
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingSimpleBehavior
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingToolbarStateChangeBehavior
import su.priritia.rosakhutor2.uibehaviors.coordinator.PreviewWithCardViewBehavior
import su.priritia.rosakhutor2.uibehaviors.coordinator.PreviewWithImageInCardViewBehavior
import su.priritia.rosakhutor2.uibehaviors.coordinator.arrow.ChangeImageDraggableArrowBehavior
import su.priritia.rosakhutor2.uibehaviors.coordinator.arrow.DraggableArrowBehavior
import su.priritia.rosakhutor2.uibehaviors.webcams.ExoPlayerWebcamStreamBehavior
import su.priritia.rosakhutor2.uibehaviors.webcams.PreviousAndNextBehavior
import su.priritia.rosakhutor2.uibehaviors.webcams.SetPreviousAndNextCamerasBehavior
import su.priritia.rosakhutor2.uibehaviors.webcams.WebcamStreamBehavior

class WebcamItemFragment : BaseFragment<FragmentWebcamPreviewBinding>() {
    private lateinit var draggableArrowBehavior: DraggableArrowBehavior
    private lateinit var previewWithCardViewBehavior: PreviewWithCardViewBehavior
    private lateinit var collapsingStateChangeBehavior: CollapsingToolbarStateChangeBehavior
    private lateinit var previousAndNextBehavior: PreviousAndNextBehavior<Webcam, TextView>
    private lateinit var webcamStreamBehavior: WebcamStreamBehavior

    /**
     * Delay in milliseconds between onResume and resuming the stream.
     */
    private val DELAY_TO_RESUME_WEBCAM = 300L


    override fun getFragmentType(): FragmentType {
        return FragmentType.WEBCAM_PREVIEW
    }

    override fun onFragmentCreated() {
        super.onFragmentCreated()
        initBehaviors()
    }

    private fun initBehaviors() {
        draggableArrowBehavior = ChangeImageDraggableArrowBehavior()
        previewWithCardViewBehavior = PreviewWithImageInCardViewBehavior().apply {
            setExpandedListener { toStream() }
        }
        collapsingStateChangeBehavior = CollapsingSimpleBehavior()
        // Choosing a neighbouring camera passes it to selectWebcam on the map view model.
        previousAndNextBehavior = SetPreviousAndNextCamerasBehavior {
            mapViewModel.selectWebcam(it)
        }
    }

    override fun onCreateView(root: View) {
        // Built here rather than in initBehaviors because it needs binding.playerView, which
        // exists only once the layout is inflated.
        webcamStreamBehavior = ExoPlayerWebcamStreamBehavior(this, binding.playerView)
        setUiBehaviorsData()
        binding.btClose.setOnClickListener { back() }
        observeToViewModel()
        binding.btToFullScreen.setBackgroundResource(R.drawable.clickable_rect_t10_blued2_r8)
        binding.btToFullScreen.setOnClickListener { toStream() }
    }

    override fun onResume() {
        super.onResume()
        // The isResumed check drops the resume if the fragment was paused within the 300 ms, so a
        // late callback cannot restart a stream after onPause.
        Handler().postDelayed({
            if (isResumed) webcamStreamBehavior.resume()
        }, DELAY_TO_RESUME_WEBCAM)

    }

    override fun onPause() {
        super.onPause()
        webcamStreamBehavior.pause()
    }

    private fun setUiBehaviorsData() {
        draggableArrowBehavior.setDraggableArrowChangeStateHandler(binding.coordinatorLayoutContent, binding.ivDraggableArrow)
        previewWithCardViewBehavior.apply {
            setCoordinatorStateChangeHandler(this@WebcamItemFragment, binding.coordinatorLayoutContent)
            setTopCardView(binding.cardViewImage)
        }
        collapsingStateChangeBehavior.setCollapsingToolbarStateChangeHandler(binding.appBarLayout, binding.collapsingToolbarLayout)
    }

    private fun observeToViewModel() {
        observeNotNull(mapViewModel.mapStateInfoLiveData, this) {
            // Other item types leave the screen unchanged; the cast relies on CAMERA states being
            // Webcam instances.
            if (it.itemType == ItemType.CAMERA) {
                val webcam = it as Webcam
                setWebcamInfo(webcam)
                webcamStreamBehavior.playStream(webcam.hls)
            }
        }
    }

    private fun setWebcamInfo(webcam: Webcam) {
        binding.tvContentTitle.text = webcam.name
        binding.tvDistance.text = webcam.description

        // The neighbours are looked up again for every camera shown, so the labels always follow
        // the camera currently displayed.
        previousAndNextBehavior.setPrevious(mapViewModel.getPreviousWebcam(webcam), binding.tvPreviousCam)
        previousAndNextBehavior.setNext(mapViewModel.getNextWebcam(webcam), binding.tvNextCam)
    }

    private fun toStream() {
        mainViewModel.switchFragment(FragmentType.WEBCAM_STREAM)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_webcam_preview
    }

}
