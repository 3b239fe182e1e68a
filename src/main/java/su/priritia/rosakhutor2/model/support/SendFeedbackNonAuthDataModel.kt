/*
 * Contact details for feedback sent without authorization; isValid requires both checks to pass.
 */
package su.priritia.rosakhutor2.model.support

import su.priritia.rosakhutor2.helpers.utils.Utils

class SendFeedbackNonAuthDataModel {

    var phone: String? = null
    var email: String? = null

    /**
     * Any non-blank string passes; the phone format is not checked.
     */
    fun isPhoneValid(): Boolean {
        return phone != null && phone!!.isNotEmpty() && phone!!.isNotBlank()
    }

    fun isEmailValid(): Boolean {
        return Utils.TextPatterns.isEmailValid(email)
    }

    fun isValid(): Boolean {
        return isPhoneValid() && isEmailValid()
    }

}
