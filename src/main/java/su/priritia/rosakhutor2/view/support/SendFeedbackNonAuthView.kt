/*
 * Collects an email and phone from a user who is not signed in, reporting back through listener
 * properties. All edits go into one private SendFeedbackNonAuthDataModel. Country picks are
 * forwarded out through selectCountryListener, and the host returns the choice via
 * setSelectedCountry.
 */
package su.priritia.rosakhutor2.view.support

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewSendFeedbackNonAuthBinding
import su.priritia.rosakhutor2.helpers.ui.LambdaTextWatcher
import su.priritia.rosakhutor2.model.support.Country
import su.priritia.rosakhutor2.model.support.SendFeedbackNonAuthDataModel
import su.priritia.rosakhutor2.view.CustomView

class SendFeedbackNonAuthView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : CustomView<ViewSendFeedbackNonAuthBinding>(context, attrs, defStyleAttr) {

    private var data = SendFeedbackNonAuthDataModel()

    var sendListener: (SendFeedbackNonAuthDataModel) -> Unit = {}
    var selectCountryListener: (Country) -> Unit = {}
    var closeListener: () -> Unit = {}

    init {
        setMatchWrap()
        setListeners()
    }

    private fun setListeners() {
        binding.inputPhone.apply {
            selectCountryListener = { this@SendFeedbackNonAuthView.selectCountryListener(it) }
            // Phone changes do not call updateSendButton, so only the email decides whether Send
            // is enabled.
            countryPhoneListener = { country, phone -> data.phone = phone }
        }

        binding.etEmail.addTextChangedListener(LambdaTextWatcher {
            data.email = it.toString()
            updateSendButton()
        })

        // The same model instance is passed on every tap, so later edits also change what a
        // listener kept.
        binding.tvSend.setOnClickListener { sendListener(data) }
        binding.btClose.setOnClickListener { closeListener() }

        // Sets the button state before any text is entered.
        updateSendButton()
    }

    fun setSelectedCountry(country: Country) {
        binding.inputPhone.setSelectedCountry(country)
    }

    private fun updateSendButton() {
        binding.tvSend.isEnabled = data.isEmailValid()
    }

    override fun getLayoutRes() = R.layout.view_send_feedback_non_auth
}
