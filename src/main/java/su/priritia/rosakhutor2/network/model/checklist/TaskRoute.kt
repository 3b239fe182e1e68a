/*
 * Describes a route entry's group, position, key id and type, and resolves the type string to an
 * enum.
 */
package su.priritia.rosakhutor2.network.model.checklist

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

class TaskRoute {

    enum class Type {
        UNDEFINED,
        TRACKS,
        LIFTS;

        companion object {

            @JvmStatic
            @SuppressLint("DefaultLocale")
            fun findByType(type: String?): Type {
                // Only exact lowercase "tracks" or "lifts" match; any other string, including null
                // or uppercase, gives UNDEFINED.
                return Type.values().find { it.name.toLowerCase() == type } ?: UNDEFINED
            }
        }
    }

    @SerializedName("groups_id")
    var groupId: Int = 0
    var position: Int = 0
    var type: String? = null
    @SerializedName("key_id")
    var keyId: Int? = null

    val typeAsType: Type get() = Type.findByType(type)
}
