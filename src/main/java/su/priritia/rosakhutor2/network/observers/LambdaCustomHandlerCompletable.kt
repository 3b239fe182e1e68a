/*
 * Adapts an RxJava Completable to plain lambdas while reporting each lifecycle step to an optional
 * MainApiRequestHandler. Every callback calls the handler first and then the matching lambda. On
 * error, the ErrorFilter path is taken only when custom codes were registered through
 * setCustomErrors before the failure arrives.
 */
package su.priritia.rosakhutor2.network.observers

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import su.priritia.rosakhutor2.helpers.utils.ErrorFilter
import su.priritia.rosakhutor2.network.loader.MainApiRequestHandler

open class LambdaCustomHandlerCompletable @JvmOverloads constructor(
        var mainApiRequestHandler: MainApiRequestHandler? = null,
        var onComplete: () -> Unit = {},
        var onError: (Throwable) -> Unit = {},
        var onSubscribe: (Disposable) -> Unit = {}
) : CompletableObserver {

    // Codes accumulate across setCustomErrors calls and are not cleared here. An empty list
    // selects the plain handleError path.
    private val errorCodes = arrayListOf<Int>()
    var ifCustomErrorCallback: ((Throwable) -> Unit)? = null

    override fun onComplete() {
        mainApiRequestHandler?.handleLoaded(this)
        onComplete.invoke()
    }

    override fun onSubscribe(d: Disposable) {
        mainApiRequestHandler?.handleStart(this)
        onSubscribe.invoke(d)
    }

    override fun onError(e: Throwable) {
        // The local copy lets the null check smart-cast, because the var property could otherwise
        // change between reads.
        val mainHandler = mainApiRequestHandler
        if (errorCodes.isNotEmpty() && mainHandler != null) {
            mainHandler.handleErrorObject(this)
            ErrorFilter(mainHandler).handleError(this, e, errorCodes, ifCustomErrorCallback)
        } else {
            mainApiRequestHandler?.handleError(this, e)
        }
        // Both branches fall through to here, so the trace is printed and the user lambda runs in
        // every case.
        e.printStackTrace()
        onError.invoke(e)
    }

    // Returns this so the call can be chained onto construction. A second call adds more codes and
    // replaces the callback, even with null.
    fun setCustomErrors(codes: List<Int>, ifCustomErrorCallback: ((Throwable) -> Unit)? = null): LambdaCustomHandlerCompletable {
        errorCodes.addAll(codes)
        this.ifCustomErrorCallback = ifCustomErrorCallback
        return this
    }

}
