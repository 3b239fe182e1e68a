/*
 * Contract for a keyed cache whose entries carry a time to live.
 */
package su.priritia.rosakhutor2.helpers.cache

interface Cache<T> {
    fun put(key: String, data: T, ttl: Int)
    fun get(key: String, default: Data<T>): Data<T>
    fun getOrSet(key: String, ttl: Int, creator: () -> T): Data<T>
}
