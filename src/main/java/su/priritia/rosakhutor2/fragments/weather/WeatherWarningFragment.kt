/*
 * Displays a weather warning. The fragment obtains WeatherViewModel in onFragmentCreated. Then, in
 * onCreateView, it wires the close and weather-tap listeners and observes weatherWarningLiveData,
 * filling the warning view with each non-null value. Tapping the warning asks mainViewModel to
 * switch to the WEATHER fragment.
 */
package su.priritia.rosakhutor2.fragments.weather

import android.arch.lifecycle.Observer
import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentWeatherWarningBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.network.model.weather.WeatherWarning
import su.priritia.rosakhutor2.viewmodel.WeatherViewModel

class WeatherWarningFragment : BaseFragment<FragmentWeatherWarningBinding>() {

    /**
     * Set in onFragmentCreated and read in onCreateView, so that hook has to run first or the
     * access throws.
     */
    lateinit var weatherViewModel: WeatherViewModel

    override fun onFragmentCreated() {
        super.onFragmentCreated()
        weatherViewModel = getViewModel(WeatherViewModel::class.java)
    }

    override fun getLayoutRes() = R.layout.fragment_weather_warning

    override fun getFragmentType() = FragmentType.WEATHER_WARNING

    override fun onCreateView(root: View) {
        setListeners()

        weatherViewModel.weatherWarningLiveData.observe(this, Observer<WeatherWarning> {
            // Null emissions are skipped, so the view keeps showing its last data.
            it?.let {
                binding.weatherWarningView.setData(it)
            }
        })
    }

    private fun setListeners() {
        binding.btClose.setOnClickListener {
            back()
        }
        binding.weatherWarningView.setWeatherClickListener {
            mainViewModel.switchFragment(FragmentType.WEATHER)
        }
    }

}
