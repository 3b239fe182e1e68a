/*
 * Base for view models that share app-wide LiveData. On construction, each instance takes the
 * location, settings, request-progress, error-queue and fragment-switch-queue LiveData from the
 * Components singleton's container. Navigation commands and API errors are added to mutable queues
 * held in LiveData, and the LiveData is then set again so that observers are notified. Location
 * lookups use a background command from the common components container, and any point it finds is
 * stored in locationLiveData.
 */
package su.priritia.rosakhutor2.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.os.Bundle
import su.priritia.flowcontrol3.base.Queue
import su.priritia.flowcontrol3.base.SwitchStateCommand
import su.priritia.flowcontrol3.base.SwitchStateOperation
import su.priritia.rosakhutor2.command.location.FindMyLocationInBackgroundCommand
import su.priritia.rosakhutor2.common.CommonLiveDatasContainer
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.common.LatLngPoint
import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.network.exceptions.ApiErrorException
import su.priritia.rosakhutor2.network.loader.MainApiRequestHandler
import su.priritia.rosakhutor2.network.model.DefaultSettings
import su.priritia.rosakhutor2.patterns.observer.DataObserver
import su.priritia.rosakhutor2.repository.RepositoriesStore
import su.priritia.rosakhutor2.util.DataContainer
import su.priritia.rosakhutor2.util.callback.Callback
import su.priritia.rosakhutor2.util.handler.DataHandler

abstract class BaseViewModel : ViewModel() {
    lateinit var switchFragmentsQueueLiveData: MutableLiveData<Queue<SwitchStateCommand<FragmentType, Bundle>>>
    lateinit var locationLiveData: MutableLiveData<LocationInfo>
    lateinit var settingsLiveData: MutableLiveData<DefaultSettings>
    lateinit var currentRequestsProgressLiveData: MutableLiveData<Boolean>
    lateinit var apiRequestThrowableQueueLiveData: MutableLiveData<Queue<Throwable>>

    /**
     * Kotlin runs initializers in declaration order, so this block runs before
     * mainApiRequestHandler below is assigned; setCommonLiveDatas must not use that property.
     */
    init {
        val commonLiveDatasContainer: CommonLiveDatasContainer = Components.getInstance().commonLiveDatasContainer()

        setCommonLiveDatas(commonLiveDatasContainer)
    }

    val mainApiRequestHandler: MainApiRequestHandler = Components.getInstance().mainApiRequestHandler()

    private fun setCommonLiveDatas(commonLiveDatasContainer: CommonLiveDatasContainer) {
        switchFragmentsQueueLiveData = commonLiveDatasContainer.getSwitchFragmentsQueueLiveData()
        locationLiveData = commonLiveDatasContainer.getLocationLiveData()
        settingsLiveData = commonLiveDatasContainer.getSettingsLiveData()
        currentRequestsProgressLiveData = commonLiveDatasContainer.currentRequestsProgressLiveData
        apiRequestThrowableQueueLiveData = commonLiveDatasContainer.apiRequestThrowableQueueLiveData
    }

    fun preferencesHelper(): DataContainer = Components.getInstance().commonComponentsContainer().preferencesHelper
    fun repositoriesStore(): RepositoriesStore = Components.getInstance().commonComponentsContainer().repositoriesStore

    fun findMyLocationInBackground() =
            findMyLocationInBackground(Components.getInstance().commonComponentsContainer().findMyLocationInBackgroundCommand)

    /**
     * The observer removes itself after its first update, so this call's handler gets at most one
     * result from the command.
     */
    fun findMyLocationInBackground(foundLocationHandler: DataHandler<LatLngPoint?>) {
        val findMyLocationInBackgroundCommand: FindMyLocationInBackgroundCommand =
                Components.getInstance().commonComponentsContainer().findMyLocationInBackgroundCommand

        findMyLocationInBackgroundCommand.addObserver(object : DataObserver<LatLngPoint?> {
            override fun update(data: LatLngPoint?) {
                foundLocationHandler.handle(data)
                findMyLocationInBackgroundCommand.removeObserver(this)
            }
        })

        findMyLocationInBackground(findMyLocationInBackgroundCommand)
    }

    private fun findMyLocationInBackground(findMyLocationInBackgroundCommand: FindMyLocationInBackgroundCommand) {
        findMyLocationInBackgroundCommand.setCallback(object : Callback<LatLngPoint?> {
            override fun onEvent(point: LatLngPoint?) {
                point?.let { setMyLocation(it) }
            }
        })

        // The callback is set before this check, so when a search is already running no second one
        // starts, yet the callback is still set for that search.
        if (findMyLocationInBackgroundCommand.isSearching) return

        findMyLocationInBackgroundCommand.execute()
    }

    fun setMyLocation(point: LatLngPoint) {
        locationLiveData.value = LocationInfo(point)
    }

    /**
     * These handlers write through LiveData.setValue, which must run on the main thread.
     */
    fun setApiRequestStateHandlers() {
        val handler = mainApiRequestHandler

        handler.setCurrentRequestsStateHandler(object : DataHandler<Boolean?> {
            override fun handle(progress: Boolean?) {
                currentRequestsProgressLiveData.value = progress
            }
        })

        handler.setThrowableHandler(object : DataHandler<Throwable> {
            override fun handle(throwable: Throwable) {
                addThrowableToQueue(throwable)
            }
        })
    }

    /**
     * The queue is changed in place, and the same object is set again to notify observers; the !!
     * throws if the value is null.
     */
    fun addThrowableToQueue(throwable: Throwable) {
        val value = apiRequestThrowableQueueLiveData.value!!
        value.add(throwable)
        apiRequestThrowableQueueLiveData.value = value
    }

    /**
     * Kotlin calls with a non-null bundle resolve to this overload rather than the defaulted one
     * below, giving a FORWARD switch.
     */
    fun switchFragment(fragmentType: FragmentType, bundle: Bundle) {
        switchFragment(fragmentType, SwitchStateOperation.FORWARD, bundle)
    }

    fun back() {
        // A BACK command carries neither a fragment type nor a bundle.
        addSwitchFragmentCommand(SwitchStateCommand(SwitchStateOperation.BACK, null, null))
    }

    /**
     * The current location may be null, and it is passed on unchanged.
     */
    fun isUserOnResort(): Boolean = Utils.Distance.isOnResort(locationLiveData.value)

    @JvmOverloads
    fun switchFragment(fragmentType: FragmentType,
                       operation: SwitchStateOperation = SwitchStateOperation.FORWARD,
                       bundle: Bundle? = null) {
        addSwitchFragmentCommand(SwitchStateCommand(operation, fragmentType, bundle))
    }

    private fun addSwitchFragmentCommand(command: SwitchStateCommand<FragmentType, Bundle>) {
        // If the queue value is null, the command is dropped, but the also step still runs,
        // setting null again and notifying observers.
        switchFragmentsQueueLiveData
                .value
                ?.run { add(command) }
                .also { switchFragmentsQueueLiveData.value = switchFragmentsQueueLiveData.value }
    }

    @JvmOverloads
    open fun handleError(`object`: Any, throwable: Throwable, vararg codes: Int) {
        // No callback is passed, so in this class an ApiErrorException still ends at the common
        // handler; only an override of tryHandleApiError changes that.
        if (throwable is ApiErrorException) {
            tryHandleApiError(`object`, throwable, *codes)
            return
        }

        mainApiRequestHandler.handleError(`object`, throwable)
    }

    // The callback gets the error only when its code is one of the given codes; otherwise the common handler does.
    @JvmOverloads
    open fun tryHandleApiError(`object`: Any, throwable: Throwable, vararg codes: Int, ifApiErrorCallback: ((ApiErrorException) -> Unit)? = null) {
        if (throwable is ApiErrorException) {
            val apiErrorThrowable: ApiErrorException = throwable
            var handled = false

            // The loop stops at the first listed code that equals the error's code; with an empty
            // codes list or a null apiError code there is no match. Example: with codes 10 and 20
            // and an error code of 20, the second pass matches, so the callback runs and the
            // common handler is skipped.
            for (code in codes) {
                val apiErrorCode: Int? = apiErrorThrowable.apiError.code

                if (apiErrorCode != null && code == apiErrorCode) {
                    handled = true
                    break
                }
            }

            // A match without a callback still falls through to the common handler.
            if (handled && ifApiErrorCallback != null) {
                ifApiErrorCallback(apiErrorThrowable)
                return
            }
        }

        mainApiRequestHandler.handleError(`object`, throwable)
    }
}
