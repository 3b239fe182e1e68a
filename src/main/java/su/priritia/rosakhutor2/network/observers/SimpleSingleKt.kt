/*
 * Builds a LambdaSingle from a success callback, which does nothing by default.
 */
package su.priritia.rosakhutor2.network.observers

class SimpleSingleKt<T : Any>(onSuccess: (T) -> Unit = {}) :
    LambdaSingle<T>(onSuccess = onSuccess)
