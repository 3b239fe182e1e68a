/*
 * Wraps a cached value with its time to live and its creation time in whole seconds, and holds the
 * shared Gson instance and the TypeToken helper used for serialization.
 */
package su.priritia.rosakhutor2.helpers.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class Data<T>(var ttl: Int, var data: T) {

    var created = time()

    companion object {
        internal val gson = Gson()
        internal fun time(): Int {
            return (System.currentTimeMillis() / 1000).toInt()
        }
        inline fun <reified R> type(): Type {
            return object : TypeToken<Data<R>>() {}.type
        }
    }

    fun toJson(): String {
        return gson.toJson(this)
    }

    // A ttl of 0 means the entry never expires
    fun expired(): Boolean {
        if (ttl == 0) return false
        // Example: with created 1000 and ttl 60, the entry counts as expired from second 1061 on.
        return (created + ttl) < time()
    }
}
