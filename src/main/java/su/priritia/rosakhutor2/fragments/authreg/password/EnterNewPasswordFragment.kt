/*
 * New-password step. It sets its own title, description and hint, plus a size_16 hint margin. Next
 * is enabled once the field holds at least 6 characters.
 */
package su.priritia.rosakhutor2.fragments.authreg.password

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.FragmentType

class EnterNewPasswordFragment : BasePasswordFragment() {

    override fun getFragmentType() = FragmentType.ENTER_NEW_PASSWORD

    override fun onCreateView(root: View) {
        super.onCreateView(root)

        setLlHintTopMargin(R.dimen.size_16)
        setTitleAndDescription(R.string.enter_new_password_title, R.string.enter_new_password_description)
        setEtHint(R.string.new_password_hint)
    }

    override fun updateNextButton() {
        binding.tvNext.isEnabled = (binding.etPassword.text?.length ?: 0) >= 6
    }

    override fun next() {

    }

    override fun showViews(): Array<View> {
        // Only the forgot-password link is forced visible. Other views keep their layout defaults.
        return arrayOf(binding.tvForgotPassword)
    }
}
