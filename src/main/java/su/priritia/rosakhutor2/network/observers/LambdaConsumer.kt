package su.priritia.rosakhutor2.network.observers

import io.reactivex.functions.Consumer

/**
 * Упрощенная версия [Consumer] для возможности создавать через лямбду и позволяющая
 * задавать коллбеки на все методы через лямбду.
 */
class LambdaConsumer<T : Any> @JvmOverloads constructor(
  var accept: (T) -> Unit = {}
) : Consumer<T> {
  // T is bounded by Any, so nullable element types cannot be used.
  override fun accept(t: T) {
    // This calls the function-typed property, not this method, so it does not recurse.
    accept.invoke(t)
  }
}
