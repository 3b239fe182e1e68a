/*
 * Phone entry field with a country selector. Text typed into etPhoneNumber passes through a
 * locale-bound formatting watcher, whose callback copies the field text into data.phone and
 * reports the country and phone to countryPhoneListener. Choosing a country replaces the watcher
 * with one built for that country and refreshes the code label and flag. The three listener fields
 * are the outward interface: country row clicks, each text change and the IME Done action.
 */
package su.priritia.rosakhutor2.view.authreg

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import io.reactivex.android.schedulers.AndroidSchedulers
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewInputPhoneBinding
import su.priritia.rosakhutor2.helpers.utils.CountryFlagHelper
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.support.Country
import su.priritia.rosakhutor2.model.support.InputPhoneData
import su.priritia.rosakhutor2.network.observers.LambdaSingle
import su.priritia.rosakhutor2.view.CustomView

/**
 * Интерактивное текстовое поле  ввода телефона.
 */
class InputPhoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomView<ViewInputPhoneBinding>(context, attrs, defStyleAttr) {

    /**
     * Called with the selected country and current phone text after each change of the field's
     * text, through update.
     */
    var countryPhoneListener: (Country, String?) -> Unit = { _, _ -> }
    var selectCountryListener: (Country) -> Unit = {}
    var saveListener: (Country, String?) -> Unit = { _, _ -> }

    private val data = InputPhoneData()
    /**
     * наш форматтер
     */
    private lateinit var phoneWatcher: RuPhoneFormatter

    /**
     * initPhoneWatcher must run before setListeners, because reSetupPhoneWatcher first removes
     * phoneWatcher, and reading a lateinit property before it is assigned throws.
     */
    init {
        readAttrs(attrs, defStyleAttr)
        initPhoneWatcher()
        updateCountryFlagAndCode()
        setListeners()
    }

    private fun readAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.InputPhoneView, defStyleAttr, 0)
        setImeInputType(array.getInt(R.styleable.InputPhoneView_android_imeOptions, EditorInfo.IME_NULL))
        // Zero means the attribute is absent, so the field keeps its default focus target.
        val nextFocusDown = array.getInt(R.styleable.InputPhoneView_android_nextFocusDown, 0)
        if (nextFocusDown != 0) setNextFocusDown(nextFocusDown)
        array.recycle()
    }

    private fun setImeInputType(ime: Int) {
        binding.etPhoneNumber.imeOptions = ime
    }

    private fun setNextFocusDown(nfd: Int) {
        binding.etPhoneNumber.nextFocusDownId = nfd
    }

    private fun setListeners() {
        binding.llCountry.setOnClickListener {
            selectCountryListener.invoke(data.getSelectedCountryOrDefault())
        }
        binding.etPhoneNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.KeyBoard.hideKeyboardSafe(v)
                // Passes data.phone, not the field text, so the value is whatever the watcher
                // callback or the setters last stored.
                saveListener.invoke(data.getSelectedCountryOrDefault(), data.phone)
                true //eat this event
            } else {
                false
            }
        }
        reSetupPhoneWatcher()
    }

    /**
     * The base watcher's locale is fixed at construction, so a country change needs a new
     * instance. Removing the old one first keeps two formatters from acting on the same text.
     */
    private fun reSetupPhoneWatcher() {
        binding.etPhoneNumber.removeTextChangedListener(phoneWatcher)
        initPhoneWatcher()
        binding.etPhoneNumber.addTextChangedListener(phoneWatcher)
    }

    private fun initPhoneWatcher() {
        val country = data.getSelectedCountryOrDefault()
        phoneWatcher = RuPhoneFormatter(country, binding.etPhoneNumber, {
            data.phone = it.toString()
            update()
        })
    }

    fun update() {
        countryPhoneListener.invoke(data.getSelectedCountryOrDefault(), data.phone)
    }

    fun setSelectedCountry(country: Country) {
        data.selectedCountry = country
        reSetupPhoneWatcher()
        updateCountryFlagAndCode()
    }

    /**
     * setText fires the watcher, which stores the text and calls update. The number is then
     * reformatted against the default country, and the country is looked up from its phone code,
     * falling back to the default.
     */
    fun setPhoneNumber(phoneNumber: String?) {
        data.phone = phoneNumber
        binding.etPhoneNumber.setText(phoneNumber)
        tryCheckCountryFromNumber(Country.getDefaultCountry())
    }

    /**
     * Swaps the watcher callback for a no-op during setText, so data.phone keeps the given value
     * and countryPhoneListener is not called. The base formatter still runs.
     */
    fun setPhoneNumberNoChanges(phoneNumber: String?) {
        data.phone = phoneNumber
        val after = phoneWatcher.after
        phoneWatcher.after = {}
        binding.etPhoneNumber.setText(phoneNumber)
        phoneWatcher.after = after
    }

    val phone: String?
        get() = data.phone

    /**
     * Does nothing when no phone is stored or the default country has no cc.
     */
    private fun tryCheckCountryFromNumber(default: Country) {
        data.phone?.let {
            default.cc?.let { cc ->
                val formated = PhoneNumberUtils.formatNumber(it, cc)
                val country = Country.getCountryByPhoneCode(context, Country.getPhoneCode(formated, cc), default)
                data.phone = formated
                binding.etPhoneNumber.setText(formated)
                setSelectedCountry(country)
            }
        }
    }

    private fun updateCountryFlagAndCode() {
        binding.tvSelectedCountry.setText(data.getSelectedCountryOrDefault().cc)
        // The flag loads asynchronously and is set on the main thread; on failure the image is
        // cleared.
        CountryFlagHelper.loadFlag(context, data.getSelectedCountryOrDefault().locale)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaSingle(
                        onSuccess = { bm -> binding.ivFlag.setImageBitmap(bm) },
                        onError = { t: Throwable -> binding.ivFlag.setImageBitmap(null) }
                ))
    }

    val et: EditText?
        get() = binding.etPhoneNumber

    override fun getLayoutRes(): Int {
        return R.layout.view_input_phone
    }

    private class RuPhoneFormatter(var country: Country, var et: EditText, var after: (editable: Editable) -> Unit) : PhoneNumberFormattingTextWatcher(country.locale) {
        override fun afterTextChanged(s: Editable) {
            // The base formatter runs first; after receives the field's text as it now stands, as
            // the nested setText below replaces the text s was taken from.
            super.afterTextChanged(s)
            after.invoke(et.text)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Example: with locale "ru", pasting "89161234567" replaces the text with
            // "+79161234567" and moves the cursor to the end. The nested setText runs the watcher
            // again, and because the text now starts with '+', this branch is not taken a second
            // time.
            if (country.locale == "ru" && s.length > 0 && (s[0] == '8' || s[0] == '7')) {
                et.setText("+7" + s.subSequence(1, s.length))
                et.setSelection(et.length())
            } else {
                super.onTextChanged(s, start, before, count)
            }
        }

    }


}
