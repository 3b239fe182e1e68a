/*
 * Fills two TextViews with contact strings and makes each tappable, passing the stored value to
 * OtherAppsUtils for calling or mailing.
 */
package su.priritia.rosakhutor2.uibehaviors.profile

import android.widget.TextView

import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils

class SetContactsBehavior(
        var tvHotline: TextView,
        var tvEmail: TextView
) : ContactsBehavior {

    override fun setHotline(number: String?) {
        // A null number leaves the view's previous text and click listener untouched.
        number?.let {
            tvHotline.text = number
            tvHotline.setOnClickListener { OtherAppsUtils.callPhoneNumber(tvHotline.context, number) }
        }
    }

    override fun setEmail(email: String?) {
        email?.let {
            tvEmail.text = email
            tvEmail.setOnClickListener { OtherAppsUtils.mailToAddress(tvEmail.context, email) }
        }
    }
}
