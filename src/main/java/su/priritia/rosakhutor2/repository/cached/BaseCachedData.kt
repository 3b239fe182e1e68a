/*
 * Serves one cached data set through a live data wrapper, trying a remote source first and falling
 * back to a local store. The first observe with no value and load state NONE calls loadData, which
 * hands off to the subclass's loadFromRemoteStore. The subclass then calls handleRemoteDataLoaded
 * on success or loadFromLocalStore on failure. Both paths end in setDataToLiveData, which also
 * fires the optional load callback. cachedDataType and dataContainer must be assigned before any
 * load, since the storage key is built from them.
 */
package su.priritia.rosakhutor2.repository.cached

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedLiveData
import su.priritia.rosakhutor2.extendedlivedata.ExtendedLiveData
import su.priritia.rosakhutor2.extendedlivedata.ExtendedObserver
import su.priritia.rosakhutor2.extendedlivedata.LoadState
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.network.observers.SimpleObserver
import su.priritia.rosakhutor2.util.DataContainer
import su.priritia.rosakhutor2.util.callback.Callback

/**
 * Параметризовали классом данных
 */
abstract class BaseCachedData<T> : CachedData, ExtendedLiveData<T> {

    protected val extendedLiveData: AbstractExtendedLiveData<T>
    protected lateinit var cachedDataType: CachedDataType
    protected lateinit var dataContainer: DataContainer
    override var isDataFromApi: Boolean = false

    private var loadDataCallback: Callback<Boolean>? = null
    private var refreshTimeStamp: Long = 0

    /*
        Подписываемся
    */
    override fun observe(owner: LifecycleOwner, extendedObserver: ExtendedObserver<T>) {
        // Loading is skipped when a value is already held or the state is anything other than
        // NONE.
        if (extendedLiveData.value == null && extendedLiveData.getLoadState() == LoadState.NONE) {
            loadData()
        }
        extendedLiveData.observe(owner, extendedObserver)
    }

    /*
        Обертка методов для ExtendedLiveData.
    */
    override fun getValue(): T? {
        return extendedLiveData.value
    }

    override fun reset() {
        extendedLiveData.reset()
    }

    override fun getLiveData(): MutableLiveData<T> {
        return extendedLiveData.liveData
    }

    /*
        Ключ для работы с хранилищем
    */
    protected val keyForDataType: String
        get() = getKeyForDataType(cachedDataType, cachedDataType.isIgnoreLocale)

    private fun getKeyForDataType(cachedDataType: CachedDataType, isIgnoreLocale: Boolean): String {
        // A type named NEWS gives "news" when locale is ignored, and otherwise "news_" followed by
        // the current language title, so each language is cached under its own key.
        return if (isIgnoreLocale) cachedDataType.name.toLowerCase() else cachedDataType.name.toLowerCase() + "_" + PreferencesUtils.MainSettings.getLanguageTitle(dataContainer)
    }

    abstract val saveTimeStamp: Long

    protected abstract fun saveDataToLocalStore(key: String, value: T)

    protected abstract fun getDataFromLocalStore(key: String): Observable<T>

    protected abstract fun loadFromRemoteStore()

    protected abstract fun createAbstractExtendedLiveDataInstance(): AbstractExtendedLiveData<T>

    override fun setLoadDataCallback(loadDataCallback: Callback<Boolean>?) {
        this.loadDataCallback = loadDataCallback
    }

    protected fun setDataToLiveData(data: T) {
        extendedLiveData.value = data
        // The callback is only ever told true; the error branch in loadFromLocalStore does not
        // call it.
        if (loadDataCallback != null) {
            loadDataCallback!!.onEvent(true)
        }
    }

    /*
        Запускаем загрузку данных
     */
    override fun loadData() {
        loadFromRemoteStore()
    }

    override fun refreshData() {
        // Set before loading starts, so getLastRefreshTimeStamp gives the time the refresh was
        // requested, not when it finished.
        refreshTimeStamp = System.currentTimeMillis()
        extendedLiveData.reset()
        loadData()
    }

    protected fun loadFromLocalStore(apiThrowable: Throwable?) {
        // Data read here is marked as not from the API, even though it was saved from an earlier
        // API response.
        isDataFromApi = false
        getDataFromLocalStore(keyForDataType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SimpleObserver<T>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                // Reports the original remote error rather than the local store's own error, so
                // the failure shown is the network one.
                extendedLiveData.setLoadingError(apiThrowable)
            }

            override fun onDataLoaded(data: T) {
                setDataToLiveData(data)
            }
        })
    }

    protected fun setLoadingState() {
        extendedLiveData.setLoadingState()
    }

    protected fun handleRemoteDataLoaded(data: T) {
        isDataFromApi = true
        saveDataToLocalStore(keyForDataType, data)
        setDataToLiveData(data)
    }

    fun getLastRefreshTimeStamp(): Long {
        return refreshTimeStamp
    }

    init {
        // Runs during base construction, before any subclass property is initialised, so overrides
        // must not read subclass state.
        extendedLiveData = createAbstractExtendedLiveDataInstance()
    }
}
