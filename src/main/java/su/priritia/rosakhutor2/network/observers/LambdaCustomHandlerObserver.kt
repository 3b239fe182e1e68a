/*
 * Mirrors the Completable adapter for an Observer of T. Items go straight to onNext without
 * involving the handler, so handleLoaded is called only on completion. After an error the handler
 * sees no completion. When codes are set and a handler exists, failures are routed to ErrorFilter.
 * Otherwise they go to handleError.
 */
package su.priritia.rosakhutor2.network.observers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import su.priritia.rosakhutor2.helpers.utils.ErrorFilter
import su.priritia.rosakhutor2.network.loader.MainApiRequestHandler

class LambdaCustomHandlerObserver<T> @JvmOverloads constructor(
        var mainApiRequestHandler: MainApiRequestHandler? = null,
        var onNext: (T) -> Unit = {},
        var onError: (Throwable) -> Unit = {},
        var onComplete: () -> Unit = {},
        var onSubscribe: (Disposable) -> Unit = {}
) : Observer<T> {

    // An empty list means no custom filtering. With codes and a handler present, a failure with
    // code 404 and codes [404] reaches ErrorFilter along with ifCustomErrorCallback.
    private val errorCodes = arrayListOf<Int>()
    var ifCustomErrorCallback: ((Throwable) -> Unit)? = null

    override fun onComplete() {
        mainApiRequestHandler?.handleLoaded(this)
        onComplete.invoke()
    }

    // Unlike the other callbacks, no handler method is called per item.
    override fun onNext(t: T) {
        onNext.invoke(t)
    }

    override fun onSubscribe(d: Disposable) {
        mainApiRequestHandler?.handleStart(this)
        onSubscribe.invoke(d)
    }

    override fun onError(e: Throwable) {
        val mainHandler = mainApiRequestHandler
        if (errorCodes.isNotEmpty() && mainHandler != null) {
            // handleErrorObject is called before filtering, so the handler marks this observer as
            // failed even if ErrorFilter then uses the custom callback.
            mainHandler.handleErrorObject(this)
            ErrorFilter(mainHandler).handleError(this, e, errorCodes, ifCustomErrorCallback)
        } else {
            mainApiRequestHandler?.handleError(this, e)
        }
        e.printStackTrace()
        onError.invoke(e)
    }

    // Register codes before subscribing, since onError reads the list only at the moment of
    // failure.
    fun setCustomErrors(codes: List<Int>, ifCustomErrorCallback: ((Throwable) -> Unit)? = null): LambdaCustomHandlerObserver<T> {
        errorCodes.addAll(codes)
        this.ifCustomErrorCallback = ifCustomErrorCallback
        return this
    }

}
