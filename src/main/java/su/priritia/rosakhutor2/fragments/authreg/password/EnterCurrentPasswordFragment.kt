/*
 * First step of a password change. It reuses the base layout with current-password texts, a
 * size_16 hint margin and a visible forgot-password link. Next only switches to
 * ENTER_NEW_PASSWORD.
 */
package su.priritia.rosakhutor2.fragments.authreg.password

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.FragmentType

class EnterCurrentPasswordFragment : BasePasswordFragment() {

    override fun getFragmentType() = FragmentType.ENTER_CURRENT_PASSWORD

    override fun onCreateView(root: View) {
        super.onCreateView(root)

        setLlHintTopMargin(R.dimen.size_16)
        setTitleAndDescription(R.string.enter_current_password_title, R.string.enter_current_password_description)
        setEtHint(R.string.current_password_hint)
    }

    override fun next() {
        mainViewModel.switchFragment(FragmentType.ENTER_NEW_PASSWORD)
    }

    override fun updateNextButton() {
        // Counts the EditText's own text. A null text counts as 0, so at least 6 characters are
        // needed.
        binding.tvNext.isEnabled = (binding.etPassword.text?.length ?: 0) >= 6
    }

    override fun showViews(): Array<View> {
        return arrayOf(binding.tvForgotPassword)
    }
    
}
