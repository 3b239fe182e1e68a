/*
 * Renders an editable feedback form bound to a FeedbackForm, writing the typed text, chosen type
 * and photos straight back into that object. The host sets sendListener, addPhotoListener and
 * selectTypeListener, then reports results through setSelectedForm and addPhoto, which re-render
 * the view. The send button is enabled only while form.isTextEntered() holds. The photo area is
 * rebuilt from form.photos on every change.
 */
package su.priritia.rosakhutor2.view.support

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewFeedbackFormBinding
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.ui.LambdaTextWatcher
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.IId
import su.priritia.rosakhutor2.model.IIdTitle
import su.priritia.rosakhutor2.model.support.FeedbackForm
import su.priritia.rosakhutor2.view.CustomDataView
import java.io.File

class FeedbackFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomDataView<ViewFeedbackFormBinding, FeedbackForm>(context, attrs, defStyleAttr) {
    /**
     * Callbacks default to no-ops, so the view works before the host assigns them.
     */
    var sendListener: (form: FeedbackForm) -> Unit = {}
    var addPhotoListener: () -> Unit = {}
    var selectTypeListener: (form: IIdTitle?) -> Unit = {}

    init {
        this.fixEt()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun fixEt() {
        binding.etInputFeedbackText.setOnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            false
        }
    }

    override fun setData(model: FeedbackForm) {
        this.setListeners(model)
        this.addPhotosViews(model)
    }

    private fun setListeners(form: FeedbackForm) {
        // setText runs before this call's watcher is added, so that watcher does not fire for the
        // initial text.
        binding.etInputFeedbackText.setText(form.text)
        binding.etInputFeedbackText.addTextChangedListener(LambdaTextWatcher {
            form.text = it.toString()
            checkSendEnabled(form)
        })
        binding.tvSendFeedback.setOnClickListener {
            Utils.KeyBoard.hideKeyboardSafe(binding.etInputFeedbackText)
            sendListener.invoke(form)
        }
        binding.frameSend.setOnClickListener {
            sendListener.invoke(form)
        }
        binding.tvFormType.setOnClickListener {
            selectTypeListener.invoke(form.getSelectedTypeOrDefault())
        }
        binding.tvAddPhoto.addRipple(R.color.light_violet_f6).setOnClickListener {
            addPhotoListener.invoke()
        }
        checkSendEnabled(form)
    }

    private fun checkSendEnabled(form:FeedbackForm) {
            binding.tvSendFeedback.isEnabled = form.isTextEntered()
            binding.tvSendFeedback.isClickable = form.isTextEntered()
    }

    fun setSelectedForm(form: FeedbackForm?, selected: IIdTitle?, isDefault: Boolean = false) {
        // With a null form, only the type label is cleared and nothing is re-rendered.
        form?.type = selected
        if (isDefault) {
            form?.defaultVariant = selected
        }
        binding.tvFormType.text = form?.getSelectedTypeOrDefault()?.modelTitle
        form?.let { setData(it) }
    }

    fun addPhoto(form: FeedbackForm?, photoFile: File) {
        form?.photos?.add(photoFile)
        addPhotosViews(form)
    }

    private fun addPhotosViews(form: FeedbackForm?) {
        // Views are always removed first, so a null form leaves an empty photo area and
        // tvAddPhoto's visibility unchanged.
        binding.flowLayout.removeAllViews()
        form?.let { _form ->
            if (_form.photos.isNotEmpty()) {
                binding.tvAddPhoto.visibility = View.GONE
                _form.photos.forEach { file ->
                    val view = FeedbackPhotoView(context)
                    // Removing a tile edits the model list and re-runs this method, which rebuilds
                    // every tile.
                    view.removeListener = {
                        _form.photos.remove(it)
                        addPhotosViews(_form)
                    }
                    view.setData(file)
                    binding.flowLayout.addView(view)
                }
                // For example, type id 4 with one photo gives 1 < 1, which is false, so no add
                // tile is shown. Any other type with two photos gives 2 < 3, so the add tile
                // appears.
                if (_form.photos.size < getMaxPhotosCount(_form.type)) {
                    val view = LayoutInflater.from(context).inflate(R.layout.view_add_photo, null)
                    view.setOnClickListener {
                        addPhotoListener.invoke()
                    }
                    binding.flowLayout.addView(view, getParamsForAddPhotoView())
                }
            } else {
                binding.tvAddPhoto.visibility = View.VISIBLE
            }
        }
    }

    // Type with id 4 allows only a single photo
    private fun getMaxPhotosCount(type: IId?) = if (type?.modelId == 4) {
        1
    } else {
        3
    }

    fun clear(form: FeedbackForm?) {
        binding.etInputFeedbackText.text?.clear()
        // The type is reset to null while defaultVariant stays, because isDefault is false. Photo
        // views are then removed, but form.photos itself is not emptied.
        setSelectedForm(form, null)
        addPhotosViews(null)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the direct children of llRoot are switched.
        for (i in 0 until binding.llRoot.childCount) {
            binding.llRoot.getChildAt(i).isEnabled = enabled
        }
    }

    private fun getParamsForAddPhotoView(): FrameLayout.LayoutParams {
        // A square tile sized by R.dimen.size_88 with gravity 0 and size_3 margins at start and
        // end.
        return FrameLayout.LayoutParams(
            resources.getDimensionPixelOffset(R.dimen.size_88),
            resources.getDimensionPixelOffset(R.dimen.size_88),
            0
        ).apply {
            marginStart = resources.getDimensionPixelOffset(R.dimen.size_3)
            marginEnd = resources.getDimensionPixelOffset(R.dimen.size_3)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_feedback_form
    }
}
