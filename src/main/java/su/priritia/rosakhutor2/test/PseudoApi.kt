package su.priritia.rosakhutor2.test

import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Stand-in for a network call in debug screens: emits the given data after a delay.
 */
object PseudoApi {

    /** Emits data after delay milliseconds, on the computation scheduler (as Single.delay does). */
    @JvmStatic
    fun <T> request(data: T, delay: Int): Single<T> = Single.just(data).delay(delay.toLong(), TimeUnit.MILLISECONDS)
}
