/*
 * Reads a JSON string stored under a key through the cache helper of the base store and turns it
 * into one object of the requested class. Nothing is read until subscription, and each subscriber
 * triggers a fresh read and parse. A parsed object is emitted with onNext followed by onComplete.
 * A missing or empty string, a null parse result or a parse exception ends the stream with onError
 * instead.
 */
package su.priritia.rosakhutor2.storage

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import su.priritia.rosakhutor2.util.DataContainer

class FilesLocalSingleStore(dataContainer: DataContainer, storageDir: File) : BaseFilesLocalStore(dataContainer, storageDir), LocalSingleStore {

    /**
     * Name of the directory this store reports to its base class.
     */
    override fun getDirectoryName(): String = "localsingledata"

    override fun <T> getData(key: String, clazz: Class<T>): Observable<T> {

        val observable: Observable<T> = Observable.create(object : ObservableOnSubscribe<T> {
            override fun subscribe(emitter: ObservableEmitter<T>) {

                val cacheHelper = createCacheStringHelper(key)
                val savedJson = cacheHelper.data

                // A null string and an empty string are both treated as no stored entry.
                if (savedJson != null && savedJson.isNotEmpty()) {

                    try {
                        // Gson can return null, for example for the JSON literal null, hence the
                        // null check below.
                        val data = Gson().fromJson<T>(savedJson, clazz)

                        if (data != null) {
                            emitter.onNext(data)
                            emitter.onComplete()
                        } else {
                            handleError(emitter, Throwable("no cached data"))
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleError(emitter, e)
                    }

                } else {
                    handleError(emitter, Throwable("no cached data"))
                }

            }

            private fun handleError(emitter: ObservableEmitter<T>, throwable: Throwable) {
                emitter.onError(throwable)
                emitter.onComplete()
            }

        })

        return observable
    }
}
