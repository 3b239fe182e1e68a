/*
 * Applies the platform's phone formatting for the given country, then hands the Editable to the
 * after callback.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable

class PhoneFormatterLambdaWatcher(countryCode: String, var after: (Editable) -> Unit) : PhoneNumberFormattingTextWatcher(countryCode) {
    override fun afterTextChanged(s: Editable) {
        // Calling super first means the callback receives the already-formatted text.
        super.afterTextChanged(s)
        after.invoke(s)
    }
}
