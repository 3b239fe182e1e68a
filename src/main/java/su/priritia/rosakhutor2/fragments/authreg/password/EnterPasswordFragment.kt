/*
 * Login step. Next logs an analytics event and calls login with the typed password. Failures go to
 * tryHandleApiError. An INCORRECT_LOGIN error with BAD_REQUEST status shows the wrong-password
 * state, and one with FORBIDDEN status switches to MAIL_CODE. Any edit clears the error state
 * through updateNextButton.
 */
package su.priritia.rosakhutor2.fragments.authreg.password

import android.view.View
import java.util.LinkedHashMap
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.utils.AnalyticsUtils
import su.priritia.rosakhutor2.network.NetworkConstants.Errors
import su.priritia.rosakhutor2.network.exceptions.ApiErrorException

class EnterPasswordFragment : BasePasswordFragment() {

    override fun getFragmentType() = FragmentType.ENTER_PASSWORD

    override fun onCreateView(root: View) {
        super.onCreateView(root)

        setTitleAndDescription(R.string.enter_your_password, R.string.enter_your_password_description)
    }

    override fun next() {
        // Read from the field rather than from the view model at the moment Next is pressed.
        val password = binding.etPassword.text.toString()

        // Logs a custom event with an empty, insertion-ordered parameter map.
        AnalyticsUtils.logCustomEvent(
            context,
            "авторизация",
            LinkedHashMap()
        )
        // The lambda receives the Throwable when login fails.
        mainViewModel.login(password) { e: Throwable ->
            mainApiRequestHandler.handleErrorObject(password)

            // INCORRECT_LOGIN is passed in, and the lambda gets the exception as
            // ApiErrorException. Other codes or statuses change nothing on this screen.
            mainViewModel.tryHandleApiError(
                this,
                e,
                Errors.INCORRECT_LOGIN
            ) { e: ApiErrorException ->
                if (e.apiError.code == Errors.INCORRECT_LOGIN) {
                    // 400: wrong password, 403: mail not confirmed yet
                    if (e.apiError.status == Errors.BAD_REQUEST) {
                        // Sets the flag and, if the fragment is still attached, shows the red
                        // hint, icon and background at once.
                        setWrongPasswordState()
                    } else if (e.apiError.status == Errors.FORBIDDEN) {
                        mainViewModel.switchFragment(FragmentType.MAIL_CODE)
                    }
                }
            }
        }
    }

    override fun updateNextButton() {
        // Runs on setup and on every edit, so a wrong-password error stays visible only until the
        // user types again.
        setDefaultState()

        binding.tvNext.isEnabled = (mainViewModel.enteredPassword?.length ?: 0) >= 6
    }

    override fun showViews(): Array<View> {
        return arrayOf(binding.tvForgotPassword)
    }

}
