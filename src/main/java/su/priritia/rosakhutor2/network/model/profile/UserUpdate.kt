/*
 * Carries the profile fields a client sends when updating a user, and Gson serializes each field
 * under a key taken from Fields.
 */
package su.priritia.rosakhutor2.network.model.profile

import com.google.gson.annotations.SerializedName

class UserUpdate {
  /**
   * These constants are the JSON keys, and they use camelCase (lastName, secondName), unlike the
   * snake_case keys that User reads.
   */
  object Fields {
    const val NAME = "name"
    const val LAST_NAME = "lastName"
    const val SECOND_NAME = "secondName"
    const val EMAIL = "email"
    const val PHONE = "phone"
    const val CITY = "city"
    const val BIRTHDAY = "birthday"
  }

  @SerializedName(Fields.NAME)
  var name: String? = null

  @SerializedName(Fields.LAST_NAME)
  var lastName: String? = null

  @SerializedName(Fields.SECOND_NAME)
  var secondName: String? = null

  @SerializedName(Fields.EMAIL)
  var email: String? = null

  @SerializedName(Fields.PHONE)
  var phone: String? = null

  @SerializedName(Fields.CITY)
  var city: String? = null

  @SerializedName(Fields.BIRTHDAY)
  var birthday: String? = null
}
