/*
 * A SingleObserver that reports start and success to the optional handler before the matching
 * lambda, but splits onError in two. With error codes set and a handler present, the handler gets
 * handleErrorObject and the error goes with the codes and callback to ErrorFilter; otherwise only
 * handleError is called. setCustomErrors configures this after construction and returns the
 * observer for chaining.
 */
package su.priritia.rosakhutor2.network.observers

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import su.priritia.rosakhutor2.helpers.utils.ErrorFilter
import su.priritia.rosakhutor2.network.loader.MainApiRequestHandler

/**
 * Single form of the same bridge; listed error codes can be routed to a custom callback instead of
 * the handler.
 */
class LambdaCustomHandlerSingle<T> @JvmOverloads constructor(
        var mainApiRequestHandler: MainApiRequestHandler? = null,
        var onSuccess: (T) -> Unit = {},
        var onError: (Throwable) -> Unit = {},
        var onSubscribe: (Disposable) -> Unit = {}
) : SingleObserver<T> {

    // Empty until setCustomErrors adds to it, so by default every error takes the handleError
    // path.
    private val errorCodes = arrayListOf<Int>()
    var ifCustomErrorCallback: ((Throwable) -> Unit)? = null

    override fun onSuccess(t: T) {
        mainApiRequestHandler?.handleLoaded(this)
        onSuccess.invoke(t)
    }

    override fun onSubscribe(d: Disposable) {
        mainApiRequestHandler?.handleStart(this)
        onSubscribe.invoke(d)
    }

    override fun onError(e: Throwable) {
        // Read once into a local so the null check and the calls use the same handler, even though
        // the property is a mutable var.
        val mainHandler = mainApiRequestHandler
        // With no codes, or no handler, the error goes straight to handleError.
        if (errorCodes.isNotEmpty() && mainHandler != null) {
            mainHandler.handleErrorObject(this)
            ErrorFilter(mainHandler).handleError(this, e, errorCodes, ifCustomErrorCallback)
        } else {
            mainApiRequestHandler?.handleError(this, e)
        }
        // Printing and the onError lambda happen on both paths, after the handler.
        e.printStackTrace()
        onError.invoke(e)
    }

    // Codes accumulate across calls; only the latest callback is kept. Returns this for chaining.
    fun setCustomErrors(codes: List<Int>, ifCustomErrorCallback: ((Throwable) -> Unit)? = null): LambdaCustomHandlerSingle<T> {
        errorCodes.addAll(codes)
        this.ifCustomErrorCallback = ifCustomErrorCallback
        return this
    }

}
