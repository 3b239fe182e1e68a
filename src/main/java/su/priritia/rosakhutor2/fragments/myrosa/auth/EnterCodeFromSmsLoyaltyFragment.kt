/*
 * Lets the user type the SMS code sent to the loyalty phone number, then routes them onward once
 * the code is confirmed. The title is built from the code length, and the subtitle from the phone
 * stored in enteredData. On success, loyalty data is loaded and the next screen is chosen from the
 * onlyPhoneConfirm flag and the profile's completeness flags. The resend timing hooks read and
 * write SMS-specific preference entries.
 */
package su.priritia.rosakhutor2.fragments.myrosa.auth

import android.view.View
import su.priritia.flowcontrol3.base.SwitchStateOperation
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.fragments.authreg.code.BaseCodeFragment
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils

class EnterCodeFromSmsLoyaltyFragment: BaseCodeFragment() {

    override fun getFragmentType(): FragmentType = FragmentType.SMS_CODE_LOYALTY

    override fun onCreateView(root: View) {
        super.onCreateView(root)
        // The code length (5) fills the numeric placeholder of the title string, so changing
        // getCodeLength also changes the title text.
        val title = getString(R.string.sms_code_title_n, getCodeLength())
        val subTitle = getString(R.string.sms_code_description_phone_s, mainViewModel.enteredData.enteredPhoneNumberLoyalty)
        setTitles(title, subTitle)

    }

    override fun next() {
        mainViewModel.confirmSmsCode(mainViewModel.enteredData.enteredPhoneNumberLoyalty,
                                     binding.etInputPassword.text.toString(),
                                     {
                                         mainViewModel.loadLoyaltyData()
                                         // loadLoyaltyData is called before navigating.
                                         // onlyPhoneConfirm decides between going straight to
                                         // MY_ROSA and checking whether the profile is complete.
                                         if (mainViewModel.enteredData.onlyPhoneConfirm) toMyRosa()
                                         else checkProfileFullness()
                                     }, {
                                         setWrong()
                                     })
    }

    private fun checkProfileFullness() {
        val user = mainViewModel.user
        if (user != null) {
            if (user.isFullness) toMyRosa() else {
                // The name is checked before the birth date, so a user missing both goes to the
                // name step first. If isFullness is false but both flags hold, the user still
                // lands on MY_ROSA.
                when {
                    !user.isFioFull -> mainViewModel.switchFragment(FragmentType.LETS_GET_ACQ_FIO,
                                                                    SwitchStateOperation.REPLACE)
                    !user.isBirthdateFull -> mainViewModel.switchFragment(
                        FragmentType.LETS_GET_ACQ_DATE,
                        SwitchStateOperation.REPLACE)
                    else -> toMyRosa()
                }
            }
        } else toMyRosa()
    }

    private fun toMyRosa() = mainViewModel.switchFragment(FragmentType.MY_ROSA, SwitchStateOperation.ROOT)
    override fun canResend(): Boolean = PreferencesUtils.ResendCode.Sms.canResendCode(preferencesHelper)

    override fun getLastSendTime(): Long = PreferencesUtils.ResendCode.Sms.getLastResendTime(preferencesHelper)

    override fun saveLastSendTime() = PreferencesUtils.ResendCode.Sms.saveResendCodeTimestamp(preferencesHelper)

    override fun getCodeLength(): Int = 5
}
