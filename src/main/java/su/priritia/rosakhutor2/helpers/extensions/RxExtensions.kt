package su.priritia.rosakhutor2.helpers.extensions

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Single.create with a Kotlin lambda; the block must call onSuccess or onError on the emitter.
 */
fun <T> asSingle(block: (SingleEmitter<T>) -> Unit): Single<T> = Single.create { emitter -> block(emitter) }

/**
 * Completable that runs block on subscription and completes (errors if block throws).
 */
fun asCompletable(block: () -> Unit): Completable = Completable.fromAction { block() }
