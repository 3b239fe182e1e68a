/*
 * Holds a feedback request's fields, built from a form plus separately supplied contact details.
 */
package su.priritia.rosakhutor2.network.model.body

import su.priritia.rosakhutor2.model.support.FeedbackForm

class FeedbackBody(
    var type: Int,
    var phone: String?,
    var email: String,
    var title: String?,
    var text: String) {

    companion object {
        /**
         * Title is always null, and type becomes 0 when the form has no selected type.
         */
        fun transform(from: FeedbackForm, phone: String?, email: String): FeedbackBody {
            return FeedbackBody(
                from.getSelectedTypeOrDefault()?.modelId ?: 0,
                phone,
                email,
                null,
                from.text)
        }
    }
}
