/*
 * Mail-confirmation variant of the code screen: it expects a 4-digit code, keeps the resend
 * timestamp under the Mail entries of PreferencesUtils.ResendCode, and submits the entered code
 * through mainViewModel.confirmEmail.
 */
package su.priritia.rosakhutor2.fragments.authreg.code

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.helpers.utils.AnalyticsUtils

class EnterCodeFromMailFragment : BaseCodeFragment() {

    override fun getFragmentType() = FragmentType.MAIL_CODE

    override fun onCreateView(root: View) {
        super.onCreateView(root)
        // This runs after the base setup, so the title can include getCodeLength() and the
        // description can include the entered email.
        setTitles(getString(R.string.sms_code_title_n, getCodeLength()),
                getString(R.string.sms_code_description_mail_s, mainViewModel.enteredEmail))

    }

    override fun next() {
        AnalyticsUtils.logCustomEvent(context,
            "регистрация",
            mutableMapOf())
        // The lambda passed to confirmEmail calls setWrong(), which marks codeView and shows the
        // invalid-code message.
        mainViewModel.confirmEmail(binding.etInputPassword.text?.toString()) { setWrong() }
    }

    override fun canResend() = PreferencesUtils.ResendCode.Mail.canResendCode(preferencesHelper)

    override fun getLastSendTime() = PreferencesUtils.ResendCode.Mail.getLastResendTime(preferencesHelper)

    override fun saveLastSendTime() = PreferencesUtils.ResendCode.Mail.saveResendCodeTimestamp(preferencesHelper)

    override fun getCodeLength() = AUTH_SMS_CODE_LENGTH

}
