/*
 * Describes a checklist task with its contents, routes, route groups and a type string resolved
 * into an enum.
 */
package su.priritia.rosakhutor2.network.model.checklist

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

class Task {

    var id: Int = 0
    var title: String? = null
    var contents: List<Content>? = null
    var image: String? = null
    var description: String? = null
    var subtitle: String? = null
    var priority: Int? = null
    var routes: List<TaskRoute>? = null
    @SerializedName("routes_groups")
    var routesGroups: List<RouteGroup>? = null
    var type: String? = null
    /**
     * Starts at 1 unless the parsed data sets it.
     */
    var day: Int = 1

    enum class Type {
        UNDEFINED,
        CONTENT,
        ROUTE;

        companion object {

            @JvmStatic
            @SuppressLint("DefaultLocale")
            fun find(type: String?): Type {
                // Matches only exact lowercase names, so "content" gives CONTENT, but "Content" or
                // null gives UNDEFINED; lowercasing uses the default locale.
                return Type.values().find { it.name.toLowerCase() == type } ?: UNDEFINED
            }
        }
    }

    fun getTypeAsType(): Type = Type.find(type)
}
