package su.priritia.rosakhutor2.network.observers

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * Упрощенная версия [CompletableObserver] для возможности создавать через лямбду и позволяющая
 * задавать коллбеки на все методы через лямбду.
 */
open class LambdaCompletable @JvmOverloads constructor(
  var onComplete: () -> Unit = {},
  var onError: (Throwable) -> Unit = {},
  var onSubscribe: (Disposable) -> Unit = {},
) : CompletableObserver {
  override fun onComplete() {
    onComplete.invoke()
  }

  // The callbacks are vars, so they can be replaced after construction and before the source calls
  // them.
  override fun onSubscribe(d: Disposable) {
    onSubscribe.invoke(d)
  }

  override fun onError(e: Throwable) {
    // The stack trace is always printed before the callback, even when onError is left at its
    // empty default.
    e.printStackTrace()
    onError.invoke(e)
  }
}
