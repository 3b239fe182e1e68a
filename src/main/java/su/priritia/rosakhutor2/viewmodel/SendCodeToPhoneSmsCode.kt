/*
 * Callback that, when invoked, asks the given MainViewModel to switch to the SMS_CODE_LOYALTY
 * fragment.
 */
package su.priritia.rosakhutor2.viewmodel

import su.priritia.rosakhutor2.fragments.FragmentType

internal class SendCodeToPhoneSmsCode(private val model: MainViewModel) : () -> Unit {
    override fun invoke() {
        model.switchFragment(FragmentType.SMS_CODE_LOYALTY)
    }
}
