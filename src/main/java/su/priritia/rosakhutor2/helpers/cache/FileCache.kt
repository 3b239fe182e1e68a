/*
 * Keeps string entries in one in-memory map shared by all instances. On construction it merges the
 * backing file's JSON into that map, and after every put it rewrites the file with the whole map.
 * get applies each entry's time to live. getOrSet compares get's result with the private sentinel
 * to decide whether to call the creator and store its value.
 */
package su.priritia.rosakhutor2.helpers.cache

import android.util.Log
import com.google.gson.reflect.TypeToken
import su.priritia.rosakhutor2.helpers.utils.FileUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap

class FileCache(
        var name: String,
        var file: File
) : Cache<String> {

    // Sentinel returned by get() when there is no usable entry
    private val def = Data(0, "//--//")

    companion object {
        val TAG = FileCache::class.java.name
        // Shared by every instance, so each file receives entries put through any instance.
        private var map = ConcurrentHashMap<String, Data<String>>()
    }

    init {
        synchronized(map) {
            map.putAll(load())
        }
    }

    override fun put(key: String, data: String, ttl: Int) {
        map[key] = Data(ttl, data)
        save()
    }

    override fun get(key: String, default: Data<String>): Data<String> {
        if (!map.containsKey(key)) {
            return default
        }
        val data = map[key] ?: return default
        if (data.ttl == 0) {
            return data
        }
        // Expired entries are removed from memory only; the file keeps them until the next save.
        if (data.expired()) {
            map.remove(key)
            return default
        }
        return data
    }

    override fun getOrSet(key: String, ttl: Int, creator: () -> String): Data<String> {
        val data = get(key, def)
        // Data class equality compares ttl and data, not created.
        if (data == def) {
            val value = creator.invoke()
            put(key, value, ttl)
            // A fresh Data is returned, so its created time is now.
            return Data(ttl, value)
        }
        return data
    }

    private fun save() {
        synchronized(map) {
            try {
                val json = Data.gson.toJson(map)
                Log.d("${TAG}_${name}", json)
                FileUtils.copyInputStreamToFile(ByteArrayInputStream(json.toByteArray(Charset.defaultCharset())), file)
            } catch (e: Exception) {
                // Write failures are only logged; the in-memory map stays updated.
                Log.w("${TAG}_${name}", e.message)
            }
        }
    }

    private fun load(): Map<String, Data<String>> {
        synchronized(map) {
            try {
                if (file.exists()) {
                    FileUtils.stringFromFile(file)?.let {
                        val type = object : TypeToken<Map<String, Data<String>>>() {}.type
                        return Data.gson.fromJson<Map<String, Data<String>>>(it, type)
                    }
                }
            } catch (e: Exception) {
                // An unreadable file is deleted and an empty map is returned.
                file.delete()
                Log.w("${TAG}_${name}", e.message)
                e.printStackTrace()
            }
            return LinkedHashMap()
        }
    }
}
