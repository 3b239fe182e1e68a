/*
 * Supplies a single object of type T, with a fresh Single from singleCreator as the remote source
 * and a LocalSingleStore under keyForDataType as the cache. Remote results are saved and then
 * published, and remote errors fall back to the stored copy.
 */
package su.priritia.rosakhutor2.repository.cached

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedLiveData
import su.priritia.rosakhutor2.extendedlivedata.SingleItemLiveData
import su.priritia.rosakhutor2.network.observers.SimpleSingle
import su.priritia.rosakhutor2.patterns.Creator
import su.priritia.rosakhutor2.storage.LocalSingleStore

open class RepositoryCachedSingleData<T : Any>(private val tClass: Class<T>, private val singleCreator: Creator<Single<T>>) : BaseCachedData<T>() {

    /**
     * Must be assigned before any load or saveTimeStamp read, or Kotlin throws on access.
     */
    lateinit var localSingleStore: LocalSingleStore

    override val saveTimeStamp: Long
        get() = localSingleStore.getSaveTimestamp(keyForDataType)

    override fun saveDataToLocalStore(key: String, value: T) {
        localSingleStore.saveData(key, value)
    }

    override fun getDataFromLocalStore(key: String): Observable<T> {
        return localSingleStore.getData(key, tClass)
    }

    override fun loadFromRemoteStore() {
        // Each load creates a new Single, and only delivery moves to the main thread; subscription
        // runs on whatever thread the Single itself uses.
        singleCreator.create().observeOn(AndroidSchedulers.mainThread()).subscribe(object : SimpleSingle<T>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                setLoadingState()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // e is passed on so it becomes the reported error if the local read also fails.
                loadFromLocalStore(e)
            }

            override fun onDataLoaded(data: T) {
                handleRemoteDataLoaded(data)
            }
        })
    }

    override fun createAbstractExtendedLiveDataInstance(): AbstractExtendedLiveData<T> {
        return SingleItemLiveData()
    }
}
