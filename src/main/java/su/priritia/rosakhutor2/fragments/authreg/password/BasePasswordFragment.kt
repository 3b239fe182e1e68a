/*
 * Shared logic for a password step in the auth flow, built on the create-password layout.
 * Subclasses decide when Next is enabled and what Next does. Each edit of the field stores the
 * text in the main view model, then calls updateNextButton. A private wrong-password flag drives
 * the error look: hint text, red icon and error background. That look is re-applied on resume and
 * cleared by setDefaultState. Subclasses pick which views appear by overriding hideViews and
 * showViews, which onCreateView applies before it wires the listeners.
 */
package su.priritia.rosakhutor2.fragments.authreg.password

import android.support.annotation.DimenRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.view.View
import android.widget.LinearLayout
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentCreatePasswordBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.helpers.ui.LambdaTextWatcher
import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils
import su.priritia.rosakhutor2.helpers.utils.Utils

abstract class BasePasswordFragment: BaseFragment<FragmentCreatePasswordBinding>() {

    companion object {
        /**
         * Drawable ids passed to setEtBackground: the first is used by showWrongPasswordState, the
         * second is the default and is used by setDefaultState.
         */
        const val ERROR_BACKGROUND_RES = R.drawable.shape_rect_white_str_red_ff_t08_r8
        const val NORMAL_BACKGROUND_RES = R.drawable.shape_rect_str_gray_f3_r8
    }

    /**
     * Set only through the setters or by setDefaultState. It is read in onResume so the error look
     * is shown again when the screen comes back.
     */
    private var isWrongPasswordState = false

    override fun getLayoutRes() = R.layout.fragment_create_password

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)

        // Visibility is set before the listeners, and setListeners ends with one updateNextButton
        // call, so Next has the right state before any typing.
        checkViewsVisibility()
        setListeners()

        Utils.KeyBoard.showKeyboard(binding.etPassword)
    }

    open protected fun setListeners() {
        binding.bBack.setOnClickListener { back() }
        binding.etPassword.addTextChangedListener(LambdaTextWatcher {
            // The view model gets every intermediate value, so subclasses can read the current
            // password from it as well as from the field.
            mainViewModel.setEnteredPassword(it.toString())
            updateNextButton()
        })
        binding.tvNext.setOnClickListener { Utils.KeyBoard.hideKeyboardForced(context); next() }
        binding.tvForgotPassword.setOnClickListener { passForgot() }
        updateNextButton()
    }

    abstract fun updateNextButton()

    open protected fun passForgot() {
        OtherAppsUtils.openLink(requireContext(), "https://shop.mountain.example/auth/?forgot_password=yes")
    }

    abstract fun next()

    open protected fun hideViews(): Array<View>? { return null }
    open protected fun showViews(): Array<View>? { return null }

    /**
     * Hiding runs before showing, so a view returned by both ends up VISIBLE. A null array leaves
     * every view unchanged.
     */
    open protected fun checkViewsVisibility() {
        hideViews()?.forEach { it.visibility = View.GONE }
        showViews()?.forEach { it.visibility = View.VISIBLE }
    }

    protected fun isWrongPasswordState() = isWrongPasswordState
    /**
     * Only stores the flag and does not update the UI. The no-argument overload below also shows
     * the error.
     */
    protected fun setWrongPasswordState(isWrongPasswordState: Boolean) { this.isWrongPasswordState = isWrongPasswordState }

    protected fun setWrongPasswordState() {
        isWrongPasswordState = true;
        checkIsWrongPasswordState()
    }

    open protected fun showRedError(show: Boolean) {
        binding.ivRedWarning.visibility = if (show) View.VISIBLE else View.GONE
    }

    open protected fun setEtBackground(@DrawableRes backgroundRes: Int = NORMAL_BACKGROUND_RES) {
        binding.etPassword.background = resources.getDrawable(backgroundRes)
    }

    open protected fun setLlHintTopMargin(@DimenRes dimenRes: Int) {
        binding.llEtHint.layoutParams =
            (binding.llEtHint.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = resources.getDimensionPixelOffset(dimenRes)
            }
    }

    open protected fun setTitleAndDescription(@StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        binding.tvTitle.setText(titleRes)
        binding.tvDescription.setText(descriptionRes)
    }

    open protected fun setEtHint(@StringRes hintRes: Int) {
        binding.tvEtHint.setText(hintRes)
    }

    open protected fun showWrongPasswordHint() {
        binding.tvTopRightHint.visibility = View.VISIBLE
        binding.tvTopRightHint.setText(R.string.incorrect_password)
        binding.tvTopRightHint.setTextColor(resources.getColor(R.color.red_ff))
    }

    protected fun checkIsWrongPasswordState() {
        // With no context the fragment is detached, so the resources calls in
        // showWrongPasswordState are skipped.
        context ?: return
        if(isWrongPasswordState) {
            showWrongPasswordState()
        }
    }

    protected fun showWrongPasswordState() {
        showWrongPasswordHint()
        showRedError(true)
        setEtBackground(ERROR_BACKGROUND_RES)
    }

    open protected fun hideEtTopRightHint() {
        binding.tvTopRightHint.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        checkIsWrongPasswordState()
    }

    /**
     * Resets the flag as well as the visuals, so a later onResume will not bring the error back.
     */
    protected fun setDefaultState() {
        isWrongPasswordState = false
        hideEtTopRightHint()
        showRedError(false)
        setEtBackground(NORMAL_BACKGROUND_RES)
    }
}
