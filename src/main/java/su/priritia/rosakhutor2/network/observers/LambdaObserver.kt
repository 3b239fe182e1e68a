/*
 * Forwards each Observer event to its lambda, all no-ops by default, with no handler involved and
 * nothing done beyond printing the trace on error.
 */
package su.priritia.rosakhutor2.network.observers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Упрощенная версия [Observer] для возможности создавать через лямбду и позволяющая
 * задавать коллбеки на все методы через лямбду.
 */
open class LambdaObserver<T> @JvmOverloads constructor(
  var onNext: (T) -> Unit = {},
  var onError: (Throwable) -> Unit = {},
  var onComplete: () -> Unit = {},
  var onSubscribe: (Disposable) -> Unit = {},
) : Observer<T> {
  // Called once per emitted item; after the items, either onComplete or onError ends the stream,
  // never both.
  override fun onNext(t: T) {
    onNext.invoke(t)
  }

  override fun onComplete() {
    onComplete.invoke()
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
