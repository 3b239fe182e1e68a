/*
 * Describes a country that Gson parses from the masks.json asset, mapping the snake_case JSON keys
 * onto the name and description fields. A phone code is the leading run of digits and '+' in a
 * mask or a number. The companion lookups match countries by that code or by country code. Each
 * lookup rereads and reparses the whole asset, and falls back to the caller's default country when
 * nothing matches.
 */
package su.priritia.rosakhutor2.model.support

import android.annotation.SuppressLint
import android.content.Context

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem

class Country : ListItem {

    var cc: String? = null
    var mask: String? = null
    @SerializedName("desc_en")
    var descEn: String? = null
    @SerializedName("desc_ru")
    var descRu: String? = null
    @SerializedName("name_en")
    var nameEn: String? = null
    @SerializedName("name_ru")
    var nameRu: String? = null

    /**
     * Takes the part of the mask before the first character that is neither a digit nor '+', so
     * "+7(###)###-##-##" gives "+7". A mask made only of digits and '+' gives null.
     */
    fun getPhoneCode(): String? = mask?.let {
        for ((ind, ch) in it.withIndex()) {
            if (!ch.isDigit() && ch != '+') {
                return mask!!.substring(0, ind)
            }
        }
        null
    }

    companion object {
        private const val ASSETS_FILE_NAME = "masks.json"

        fun getAllCountries(context: Context): List<Country> {
            val jsonString = Utils.Assets.readStringFromAssets(context, ASSETS_FILE_NAME)
            val type = object : TypeToken<List<Country>>() {}.type
            return Gson().fromJson(jsonString, type)
        }

        fun getDefaultCountry() = Country().apply {
            cc = "RU"
            mask = "+7(###)###-##-##"
            nameEn = "Russia"
            nameRu = "Россия"
        }

        /**
         * Applies the same prefix rule to a phone string. Null input, or a string with no
         * separator character, returns defaultCountryCode, so "+79991234567" yields the default.
         */
        fun getPhoneCode(phone: String?, defaultCountryCode: String): String {
            phone?.let {
                for ((ind, ch) in it.withIndex()) {
                    if (!ch.isDigit() && ch != '+') {
                        return phone.substring(0, ind)
                    }
                }
            }
            return defaultCountryCode
        }

        fun getCountryByPhoneCode(
            context: Context,
            phoneCode: String,
            defaultCountry: Country
        ): Country =
            getAllCountries(context).firstOrNull {
                it.getPhoneCode() == phoneCode
            } ?: defaultCountry


        @SuppressLint("DefaultLocale")
        fun getCountryByCountryCode(
            context: Context,
            countryCode: String,
            defaultCountry: Country
        ): Country =
            getAllCountries(context).firstOrNull {
                // Compares lowercased codes, so "ru" matches "RU".
                it.cc?.toLowerCase() == countryCode.toLowerCase()
            } ?: defaultCountry
    }

    override fun getItemType(): ItemType
        = ItemType.COUNTRY

    val locale: String get() {
        return cc?.toLowerCase() ?: ""
    }
}
