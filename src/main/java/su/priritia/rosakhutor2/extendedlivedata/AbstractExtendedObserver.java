/*
 * No-op defaults for loading and error, so subclasses need only implement onDataLoaded.
 */
package su.priritia.rosakhutor2.extendedlivedata;

public abstract class AbstractExtendedObserver<T> implements ExtendedObserver<T> {
    @Override
    public void onLoading() {

    }

    @Override
    public void onLoadError(Throwable error) {

    }
}
