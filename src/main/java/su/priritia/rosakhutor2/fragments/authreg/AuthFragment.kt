/*
 * Implements the email-entry step of login. The email field gets focus with the keyboard shown.
 * Each edit is stored in the main view model, and Next stays enabled only while that stored email
 * is valid. Tapping Next hides the keyboard and asks the view model to check the email. A "not
 * now" option lets the user skip login unless they arrived from MyRosa.
 */
package su.priritia.rosakhutor2.fragments.authreg

import android.os.Build
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentAuthBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.addBackgroundRect
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.ui.LambdaTextWatcher
import su.priritia.rosakhutor2.helpers.utils.Utils

class AuthFragment : BaseFragment<FragmentAuthBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_auth

    override fun getFragmentType(): FragmentType {
        return FragmentType.AUTH
    }

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        setListeners()
        Utils.KeyBoard.showKeyboard(binding.etEmail)
    }

    private fun setListeners() {
        binding.bBack.setOnClickListener { back() }
        binding.tvNext.setOnClickListener {
            Utils.KeyBoard.hideKeyboardForced(context)
            checkEmail()
        }
        // When the user came from MyRosa, skipping is not offered, so the only ways out are Next
        // or back.
        if (mainViewModel.isFromMyRosa) {
            binding.tvNotNow.visibility = View.GONE
        } else {
            addRipple(
                binding.tvNotNow.addBackgroundRect(),
                R.color.light_violet_f6
            ).setOnClickListener { notNow() }
        }
        // The view model, not the text field, holds the email, so updateNextButton and
        // getCryptAndCheckEmail both read the same value.
        binding.etEmail.addTextChangedListener(LambdaTextWatcher { editable ->
            mainViewModel.setEnteredEmail(editable.toString())
            updateNextButton()
        })
        // This initial call sets the button state from the stored email before the first
        // keystroke, since the watcher fires only on changes.
        updateNextButton()
    }

    private fun notNow() = mainViewModel.switchFragment(getFragmentToReturn())

    /**
     * VERSION_CODES.M is API 23. From that level onward runtime location permission is requested,
     * so skipping goes to GEO_PERMISSION. On older devices it goes straight to FEED.
     */
    private fun getFragmentToReturn(): FragmentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FragmentType.GEO_PERMISSION else FragmentType.FEED

    private fun updateNextButton() {
        binding.tvNext.isEnabled = Utils.TextPatterns.isEmailValid(mainViewModel.enteredEmail)
    }

    private fun checkEmail() {
        mainViewModel.getCryptAndCheckEmail()
    }

}
