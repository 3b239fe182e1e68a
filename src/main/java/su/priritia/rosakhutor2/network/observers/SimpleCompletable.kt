/*
 * Suited to calls whose outcome nobody waits on: completion runs the lambda given at construction,
 * a no-op by default, while failure is written to the error log with its stack trace and goes no
 * further.
 */
package su.priritia.rosakhutor2.network.observers

import android.util.Log

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

import su.priritia.rosakhutor2.helpers.extensions.tag

/**
 * Fire-and-forget [CompletableObserver]: runs the optional onComplete lambda, and errors are only
 * logged.
 */
class SimpleCompletable @JvmOverloads constructor(
    private val onComplete: () -> Unit = {}
) : CompletableObserver {

    override fun onComplete() {
        onComplete.invoke()
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        Log.e(tag(), "onError: ", e)
    }

}
