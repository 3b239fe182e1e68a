/*
 * Holds the chosen weather area reference, reset to the ROSA_PEAK reference on creation, and a
 * warning LiveData. It also exposes cached day weather from the shared repositories store.
 */
package su.priritia.rosakhutor2.viewmodel

import android.arch.lifecycle.MutableLiveData
import su.priritia.rosakhutor2.model.weather.AreaWeatherReference
import su.priritia.rosakhutor2.network.model.weather.DayWeather
import su.priritia.rosakhutor2.network.model.weather.WeatherWarning
import su.priritia.rosakhutor2.repository.cached.RepositoryCachedData

class WeatherViewModel : BaseViewModel() {

    var weatherAreaReferenceLiveData = MutableLiveData<String>()
    var weatherWarningLiveData = MutableLiveData<WeatherWarning>()

    /**
     * Each call goes through repositoriesStore() rather than holding its own reference.
     */
    fun weatherRepositoryCachedData(): RepositoryCachedData<DayWeather> =
            repositoriesStore().otherDataRepository().weatherRepositoryCachedData()

    init {
        setDefaultWeatherAreaReference()
    }

    fun setDefaultWeatherAreaReference() {
        weatherAreaReferenceLiveData.value = AreaWeatherReference.ROSA_PEAK.reference
    }
}
