/*
 * Phone input state; with no country selected, a fresh default Country is built.
 */
package su.priritia.rosakhutor2.model.support

class InputPhoneData {
    var selectedCountry: Country? = null
    var phone: String? = null

    fun getSelectedCountryOrDefault() = selectedCountry ?: Country.getDefaultCountry()
}
