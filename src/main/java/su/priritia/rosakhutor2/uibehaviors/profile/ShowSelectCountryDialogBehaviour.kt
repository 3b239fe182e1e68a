/*
 * Shows a country picker dialog in the phone input's context and writes the chosen country back
 * into that InputPhoneView.
 */
package su.priritia.rosakhutor2.uibehaviors.profile

import su.priritia.rosakhutor2.dialog.SelectCountryDialog
import su.priritia.rosakhutor2.model.support.Country
import su.priritia.rosakhutor2.view.authreg.InputPhoneView

class ShowSelectCountryDialogBehaviour(
        private val inputPhoneView: InputPhoneView
) : SelectCountryDialogBehavior {

    override fun showSelectCountryDialog(previous: Country?) {
        val selectCountryDialog = SelectCountryDialog(inputPhoneView.context)
        // Dismisses the dialog before applying the choice, so one tap both closes it and updates
        // the phone input.
        selectCountryDialog.selectCallback = {
            selectCountryDialog.dismiss()
            setSelectedCountry(it)
        }
        selectCountryDialog.show()
    }

    override fun setSelectedCountry(selected: Country) {
        inputPhoneView.setSelectedCountry(selected)
    }

}
