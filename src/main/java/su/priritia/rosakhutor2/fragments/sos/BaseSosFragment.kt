/*
 * Shows an SOS panel as a bottom sheet and hides the shared SOS button (via
 * mainViewModel.sosUiVisibility) while the fragment's view exists, restoring it in onDestroyView.
 * Subclasses supply the sheet view, and initSosView wires its close and call buttons and binds a
 * BottomSheetBehavior to it. expand and hide drive that stored behavior, and any move to the
 * hidden state calls back() through the listener's hidden callback.
 */
package su.priritia.rosakhutor2.fragments.sos

import android.databinding.ViewDataBinding
import android.support.design.widget.BottomSheetBehavior
import android.view.View
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.helpers.bottomsheet.BottomSheetExtendedListener
import su.priritia.rosakhutor2.helpers.bottomsheet.BottomSheetListener
import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils
import su.priritia.rosakhutor2.view.sos.BaseSosView
import su.priritia.rosakhutor2.viewmodel.SosViewModel

abstract class BaseSosFragment<B : ViewDataBinding> : BaseFragment<B>() {
    protected lateinit var sosViewModel: SosViewModel
    /**
     * Null until initSosView runs, so hide and expand do nothing if called earlier.
     */
    protected var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    protected var bottomSheetExtendedListener = BottomSheetExtendedListener()

    override fun onFragmentCreated() {
        super.onFragmentCreated()
        sosViewModel = getViewModel(SosViewModel::class.java)
    }

    override fun onCreateView(root: View) {
        mainViewModel.sosUiVisibility.value = false
        initSosView()

        expand()
    }

    protected fun close() {
        bottomSheetExtendedListener.clear()
        // The hidden callback is set again after clear() so that hiding the sheet still navigates
        // back.
        bottomSheetExtendedListener.hidden = { back() }
        hide()
    }

    protected fun hide() {
        bottomSheetBehavior?.state = BottomSheetListener.BehaviorState.HIDDEN.state
    }

    protected fun expand() {
        bottomSheetBehavior?.state = BottomSheetListener.BehaviorState.EXPANDED.state
    }

    protected fun initSosView() {
        getSosView().apply {
            setCloseClickListener(View.OnClickListener { close() })
            setCallSOSPhoneClickListener(View.OnClickListener { callSOSPhone() })

            val behavior = BottomSheetBehavior.from<View>(this)
            initBottomSheetBehavior(behavior)
        }
    }


    protected abstract fun getSosView(): BaseSosView<*>

    private fun initBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        this.bottomSheetBehavior = bottomSheetBehavior
        this.bottomSheetBehavior?.setBottomSheetCallback(bottomSheetExtendedListener)
        // When the sheet is hidden or dragged down, it goes straight to hidden instead of stopping
        // at the collapsed state.
        this.bottomSheetBehavior?.skipCollapsed = true

        bottomSheetExtendedListener.hidden = { back() }
    }

    protected fun callSOSPhone() {
        val settings = mainViewModel.defaultSettings().value
        // Uses the built-in number when the settings or their sosPhone are null.
        val sosPhone = settings?.sosPhone ?: "+7 (555) 0-100-100"
        OtherAppsUtils.callPhoneNumber(requireContext(), sosPhone)
    }

    override fun onDestroyView() {
        mainViewModel.sosUiVisibility.value = true
        super.onDestroyView()
    }

}
