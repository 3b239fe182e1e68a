/*
 * Gson-mapped privilege record shown in lists as a PRIVILEGE item. Derived getters turn its raw
 * JSON values into typed views: state into four flags, obtainTypeId into HowToGetType and status
 * into ParticipantStatus. Each getter is recomputed on every read, so it always follows the
 * current field values.
 */
package su.priritia.rosakhutor2.network.model

import com.google.gson.annotations.SerializedName

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.loyalty.ParticipantStatus

class Privilege: ListItem {
    var description: String? = null
    var name: String? = null
    @SerializedName("obtain_type") var obtainType: String? = null
    /**
     * The flags below read these codes: 0 disabled, 1 enabled, 2 used, 3 booked. Any other value
     * leaves all four flags false.
     */
    var state: Int = 0
    var id: Int = 0
    var qr: Int = 0
    @SerializedName("obtain_types_id") var obtainTypeId: Int = 0
    @SerializedName("obtain_condition") var obtainCondition: String? = null
    @SerializedName("content_location_id") var contentLocationId: Int? = null
    @SerializedName("code") var qrCode: String? = null
    @SerializedName("avail_text") var availableText: String? = null
    var status: String? = null
    var image1: String? = null
    var image2: String? = null
    @SerializedName("booking_date") var bookingDate: String? = null
    @SerializedName("privilege_id") var privilegeId: Int = 0
    @SerializedName("hide_unavailable") var hideUnavailable: Int = 0

    /**
     * An id with no matching constant, for example 7 or the default 0, yields UNDEFINED.
     */
    val howToGetAsType get() = HowToGetType.findById(obtainTypeId)
    val statusAsType: ParticipantStatus get() = ParticipantStatus.fromStatus(status)

    val isEnabled get() = state == 1
    val isDisabled get() = state == 0
    val isUsed get() = state == 2
    val isBooked get() = state == 3
    override fun getItemType() = ItemType.PRIVILEGE

    /**
     * Returns a fixed timestamp literal and does not read bookingDate.
     */
    fun debugBookingDate(): String {
        return "2019-12-23 12:34:56"
    }

    enum class HowToGetType(var value: Int) {
        UNDEFINED(-1),
        QR(1),
        BOOKING(2),
        BOOKING_QR(3),
        CERTIFICATE(4),
        PLATINUM(5),
        SKI_PASS(6);

        companion object {
            /**
             * The first constant whose value equals id wins. If none matches, the elvis falls back
             * to UNDEFINED.
             */
            fun findById(id: Int) = values().firstOrNull {
                it.value == id
            } ?: UNDEFINED

        }
    }
}
