/*
 * Collects the phone number for the loyalty flow and then opens the loyalty password screen. When
 * a profile with a phone arrives, that phone prefills the input and the keyboard is shown. Each
 * number the input reports is copied into enteredData.enteredPhoneNumberLoyalty and toggles the
 * Next button. On Next, the number is first saved to the user profile unless it already matches
 * the profile phone.
 */
package su.priritia.rosakhutor2.fragments.myrosa.auth

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.helpers.extensions.onlyDigits
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.uibehaviors.profile.SelectCountryDialogBehavior
import su.priritia.rosakhutor2.uibehaviors.profile.ShowSelectCountryDialogBehaviour
import su.priritia.rosakhutor2.databinding.FragmentEnterPhoneBinding

class EnterPhoneLoyaltyFragment : BaseFragment<FragmentEnterPhoneBinding>() {
    private lateinit var showSelectCountryDialog: SelectCountryDialogBehavior

    override fun getLayoutRes(): Int = R.layout.fragment_enter_phone

    override fun getFragmentType(): FragmentType = FragmentType.ENTER_PHONE

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        initUiBehaviors()
        setListeners()
        observeToViewModel()
    }

    private fun observeToViewModel() {
        // Profiles without a phone leave the input as it is, so whatever the user already typed is
        // kept.
        mainViewModel.profileLiveData.observeNotNull(this) { user ->
            val phone = user.phone
            if (phone != null) setPhone(phone)
        }
    }

    private fun setPhone(phone: String) {
        binding.inputPhone.setPhoneNumber(phone)
        Utils.KeyBoard.showKeyboard(binding.inputPhone.et)
    }

    private fun initUiBehaviors() {
        showSelectCountryDialog = ShowSelectCountryDialogBehaviour(binding.inputPhone)
    }

    private fun setListeners() {
        binding.bBack.setOnClickListener {
            back()
        }
        binding.tvNext.setOnClickListener { next() }
        binding.inputPhone.selectCountryListener = {
            showSelectCountryDialog.showSelectCountryDialog(it)
        }
        // The country value is ignored; only the phone string is stored. The button is enabled
        // only for a non-null, non-blank number.
        binding.inputPhone.countryPhoneListener = { _, phone ->
            mainViewModel.enteredData.enteredPhoneNumberLoyalty = phone
            updateButton(!phone.isNullOrBlank() && phone.length > 0)
        }
        binding.inputPhone.update()
    }

    private fun next() {
        // When the numbers differ, navigation waits for updateUser's callback, so the password
        // screen opens only after that call reports back.
        if (isPhoneFromUser()) toEnterLoyaltyPassword()
        else mainViewModel.updateUser(hashMapOf("phone" to mainViewModel.enteredData.enteredPhoneNumberLoyalty)) { toEnterLoyaltyPassword() }
    }

    private fun toEnterLoyaltyPassword() = mainViewModel.switchFragment(FragmentType.ENTER_LOYALTY_PASSWORD)

    /**
     * Both sides pass through onlyDigits before the comparison, so formatting that onlyDigits
     * strips does not by itself trigger a profile update.
     */
    private fun isPhoneFromUser(): Boolean = (mainViewModel.profileLiveData.value)?.phone.onlyDigits() ==
            mainViewModel.enteredData.enteredPhoneNumberLoyalty.onlyDigits()

    private fun updateButton(enabled: Boolean) {
        binding.tvNext.isEnabled = enabled
    }
}
