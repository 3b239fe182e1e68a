/*
 * Each of the three callbacks first tells the handler, if there is one, passing this observer
 * along with the event, then runs the lambda of the same name. The lambdas and the handler are
 * mutable properties with no-op or null defaults, and @JvmOverloads gives Java constructors that
 * take any leading run of them.
 */
package su.priritia.rosakhutor2.network.observers

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import su.priritia.rosakhutor2.network.loader.MainApiRequestHandler

/**
 * Bridges an RxJava Completable to lambdas, reporting start, load and error to the optional main
 * handler before each lambda runs; every error goes to the handler.
 */
open class LambdaHandlerCompletable @JvmOverloads constructor(
        var mainApiRequestHandler: MainApiRequestHandler? = null,
        var onComplete: () -> Unit = {},
        var onError: (Throwable) -> Unit = {},
        var onSubscribe: (Disposable) -> Unit = {}
) : CompletableObserver {

    override fun onComplete() {
        mainApiRequestHandler?.handleLoaded(this)
        onComplete.invoke()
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
