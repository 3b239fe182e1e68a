/*
 * Opens a country picker given the prior choice, and applies the picked country.
 */
package su.priritia.rosakhutor2.uibehaviors.profile

import su.priritia.rosakhutor2.model.support.Country

interface SelectCountryDialogBehavior {
    fun showSelectCountryDialog(previous: Country?)
    fun setSelectedCountry(selected: Country)
}
