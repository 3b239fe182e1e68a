/*
 * Loyalty variant of the password screen: it reuses the base layout with its own title and
 * description, enables Next from six characters, and on Next registers loyalty, then sends an SMS
 * code to the stored loyalty phone number.
 */
package su.priritia.rosakhutor2.fragments.authreg.password

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentCreatePasswordBinding
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.viewmodel.SendCodeToPhoneSmsCode

class EnterPasswordLoyaltyFragment : BasePasswordFragment() {

    override fun onCreateView(root: View) {
        super.onCreateView(root)
        setTitleAndDescription(R.string.loyalty_enter_password_title, R.string.loyalty_enter_password_description)
    }

    override fun next() {
        with(mainViewModel) {
            // On success the code is sent to enteredPhoneNumberLoyalty; on failure the screen
            // switches to the wrong-password state.
            registerLoyalty((binding as FragmentCreatePasswordBinding).etPassword.text.toString(),
                    { sendCodeToPhone(mainViewModel.enteredData.enteredPhoneNumberLoyalty, SendCodeToPhoneSmsCode(mainViewModel)) },
                    { setWrongPasswordState() })
        }
    }

    override fun updateNextButton() {
        setDefaultState()
        with(binding as FragmentCreatePasswordBinding) {
            // The elvis operator binds before >=, so null text counts as 0; five characters leave
            // Next disabled and six enable it.
            tvNext.isEnabled = etPassword.text?.length ?: 0 >= 6
        }
    }

    override fun getFragmentType() = FragmentType.ENTER_LOYALTY_PASSWORD
}
