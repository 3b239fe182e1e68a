/*
 * Sends and cancels an emergency call through SosApi, observing results on the Android main thread
 * and routing errors through mainApiRequestHandler. callSos records the phone and, on success,
 * keeps the server-returned id in sosId. cancelSos sends that id and then resets it to zero
 * whatever the outcome, so a cancel only targets a call after callSos has succeeded.
 */
package su.priritia.rosakhutor2.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers
import su.priritia.rosakhutor2.common.LatLngPoint
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.SosApi
import su.priritia.rosakhutor2.network.observers.LambdaHandlerCompletable
import su.priritia.rosakhutor2.network.observers.LambdaHandlerSingle

class SosViewModel : BaseViewModel() {

    /**
     * Zero means no known call; it is set only in callSos's success lambda.
     */
    private var sosId: Int = 0
    var editedSosPhoneNumber: String? = null

    fun cancelSos(cancelCallback: (success: Boolean) -> Unit = {}) {
        ApiProvider.getInstance()
                .get(SosApi::class.java)
                .cancelSos(sosId)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { sosId = 0 }
                .subscribe(LambdaHandlerCompletable(mainApiRequestHandler,
                        { cancelCallback.invoke(true) },
                        { cancelCallback.invoke(false) }))
    }

    fun callSos(name: String?, phone: String, latLngPoint: LatLngPoint, done: () -> Unit = {}) {
        // The phone is stored before the request, so it stays set even if the call fails.
        editedSosPhoneNumber = phone
        ApiProvider.getInstance()
                .get(SosApi::class.java)
                .callSos(
                        name,
                        phone,
                        latLngPoint.latitude().toFloat(),
                        latLngPoint.longitude().toFloat()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaHandlerSingle(mainApiRequestHandler,
                        {
                            sosId = it
                            done.invoke()
                        }))
    }
}
