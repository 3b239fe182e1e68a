/*
 * Keeps the set of Firebase Cloud Messaging topics a user follows, limited to names starting with
 * one prefix, in step between a file-backed cache and the server. The constructor loads the
 * current user's stored set into saved and, when the cached user id differs, moves the previous
 * user's set into the -1 slot read into old. save, add and delete store a new set, then send
 * unsubscribe and subscribe calls for the differences; each call's listener adjusts saved on
 * success or cancellation, and once all tasks finish saved is written back. updateSubscriptions
 * replays the difference between old and saved, and update runs it for three prefixes.
 */
package su.priritia.rosakhutor2.push

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import su.priritia.rosakhutor2.helpers.cache.Cache
import su.priritia.rosakhutor2.helpers.cache.Data
import su.priritia.rosakhutor2.helpers.cache.FileCache
import su.priritia.rosakhutor2.helpers.utils.Utils
import java.io.File

class TopicAnalyzer(private val userId: Int = 0, val c: Context, val filter: String) {

    private var old: MutableSet<String> = mutableSetOf()
    var saved: MutableSet<String>
    private val gson = Gson()
    private val cache: Cache<String> = FileCache(filter, File(c.filesDir, "TopicAnalyzer"))
    private val fcmTasks = mutableListOf<Task<Void>>()


    init {
        saved = filter(load(userId))
        var i: Int = 0
        try {
            // The last user id is cached per prefix, defaulting to "0"; an unparsable value leaves
            // i at 0. Example: cached 0, now userId 5, so user 0's set goes to slot -1.
            i = cache.get("$USER_ID.$filter", Data(0, "0")).data.toInt()
        } catch (ignored: NumberFormatException) {}
        // on user change, the previous user's topics are kept under OLD_USER_ID so they can be unsubscribed
        if (i != userId) {
            old = load(i)
            cache.put("$USER_ID.$filter", userId.toString(), 0)
            write(OLD_USER_ID, old)
        }
        // Even when the user is unchanged, old comes from slot -1 as written at an earlier user
        // change.
        old = filter(load(OLD_USER_ID))
    }

    /**
     * An empty prefix keeps every name; prefix "lifts" keeps "lifts_5" and drops "tracks_2".
     */
    private fun filter(tokens: Set<String>): MutableSet<String> {
        if (filter.isEmpty()) {
            return tokens.toMutableSet()
        }
        return tokens.filter { it.startsWith(filter) }.toHashSet()
    }

    /**
     * Returns the prefixed names in required that are absent from current.
     */
    private fun subscribe(current: Set<String>, required: Set<String>): Set<String> {
        return diff(required, current)
    }

    fun unsubscribe(current: Set<String>, required: Set<String>): Set<String> {
        return diff(current, required)
    }

    /**
     * Example: {lifts_1, lifts_2} minus {lifts_2} gives {lifts_1}.
     */
    private fun diff(list1: Set<String>, list2: Set<String>): MutableSet<String> {
        return filter(list1).filter { !list2.contains(it) }.toMutableSet()
    }

    private fun file(): File {
        val s = Utils.md5(FirebaseInstanceId.getInstance().token)
        return File(c.filesDir, "push_topics.$s.$filter")
    }

    private fun key(userId: Int): String {
        return "data.$userId.$filter"
    }

    private fun write(userId: Int, subscribed: Set<String>) {

        val s: String =gson.toJson(subscribed)

        cache.put(key(userId), s, 0)
        Log.d(TAG, "write done")


    }

    private fun subscribe(name: String){
        synchronized(saved){
            // The server topic carries a "_ru" suffix while saved holds the bare name, so
            // "lifts_3" becomes "lifts_3_ru".
            val topic = "${name}_ru"
            val task = FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener { t ->
                    if (t.isSuccessful){
                        Log.d(TAG, "$topic subscribed")
                        saved.add(name)
                    }
                    // Cancellation undoes the local change; a failure that is not a cancellation
                    // leaves saved untouched.
                    if (t.isCanceled){
                        Log.d(TAG, "$topic canceled")
                        saved.remove(name)
                    }
                }
            fcmTasks.add(task)
        }
    }

    private fun unsubscribe(name: String){
        synchronized(saved){
            val topic = "${name}_ru"
            val task = FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener { t ->
                if (t.isSuccessful){
                    Log.d(TAG, "$topic unsubscribed")
                    saved.remove(name)
                }
                if (t.isCanceled){
                    Log.d(TAG, "$topic canceled")
                    saved.add(name)
                }
            }
            fcmTasks.add(task)
        }
    }

    fun updateSubscriptions() {
        Log.d(TAG, "update local subscriptions")
        // Cleared so whenAll waits only for this round's calls.
        fcmTasks.clear()
        // Example: old {lifts_1, lifts_2}, saved {lifts_2, lifts_3} unsubscribes lifts_1, then the
        // next line subscribes lifts_3.
        unsubscribe(old, saved).forEach { unsubscribe(it) }
        subscribe(old, saved).forEach { subscribe(it) }

        Tasks.whenAll(fcmTasks)
            .addOnCompleteListener(OnCompleteListener<Void> {
                Log.d(TAG,"updateSubscriptions done")
            })
    }

    fun save(subscribed: Set<String>){
        synchronized(saved) {
            write(userId, subscribed)

            // Both differences are taken against the previous saved, before it is replaced below.
            val unsubscribe = unsubscribe(saved, subscribed)
            val subscribe = subscribe(saved, subscribed)

            fcmTasks.clear()
            // Also drops the previous user's topics that the new set does not keep.
            unsubscribe(old, subscribed).forEach { unsubscribe(it) }
            unsubscribe.forEach { unsubscribe(it) }
            subscribe.forEach { subscribe(it) }

            Tasks.whenAll(fcmTasks)
                .addOnCompleteListener(OnCompleteListener<Void> {
                    Log.d(TAG,"All done")
                    // Reads saved when it runs, so it stores the current set, including changes
                    // made by the per-topic listeners.
                    write(userId, saved)
                })


            // The per-topic listeners reference the property, so their adds and removes land in
            // this new copy.
            saved = subscribed.toMutableSet()
        }
    }

    private fun load(userId: Int): MutableSet<String> {
        return try {
            // A missing key is stored and read as "[]", an empty set.
            val s = cache.getOrSet(key(userId), 0) { "[]" }.data
            if (s == "") return HashSet()

            val type = object : TypeToken<Set<String>>() {

            }.type
            gson.fromJson<MutableSet<String>>(s, type)
        } catch (e: Exception) {
            // Any read or parse error is logged and yields an empty set.
            Log.w(TAG, e.message)
            HashSet()

        }
    }

    fun resultList(network: List<String>): Set<String> {
        // For userId 0 the locally saved set is returned; any other user gets the supplied list.
        return if (userId == 0) saved else network.toMutableSet()
    }

    fun add(topic: String) {
        // Copied so save can diff the new set against the unchanged saved.
        val set = HashSet(saved)
        Log.d(TAG, "topic add $topic")
        set.add(topic)
        save(set)
    }

    fun delete(topic: String) {
        val set = HashSet(saved)
        Log.d(TAG, "topic delete $topic")
        set.remove(topic)
        save(set)
    }

    companion object {
        val TAG: String = TopicAnalyzer::class.java.name
        const val TRACKS = "tracks"
        const val LIFTS = "lifts"
        /**
         * This prefix also matches LOYALTY and CUSTOM, which start with it.
         */
        const val PUSH = "push_"
        const val LOYALTY = "push_loyalty"
        const val CUSTOM = "push_custom"

        const val USER_ID = "userId"
        /**
         * Its data is stored under "data.-1.<prefix>".
         */
        const val OLD_USER_ID = -1
         /**
          * Each constructor performs the user-change handover before updateSubscriptions runs.
          */
         fun update(c: Context, userId: Int) {
             listOf(
                 TopicAnalyzer(userId, c, TRACKS),
                 TopicAnalyzer(userId, c, LIFTS),
                 TopicAnalyzer(userId, c, PUSH)
             ).forEach {
                 it.updateSubscriptions()
             }
        }

    }
}
