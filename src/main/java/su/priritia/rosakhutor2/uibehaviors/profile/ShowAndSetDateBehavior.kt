/*
 * Contract to open a date picker and apply a chosen date.
 */
package su.priritia.rosakhutor2.uibehaviors.profile

import java.util.Date

interface ShowAndSetDateBehavior {
    fun showDatePicker()
    fun setSelectedDate(date: Date)
}
