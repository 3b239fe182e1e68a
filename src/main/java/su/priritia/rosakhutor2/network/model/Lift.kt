/*
 * Describes a lift that is both a map object and a followable item. JSON fills its fields, and
 * getters turn nullable data into defaults: 0 for missing ids and queue, and UNDEFINED for the
 * type. Its line of Geo points supplies coordinates, and state2019 takes precedence over state
 * whenever it is present.
 */
package su.priritia.rosakhutor2.network.model

import com.google.gson.annotations.SerializedName

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.settings.FollowItem

class Lift : MapObject, FollowItem {

    var id: Int = 0
    @SerializedName("topic") var topic = ""
    var name: String? = null
    var info: String? = null
    @SerializedName("types") var liftType: LiftType? = null
    var image: String? = null
    var line: List<Geo>? = null
    var length: Int? = null
    @SerializedName("travel_time") var travelTime: Int? = null
    @SerializedName("type2") var usageType: String? = null
    var capacity: Int? = null
    var queue: Int? = null
    var state: String? = null
    var msg: String? = null
    var worktime: String? = null
    var direction: String? = null
    var last: String? = null
    @SerializedName("last_1") var last1: String? = null
    @SerializedName("last_2") var last2: String? = null
    var areas: Area? = null
    @SerializedName("show_queue") var showQueue: Int? = null
    var state2019: String? = null

    fun getIdSafe(): Int = id

    /**
     * Maps liftType's id to the enum and falls back to UNDEFINED for a null or unknown id.
     */
    val typeAsType: Type get() {
        return Type.findById(liftType?.id)
    }

    fun getLiftTypeId(): Int = liftType?.id ?: 0

    fun getFirstPoint(): Geo? {
        return getPoint(0)
    }

    /**
     * Returns null instead of throwing when the index is past the end, e.g. index 2 on a two-point
     * line.
     */
    fun getPoint(index: Int): Geo? {
        if (line != null && line!!.size > index) {
            return line!![index]
        }
        return null
    }

    /**
     * Requires at least two points, so a line with one point counts as having no coordinates.
     */
    fun hasCoordinates(): Boolean {
        return line != null && line!!.size > 1
    }

    fun getQueueValue(): Int = queue ?: 0

    fun getActualState(): String? = state2019 ?: state

    enum class Type(var id: Int) {
        UNDEFINED(0),
        GONDOL(1),
        CHAIR(2),
        CONVEYOR(3),
        DRAG(4);

        companion object {
            fun findById(id: Int?): Type {
                return values().find { id != null && it.id == id } ?: UNDEFINED
            }

            /**
             * Leaves out UNDEFINED, the only constant with id 0.
             */
            fun getTypes(): List<Type> {
                return values().filter { it.id > 0 }
            }
        }

    }

    override val modelTitle: String? get() = name
    override val modelId: Int get() = getIdSafe()
    override fun getItemType(): ItemType {
        return ItemType.LIFT
    }
}
