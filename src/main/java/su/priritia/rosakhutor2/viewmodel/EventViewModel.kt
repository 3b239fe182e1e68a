/*
 * Holds coach-mark data for observers, starting from null.
 */
package su.priritia.rosakhutor2.viewmodel

import android.arch.lifecycle.MutableLiveData
import su.priritia.rosakhutor2.model.coachmark.CoachMarkData

class EventViewModel : BaseViewModel() {
    val coachMarksEvent: MutableLiveData<CoachMarkData> = MutableLiveData()

    init {
        clearCoachMarks()
    }

    fun postCoachMarks(newData: CoachMarkData) {
        // New sortedData is appended into the held object, which is set again to notify observers;
        // newData itself is stored only when nothing is held.
        coachMarksEvent.value
                ?.apply { this.addAll(newData.sortedData) }
                ?.also { coachMarksEvent.value = it }
                ?: run { coachMarksEvent.value = newData }
    }

    fun clearCoachMarks() {
        coachMarksEvent.value = null
    }
}
