/*
 * Gson-mapped holder of four nullable string entries from a JSON profiling object.
 */
package su.priritia.rosakhutor2.network.model

import com.google.gson.annotations.SerializedName

class Profiler {
    /**
     * The Kotlin literal unescapes to a key with doubled backslashes, which the JSON key must
     * match exactly.
     */
    @SerializedName("app\\\\modules\\\\logs\\\\models\\\\QueryLog")
    var appModulesLogsModelsQueryLog: String? = null
    var action: String? = null
    var cache: String? = null
    @SerializedName("before_action") var beforeAction: String? = null
}
