/*
 * Contract for reading one stored object back by key and class.
 */
package su.priritia.rosakhutor2.storage

import io.reactivex.Observable

interface LocalSingleStore : DataSaver {
    fun <T> getData(key: String, clazz: Class<T>): Observable<T>
}
