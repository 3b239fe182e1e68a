/*
 * Emitter base that ignores error and completion signals, so subclasses implement only onNext.
 */
package su.priritia.rosakhutor2.network.emitters;

import io.reactivex.Emitter;

public abstract class SimpleEmitter<T> implements Emitter<T> {

    @Override
    public void onError(Throwable throwable) {}

    @Override
    public void onComplete() {}

}
