/*
 * Base RxJava SingleObserver that reports each request's lifecycle to an optional
 * ApiRequestHandler: handleStart on subscribe, handleLoaded on success and handleError on failure.
 * Without a handler, only the error logging and the subclass's onDataLoaded run.
 */
package su.priritia.rosakhutor2.network.observers

import android.util.Log

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import su.priritia.rosakhutor2.helpers.extensions.tag
import su.priritia.rosakhutor2.network.loader.ApiRequestHandler

abstract class SimpleSingle<T : Any> : SingleObserver<T> {

    private var apiRequestHandler: ApiRequestHandler? = null

    constructor()
    
    constructor(apiRequestHandler: ApiRequestHandler) {
        this.apiRequestHandler = apiRequestHandler
    }

    /**
     * The handler hears about completion before the subclass gets the data.
     */
    override fun onSuccess(data: T) {
        apiRequestHandler?.handleLoaded(this)
        onDataLoaded(data)
    }

    override fun onSubscribe(d: Disposable) {
        apiRequestHandler?.handleStart(this)
    }

    override fun onError(e: Throwable) {
        Log.e(tag(), "onError: ", e)
        apiRequestHandler?.handleError(this, e)
    }

    protected abstract fun onDataLoaded(data: T)

}
