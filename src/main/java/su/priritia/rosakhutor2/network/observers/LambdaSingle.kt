/*
 * Forwards the Single's success, subscription and error events to the three lambdas. Only
 * onSuccess is required, and the secondary constructor lets callers pass just that one. Errors
 * print their stack trace before the onError lambda runs, and the lambdas can be swapped later
 * because they are var properties.
 */
package su.priritia.rosakhutor2.network.observers

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Упрощенная версия [SingleObserver] для возможности создавать через лямбду и позволяющая
 * задавать коллбеки на все методы через лямбду.
 */
open class LambdaSingle<T>(
    var onSuccess: (T) -> Unit,
    var onError: (Throwable) -> Unit = {},
    var onSubscribe: (Disposable) -> Unit = {},
) : SingleObserver<T> {

    // Makes `LambdaSingle { ... }` a success callback. onSuccess has no default above, so a lone
    // trailing lambda cannot bind to onSubscribe, the last parameter of the primary constructor.
    constructor(onSuccess: (T) -> Unit) : this(onSuccess, {}, {})

    override fun onSuccess(t: T) {
        onSuccess.invoke(t)
    }

    override fun onSubscribe(d: Disposable) {
        onSubscribe.invoke(d)
    }

    override fun onError(e: Throwable) {
        // As in LambdaCompletable, the stack trace is printed before the callback runs.
        e.printStackTrace()
        onError.invoke(e)
    }
}
