/*
 * Holds settings read from JSON, with several keys renamed through SerializedName, and derives a
 * RulesMainInfo from the nested left and right Ilp entries.
 */
package su.priritia.rosakhutor2.network.model

import com.google.gson.annotations.SerializedName

import su.priritia.rosakhutor2.network.model.loyalty.rules.RulesMainInfo

class DefaultSettings {
    var ilp: Ilp? = null
    var test: String? = null
    var terms: String? = null
    var email: String? = null
    var phone: String? = null
    @SerializedName("my_email")
    var myRosaEmail: String? = null
    @SerializedName("my_phone")
    var myRosaPhone: String? = null
    var socials: Socials? = null
    @SerializedName("sos_story")
    var sosStoryId: Int = 0
    @SerializedName("sos_phone")
    var sosPhone: String? = null

    /**
     * A new object is built on each read; a missing Ilp, side or value gives a 0.0 discount and
     * null texts, and the value string must parse as a number, e.g. "15" becomes 15.0.
     */
    val rulesMainInfo: RulesMainInfo get() =
            RulesMainInfo().apply {
                leftDiscount = ilp?.left?.value?.toDouble() ?: 0.toDouble()
                leftTitle = ilp?.left?.text1
                leftDescription = ilp?.left?.text2
                rightDiscount = ilp?.right?.value?.toDouble() ?: 0.toDouble()
                rightTitle = ilp?.right?.text1
                rightDescription = ilp?.right?.text2
            }
}
