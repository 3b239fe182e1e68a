/*
 * Groups the LiveData objects shared across screens: a queue of fragment-switch commands, the user
 * location, updated settings, a request-progress flag and a queue of request errors. The three
 * private ones are reached through getters that return the same mutable instances, so posting to a
 * returned object reaches every observer. The progress and error fields are public vars and can be
 * replaced outright, which would leave existing observers on the old object.
 */
package su.priritia.rosakhutor2.common

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle

import su.priritia.flowcontrol3.base.Queue
import su.priritia.flowcontrol3.base.SwitchStateCommand
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.network.model.DefaultSettings

class CommonLiveDatasContainer {

    /**
     * Очередь команд переключения фрагментов
     */
    private val switchFragmentsQueueLiveData = MutableLiveData<Queue<SwitchStateCommand<FragmentType, Bundle>>>()
    /**
     * Местоположение пользователя
     */
    private val locationLiveData = MutableLiveData<LocationInfo>()
    /**
     * Обновленные настройки
     */
    private val settingsLiveData = MutableLiveData<DefaultSettings>()
    /**
     * Выполняется ли в данный момент network request
     */
    var currentRequestsProgressLiveData = MutableLiveData<Boolean>()
    /**
     * Получение throwable при ошибке network request
     */
    var apiRequestThrowableQueueLiveData = MutableLiveData<Queue<Throwable>>()

    /**
     * Runs after the property initializers, so the objects exist here; the two queues start empty
     * and progress starts false, while location and settings stay null until something posts them.
     */
    init {
        switchFragmentsQueueLiveData.value = Queue()
        currentRequestsProgressLiveData.value = false
        apiRequestThrowableQueueLiveData.value = Queue()
    }



    /**
     * Получить switchFragmentsQueueLiveData
     * @return switchFragmentsQueueLiveData
     */
    fun getSwitchFragmentsQueueLiveData(): MutableLiveData<Queue<SwitchStateCommand<FragmentType, Bundle>>> {
        return switchFragmentsQueueLiveData
    }

    /**
     * Получить locationLiveData
     * @return locationLiveData
     */
    fun getLocationLiveData(): MutableLiveData<LocationInfo> {
        return locationLiveData
    }

    /**
     * Получить settingsLiveData
     * @return settingsLiveData
     */
    fun getSettingsLiveData(): MutableLiveData<DefaultSettings> {
        return settingsLiveData
    }
}
