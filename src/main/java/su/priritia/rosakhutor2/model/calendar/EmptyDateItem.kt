/*
 * Blank calendar cell that stores whether it lies inside the selected period and pushes that flag
 * to its own observers.
 */
package su.priritia.rosakhutor2.model.calendar

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.patterns.observer.DataObservable
import su.priritia.rosakhutor2.patterns.observer.DataObserver

class EmptyDateItem(var isInSelectedDatePeriod: Boolean = false) : ListItem, DataObservable<Boolean> {

    //region Fields

    val observers = HashSet<DataObserver<Boolean>>()

    //endregion

    //region Getters/setters

    override fun getItemType() = ItemType.CALENDAR_EMPTY_DATE

    //endregion

    //region Public methods

    fun setIsSelected(isSelected: Boolean) {
        // The field is set before notifying, so observers reading it see the new value.
        isInSelectedDatePeriod = isSelected
        notifyObservers(isSelected)
    }

    override fun addObserver(observer: DataObserver<Boolean>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: DataObserver<Boolean>) {
        observers.remove(observer)
    }

    override fun notifyObservers(data: Boolean?) {
        // Observers are called even when the flag did not change.
        observers.forEach { it.update(data)}
    }

    //endregion
}
