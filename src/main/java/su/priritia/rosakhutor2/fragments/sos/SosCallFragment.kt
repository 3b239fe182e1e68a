/*
 * Runs the SOS call screen: it tracks network, location and on-resort state to drive a red warning
 * banner and to enable sending, and it finds the device location or lets the user enter
 * coordinates on the map. A located point shifts the map through screenPointLatLngContainer. The
 * point reported back by its latLngPoint() observer becomes definedLatLngPoint, which gates the
 * warning, the send button and the SOS call. The connectivity receiver is registered in onResume
 * and unregistered in onPause. A successful call hides the sheet and then replaces this screen
 * with the on-the-way screen.
 */
package su.priritia.rosakhutor2.fragments.sos

import android.content.Context
import android.content.IntentFilter
import android.graphics.PointF
import android.location.LocationManager
import android.net.ConnectivityManager
import android.support.annotation.StringRes
import android.support.design.widget.CoordinatorLayout
import android.view.View
import su.priritia.flowcontrol3.base.SwitchStateOperation
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.command.location.FindMyLocationCommand
import su.priritia.rosakhutor2.common.LatLngPoint
import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.databinding.FragmentSosCallBinding
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.logd
import su.priritia.rosakhutor2.helpers.extensions.observeIt
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.helpers.permissions.GeoUtils
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.device.NetworkState
import su.priritia.rosakhutor2.network.model.GeoPoint
import su.priritia.rosakhutor2.receiver.NetworkStateChangeReceiver
import su.priritia.rosakhutor2.sos.ShiftMapCameraToScreenPointHelper
import su.priritia.rosakhutor2.uihelpers.Alerts
import su.priritia.rosakhutor2.util.callback.Callback
import su.priritia.rosakhutor2.util.handler.BaseHandler
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.sos.BaseSosView
import su.priritia.rosakhutor2.view.sos.FloatingViewBehavior
import su.priritia.rosakhutor2.view.sos.SosPreCallView

/**
 * Implements ShiftMapCameraToScreenPointHelper by delegating straight to the view model's
 * screenPointLatLngContainer.
 */
class SosCallFragment : BaseSosFragment<FragmentSosCallBinding>(), ShiftMapCameraToScreenPointHelper {

    /**
     * Created in onFragmentCreated, which must run before onResume registers it.
     */
    private lateinit var networkStateChangeReceiver: NetworkStateChangeReceiver
    /**
     * Null until the first search; replaced by each new search, and its isSearching() suppresses
     * the location warning while a search runs.
     */
    private var findLocationCommand: FindMyLocationCommand? = null
    /**
     * The last point reported by the map observer; null after a failed search, and it gates
     * callSOS, isOnResort and the send button.
     */
    private var definedLatLngPoint: LatLngPoint? = null

    override fun onFragmentCreated() {
        super.onFragmentCreated()
        networkStateChangeReceiver = NetworkStateChangeReceiver()
        // Every connectivity broadcast re-evaluates the banner and the send button.
        networkStateChangeReceiver.setNetworkStateChangeHandler(object : BaseHandler {
            public override fun handle() {
                checkRedWarningState()
            }
        })
    }

    override fun getFragmentType(): FragmentType {
        return FragmentType.SOS_CALL
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_sos_call
    }

    override fun onCreateView(root: View) {
        super.onCreateView(root)

        initFloatingViewBehavior()
        fixRootTopPadding(binding.coordinatesOnMap)
        setListeners()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the handler only fires while the fragment is
        // resumed.
        activity?.registerReceiver(networkStateChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        checkRedWarningState()
        sendTargetPoint()

        // A cached location from an earlier search moves the map without searching again; with
        // none, permission and GPS are checked first.
        val locationInfo: LocationInfo? = mainViewModel.locationLiveData.value
        if (locationInfo != null) {
            shiftToLocation(locationInfo)
        } else {
            checkLocation()
        }
    }

    override fun onPause() {
        activity?.unregisterReceiver(networkStateChangeReceiver)
        super.onPause()
    }

    private fun hasNetworkConnect(): Boolean {
        // A detached fragment has no context, so it counts as offline and the banner shows the
        // network error.
        return when (context) {
            null -> false
            else -> Utils.Device.getNetworkState(requireContext()) != NetworkState.NOT_AVAILABLE
        }
    }

    private fun hasLocation(): Boolean {
        return definedLatLngPoint != null
    }

    private fun isOnResort(): Boolean {
        return Utils.Distance.isOnResort(definedLatLngPoint)
    }

    private fun sendTargetPoint() {
        // Posted so the target point is read after the view has been laid out.
        binding.coordinatesOnMap.post {
            mainViewModel.screenPointLatLngContainer.screenPoint().value = binding.coordinatesOnMap.getTargetPointF()
        }
    }

    private fun setListeners() {
        binding.ivFindLocation.setOnClickListener { checkLocation() }
        binding.sosPreCallView.editPhoneHandler = object : BaseHandler {
            public override fun handle() {
                checkSendEnabledState()
            }
        }
        binding.sosPreCallView.callSosHandler = object : DataHandler<String> {
            override fun handle(data: String?) {
                callSOS(data)
            }
        }
    }

    override fun getSosView(): BaseSosView<*> {
        return binding.sosPreCallView
    }

    private fun checkSendEnabledState() {
        // Both conditions are required: an edited phone with a point outside the resort, or with
        // no point at all, leaves sending disabled.
        binding.sosPreCallView.setSendEnabledState(binding.sosPreCallView.isPhoneEdited() && isOnResort())
    }

    private fun checkLocation() {
        val context = requireContext()
        // Permission is checked before GPS; either failure shows its dialog and the manual
        // coordinate input, and only when both pass does a search start.
        when {
            !GeoUtils.isPermissionGranted(context) -> {
                showGeoPermissionWarning()
                showInputCoordinatesManually()
            }
            !Utils.Device.isGeolocationEnabled(context) -> {
                showGeoSettingsWarning()
                showInputCoordinatesManually()
            }
            else -> searchLocation()
        }
    }

    private fun showGeoPermissionWarning() {
        Alerts.singleActionDialog(this, R.string.geo_permission_not_granted_description, R.string.grant, {
            GeoUtils.goToAppSettings(requireContext())
        }, R.string.cancel)
    }

    private fun showGeoSettingsWarning() {
        Alerts.singleActionDialog(this, R.string.turn_gps_on, R.string.ok, {
            Utils.Device.openLocationSettings(context)
        }, R.string.cancel)
    }

    private fun searchLocation() {
        // Each call builds a new command and replaces the stored one; 60000 is passed as the
        // command's second argument.
        findLocationCommand = FindMyLocationCommand(context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager, 60000)
        findLocationCommand!!.setCallback(object : Callback<LatLngPoint?> {
            public override fun onEvent(value: LatLngPoint?) {
                // A null result means the search failed; a found point is cached in
                // locationLiveData so a later onResume reuses it.
                if (value == null) {
                    setLocationFailedState()
                } else {
                    mainViewModel.locationLiveData.value = LocationInfo(value)
                    shiftToLocation(value)
                }
            }
        })
        // The searching state is shown before execute so it is already visible when the search
        // starts.
        setLocationSearchingState()
        findLocationCommand!!.execute()
    }

    private fun shiftToLocation(latLngPoint: LatLngPoint) {
        logd("SosCallFragment", String.format("shiftToLocation : %f, %f", latLngPoint.latitude(), latLngPoint.longitude()))
        // Posted so getTargetPointF reads the laid-out view.
        binding.coordinatesOnMap.post {
            shiftMapToPosition(binding.coordinatesOnMap.getTargetPointF(), latLngPoint)
        }
    }

    private fun initFloatingViewBehavior() {
        val params = binding.ivFindLocation.layoutParams as CoordinatorLayout.LayoutParams
        // The floating behavior is given SosPreCallView as its class, replacing any behavior
        // already on the button.
        params.behavior = FloatingViewBehavior<View>(SosPreCallView::class.java)
        binding.ivFindLocation.layoutParams = params
    }

    private fun observeViewModel() {
        observeIt(mainViewModel.profileLiveData, this) {
            // A null profile falls back to the phone number the user edited earlier in
            // sosViewModel.
            binding.sosPreCallView.setUserPhone(if (it != null) it.phone else sosViewModel.editedSosPhoneNumber)
        }
        observeNotNull(mainViewModel.defaultSettings().liveData, this) {
            binding.sosPreCallView.setSosPhone(it.sosPhone)
        }
        // Each point the map reports becomes the defined location.
        observeNotNull(mainViewModel.screenPointLatLngContainer.latLngPoint(), this) {
            checkPosition(it)
        }
    }

    private fun callSOS(phone: String?) {
        // Checks run in order: a null phone only shows a toast, a missing location offers a direct
        // phone call instead, and the `!!` below holds because hasLocation was just checked.
        when {
            phone == null -> Alerts.toast(this, "Введите номер телефона")
            !hasLocation() -> showLocationNotDefinedWarning()
            else -> sosViewModel.callSos(
                    name = mainViewModel.profileLiveData.value?.name,
                    phone = phone,
                    latLngPoint = definedLatLngPoint!!,
                    done = { switchToOnTheWay() })
        }
    }

    private fun showLocationNotDefinedWarning() {
        Alerts.singleActionDialog(this, R.string.sos_location_not_defined_warning, R.string.sos_call_button_title, {
            callSOSPhone()
        }, R.string.cancel)
    }

    private fun checkPosition(latLngPoint: LatLngPoint) {
        // Stored before checkRedWarningState, which reads it through hasLocation and isOnResort.
        definedLatLngPoint = latLngPoint
        checkRedWarningState()
        binding.coordinatesOnMap.setData(latLngPoint)
    }

    private fun setLocationFailedState() {
        // Cleared so hasLocation is false, then the map is moved to a fixed point and manual input
        // is offered.
        definedLatLngPoint = null
        checkRedWarningState()
        // Fallback map position when the device location can't be found
        shiftToLocation(GeoPoint(43.625005, 40.310151))
        showInputCoordinatesManually()
    }

    private fun setLocationSearchingState() {
        binding.coordinatesOnMap.showSearchingState()
    }

    private fun checkRedWarningState() {
        val hasConnect = hasNetworkConnect()
        // With no point while a search runs this is true, so the location warning is not shown
        // during the search; with no point and no command, or a finished search, it is false.
        val hasLocation = if (!hasLocation()) findLocationCommand?.isSearching() == true else true
        setRedWarningState(hasConnect, hasLocation, isOnResort())
        checkSendEnabledState()
    }

    private fun setRedWarningState(hasConnect: Boolean, hasLocation: Boolean, isOnResort: Boolean) {
        // Only the first failed condition is shown: with no network and a point outside the
        // resort, the banner shows the network error.
        when {
            !hasConnect -> showRedWarningState(R.string.sos_network_error)
            !hasLocation -> showRedWarningState(R.string.sos_location_failed)
            !isOnResort -> showRedWarningState(R.string.sos_outside_resort)
            else -> binding.redSnackView.visibility = View.GONE
        }
    }

    private fun showRedWarningState(@StringRes warningMessage: Int) {
        binding.redSnackView.setTitle(warningMessage)
        binding.redSnackView.visibility = View.VISIBLE
    }

    private fun showInputCoordinatesManually() {
        binding.coordinatesOnMap.post {
            binding.coordinatesOnMap.showInputCoordinates()
        }
    }

    override fun shiftMapToPosition(pointF: PointF, latLngPoint: LatLngPoint) {
        mainViewModel.screenPointLatLngContainer.shiftMapToPosition(pointF, latLngPoint)
    }

    private fun switchToOnTheWay() {
        // The switch is stored as the hidden callback before hide(), so the navigation runs only
        // after the sheet has finished hiding.
        bottomSheetExtendedListener.hidden = {
            mainViewModel.switchFragment(FragmentType.SOS_ON_THE_WAY, SwitchStateOperation.REPLACE)
        }
        hide()
    }
}
