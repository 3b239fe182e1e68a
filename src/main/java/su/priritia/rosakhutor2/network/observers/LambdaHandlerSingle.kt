/*
 * Same shape as the Completable bridge: handleStart on subscribe and handleLoaded on success run
 * before the caller's lambda, with this observer passed to the handler. Every error goes to
 * handleError, unlike the custom-handler variant. The class is open, and all callbacks can be
 * replaced after construction because they are var properties.
 */
package su.priritia.rosakhutor2.network.observers

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import su.priritia.rosakhutor2.network.loader.MainApiRequestHandler

/**
 * Bridges an RxJava Single to lambdas, reporting start, load and error to the optional main
 * handler before each lambda runs.
 */
open class LambdaHandlerSingle<T> @JvmOverloads constructor(
        var mainApiRequestHandler: MainApiRequestHandler? = null,
        var onSuccess: (T) -> Unit = {},
        var onError: (Throwable) -> Unit = {},
        var onSubscribe: (Disposable) -> Unit = {}
) : SingleObserver<T> {

    override fun onSuccess(t: T) {
        mainApiRequestHandler?.handleLoaded(this)
        onSuccess.invoke(t)
    }

    override fun onSubscribe(d: Disposable) {
        mainApiRequestHandler?.handleStart(this)
        onSubscribe.invoke(d)
    }

    override fun onError(e: Throwable) {
        // The handler sees the error first; the trace and the caller's lambda follow.
        mainApiRequestHandler?.handleError(this, e)
        e.printStackTrace()
        onError.invoke(e)
    }

}
