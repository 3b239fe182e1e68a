/*
 * Holds a user profile that Gson fills from JSON, with every field nullable so that keys missing
 * from the response stay null. The completeness checks at the bottom build on one another:
 * isFullness combines the name, city and birthday checks, and each of those tests its fields with
 * isNotNullNotEmptyNotBlank.
 */
package su.priritia.rosakhutor2.network.model.profile

import com.google.gson.annotations.SerializedName
import su.priritia.rosakhutor2.helpers.extensions.isNotNullNotEmptyNotBlank
import su.priritia.rosakhutor2.network.model.Geo

class User {
  var avatar: String? = null
  var birthday: String? = null
  var city: String? = null
  var email: String? = null
  var geo: Geo? = null
  var help: Any? = null
  var id: Int? = null
  /**
   * Gson reads and writes this field under the snake_case key last_name, and the same holds for
   * second_name and unique_id further down.
   */
  @SerializedName(value = "last_name")
  var lastName: String? = null
  var name: String? = null
  var nick: String? = null
  var phone: String? = null
  @SerializedName(value = "second_name")
  var secondName: String? = null
  var settings: Int? = null
  var status: String? = null
  var tags: List<Int>? = null
  @SerializedName(value = "unique_id")
  var uniqueId: String? = null

  /**
   * Все ли поля пользователя заполнены
   */
  val isFullness: Boolean get() {
    // The && operators short-circuit, so the city and birthday checks run only when all name parts
    // pass; email, phone, nick and avatar never affect the result.
    return isFioFull && isCityFull() && isBirthdateFull
  }

  /**
   * Заполнены ли сведения об ФИО
   */
  val isFioFull: Boolean get() {
    // All three name parts must pass, so a user with name and lastName set but secondName null
    // gets false here.
    return name.isNotNullNotEmptyNotBlank() &&
      lastName.isNotNullNotEmptyNotBlank() &&
      secondName.isNotNullNotEmptyNotBlank()
  }

  /**
   * Заполнены ли сведения о городе
   */
  fun isCityFull(): Boolean {
    return city.isNotNullNotEmptyNotBlank()
  }

  /**
   * Заполнены ли сведения о дате рождения
   */
  val isBirthdateFull: Boolean get() {
    return birthday.isNotNullNotEmptyNotBlank()
  }
}
