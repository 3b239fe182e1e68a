/*
 * Registration password step. Next is enabled once the password stored in the view model reaches 6
 * characters. Next calls register, and its callback switches to MAIL_CODE. The top-right hint is
 * made visible and filled with the minimum length.
 */
package su.priritia.rosakhutor2.fragments.authreg.password

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.FragmentType

class CreatePasswordFragment : BasePasswordFragment() {

    override fun getFragmentType() = FragmentType.CREATE_PASSWORD

    override fun onCreateView(root: View) {
        super.onCreateView(root)

        setMinPassLengthHint()
    }

    override fun next() {
        mainViewModel.register {
            mainViewModel.switchFragment(FragmentType.MAIL_CODE)
        }
    }

    // 6 is the minimum password length
    private fun setMinPassLengthHint() {
        // Fills the %d slot of the string with 6, matching the check in updateNextButton.
        binding.tvTopRightHint.text = getString(R.string.min_pass_top_hint_d, 6)
    }

    override fun updateNextButton() {
        // A null password counts as 0. For example, 5 characters leave Next disabled and 6 enable
        // it.
        binding.tvNext.isEnabled =
            (mainViewModel.enteredPassword?.length ?: 0) >= 6
    }

    override fun showViews(): Array<View> = arrayOf(binding.tvTopRightHint)
}
