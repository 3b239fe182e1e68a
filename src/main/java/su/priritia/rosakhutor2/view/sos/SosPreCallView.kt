/*
 * SOS view shown before a call, where the user enters or edits a phone number in an input with a
 * country picker. Tapping tvCallSos passes the number currently entered to callSosHandler. The
 * view never enables or disables that button itself. Phone and country changes only call
 * editPhoneHandler, and the button state changes only when something outside calls
 * setSendEnabledState.
 */
package su.priritia.rosakhutor2.view.sos

import android.content.Context
import android.util.AttributeSet
import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewSosPreCallBinding
import su.priritia.rosakhutor2.helpers.extensions.addBackgroundRect
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.extensions.isNotNullNotEmptyNotBlank
import su.priritia.rosakhutor2.helpers.extensions.recolor
import su.priritia.rosakhutor2.uibehaviors.profile.SelectCountryDialogBehavior
import su.priritia.rosakhutor2.uibehaviors.profile.ShowSelectCountryDialogBehaviour
import su.priritia.rosakhutor2.util.handler.BaseHandler
import su.priritia.rosakhutor2.util.handler.DataHandler

class SosPreCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSosView<ViewSosPreCallBinding>(context, attrs, defStyleAttr) {
    var callSosHandler: DataHandler<String>? = null
    var editPhoneHandler: BaseHandler? = null

    /**
     * Assigned in initUiBehavior, which runs in init, so it is set before any country tap can
     * reach it.
     */
    private lateinit var selectCountryDialog: SelectCountryDialogBehavior

    /**
     * The handler properties are declared above this block and start as null, so the
     * checkSendEnabled call here has no effect.
     */
    init {
        setListeners()
        initUiBehavior()
        checkSendEnabled()
    }

    override fun getLayoutRes() = R.layout.view_sos_pre_call

    override fun setCloseClickListener(onClickListener: View.OnClickListener) {
        binding.bClose.setOnClickListener(onClickListener)
    }

    override fun setCallSOSPhoneClickListener(onClickListener: View.OnClickListener) {
        binding.tvSosNumber.setOnClickListener(onClickListener)
    }

    private fun initUiBehavior() {
        selectCountryDialog = ShowSelectCountryDialogBehaviour(binding.inputPhone)
        binding.inputPhone.selectCountryListener = { previous ->
            selectCountryDialog.showSelectCountryDialog(previous)
        }

        // Each phone or country change calls checkSendEnabled again, so editPhoneHandler fires on
        // later edits once a caller has assigned it.
        binding.inputPhone.countryPhoneListener = { _, _ ->
            checkSendEnabled()
        }

        binding.inputPhone.update()
    }

    private fun checkSendEnabled() {
        editPhoneHandler?.handle()
    }

    /**
     * Sets isClickable along with isEnabled, so a disabled button neither looks active nor takes
     * taps.
     */
    fun setSendEnabledState(isEnabled: Boolean) {
        with(binding.tvCallSos) {
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
        }
    }

    fun isPhoneEdited() = binding.inputPhone.phone.isNotNullNotEmptyNotBlank()

    /**
     * Puts the number into the string resource, then passes recolor the range of the last
     * sosPhone.length characters. For example, a 12-character text and "112" give the range 9 to
     * 12. A null number is still put into the text, but the recolouring is skipped.
     */
    fun setSosPhone(sosPhone: String?) {
        with(binding.tvSosNumber) {
            text = resources.getString(R.string.sos_number_s, sosPhone)

            sosPhone ?: return
            recolor(
                text.length - sosPhone.length,
                text.length,
                R.color.blue_4a
            )
        }
    }

    private fun setListeners() {
        binding.tvSosNumber
            .addBackgroundRect(radiusRes = R.dimen.size_0)
            .addRipple(R.color.red_ff)

        // Reads the phone from the input at the moment of the tap, not when the listener is set.
        binding.tvCallSos.setOnClickListener {
            callSosHandler?.handle(binding.inputPhone.phone)
        }

        binding.inputPhone.update()
    }

    fun setUserPhone(userPhone: String?) {
        binding.inputPhone.setPhoneNumber(userPhone)
    }
}
