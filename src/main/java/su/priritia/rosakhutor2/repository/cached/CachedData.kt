/*
 * Contract for data sets that load, reload and report whether their value came from the API.
 */
package su.priritia.rosakhutor2.repository.cached

import su.priritia.rosakhutor2.util.callback.Callback

interface CachedData {
    val isDataFromApi: Boolean
    fun loadData()
    fun setLoadDataCallback(loadDataCallback: Callback<Boolean>?)
    fun refreshData()
}
