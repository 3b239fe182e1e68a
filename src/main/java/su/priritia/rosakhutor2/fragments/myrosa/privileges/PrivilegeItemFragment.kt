/*
 * Shows the details of the privilege currently selected in the main view model: a header image and
 * title, conditions, availability time, an HTML description, a "how to get" section and the
 * location on a map. onCreateView first starts the embedded map view with the bundle kept from
 * onCreate. It then wires the close buttons and attaches the collapsing-toolbar, map-scroll and
 * map-location behaviors, and only after that subscribes to selectedPrivilege, because the
 * observer uses the time-text behavior created during setup. Each non-null privilege emission
 * refills every section, and the "how to get" part chooses between clickable phone text, a QR code
 * tile and an unavailable label from the privilege's type and flags. The map view receives each
 * lifecycle callback the fragment gets.
 */
package su.priritia.rosakhutor2.fragments.myrosa.privileges

import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v7.widget.AppCompatTextView
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.databinding.FragmentPrivilegeItemBinding
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.extensions.clickSpan
import su.priritia.rosakhutor2.helpers.extensions.isNotNullNotEmptyNotBlank
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.helpers.extensions.onlyDigits
import su.priritia.rosakhutor2.helpers.extensions.recolor
import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils
import su.priritia.rosakhutor2.helpers.utils.TextUtils
import su.priritia.rosakhutor2.network.model.Privilege
import su.priritia.rosakhutor2.network.model.Privilege.HowToGetType.BOOKING
import su.priritia.rosakhutor2.network.model.Privilege.HowToGetType.BOOKING_QR
import su.priritia.rosakhutor2.network.model.Privilege.HowToGetType.CERTIFICATE
import su.priritia.rosakhutor2.network.model.Privilege.HowToGetType.PLATINUM
import su.priritia.rosakhutor2.network.model.Privilege.HowToGetType.QR
import su.priritia.rosakhutor2.network.model.Privilege.HowToGetType.SKI_PASS
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingChangeAlphaVisibilityBehavior
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingToolbarStateChangeBehavior
import su.priritia.rosakhutor2.uibehaviors.mapbox.LocationMapViewBehavior
import su.priritia.rosakhutor2.uibehaviors.mapbox.MainLocationMapViewBehavior
import su.priritia.rosakhutor2.uibehaviors.mapbox.MainScrollableMapViewBehavior
import su.priritia.rosakhutor2.uibehaviors.mapbox.ScrollableMapViewBehavior
import su.priritia.rosakhutor2.uibehaviors.profile.PrivilegeTextBehavior
import su.priritia.rosakhutor2.uibehaviors.profile.SetPrivilegeAvailTextBehavior

class PrivilegeItemFragment : BaseFragment<FragmentPrivilegeItemBinding>() {
    override fun getLayoutRes(): Int
        = R.layout.fragment_privilege_item
    override fun getFragmentType(): FragmentType
        = FragmentType.PRIVILEGE_ITEM

    /**
     * Assigned in setUiBehaviorsData; setFaqItem reads it, so the observer must not be registered
     * before that setup runs or the lateinit access throws.
     */
    private lateinit var setPrivilegeTimeBehavior: PrivilegeTextBehavior
    /**
     * Kept because onCreateView(root) receives no bundle, yet the map view needs the saved state
     * when it is created.
     */
    private var savedInstanceState: Bundle? = null

    private var collapsingToolbarStateChangeBehavior: CollapsingToolbarStateChangeBehavior =
        CollapsingChangeAlphaVisibilityBehavior()
    private var scrollableMapViewBehavior: ScrollableMapViewBehavior = MainScrollableMapViewBehavior()
    private var locationMapViewBehavior: LocationMapViewBehavior = MainLocationMapViewBehavior()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    override fun onCreateView(root: View) {
        // The map view must get onCreate before getMapAsync and before any of the forwarded
        // lifecycle calls below.
        binding.locationMapView.onCreate(savedInstanceState)
        binding.locationMapView.getMapAsync()

        setListeners()
        setUiBehaviorsData()
        observeToViewModel()
    }

    override fun onStart() {
        super.onStart()
        binding.locationMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.locationMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map writes its own state into outState before the base class saves the rest.
        binding.locationMapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        binding.locationMapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.locationMapView.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        binding.locationMapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        // The map is destroyed together with the view rather than the fragment, because the
        // binding that holds it belongs to the view.
        binding.locationMapView.onDestroy()
        super.onDestroyView()
    }

    private fun setListeners() {
        binding.innerToolbar.setLeftButton(R.drawable.ic_close_black) { back() }
        binding.bClose.setOnClickListener { back() }
    }

    /**
     * The toolbar is registered for the scrim (collapsed) state, and the large title and close
     * button for the default state, so that the behavior can switch between them as the app bar
     * collapses.
     */
    private fun setUiBehaviorsData() = with(binding) {
        collapsingToolbarStateChangeBehavior.apply {
            setCollapsingToolbarStateChangeHandler(appBarLayout, collapsingToolbarLayout)
            setScrimStateViews(toolbar)
            setDefaultStateViews(tvContentTitle, bClose)
        }

        scrollableMapViewBehavior
            .setMapViewTouchHandlers(nestedScrollView, locationMapView)

        locationMapViewBehavior
            .initLocationMapView(
                mapViewModel,
                locationMapView,
                tvLocationHeader,
                tvLocation,
                tvSubLocation
            )

        setPrivilegeTimeBehavior =
            SetPrivilegeAvailTextBehavior(tvPrivilegeTime)
    }

    private fun observeToViewModel() {
        // Null values are skipped; every non-null emission re-renders all sections, so a later
        // selection overwrites the earlier one.
        observeNotNull(mainViewModel.selectedPrivilege, this@PrivilegeItemFragment) {
            setFaqItem(it)
            setHowToGet(it)
            setContent(it.description)
            setMapContent(it)
        }
    }

    private fun setMapContent(privilege: Privilege) {
        locationMapViewBehavior.setResortObjectById(privilege.contentLocationId)
        // Reads the current snapshot of resort objects only; if the list is not loaded yet or no
        // object has the privilege's location id, the location labels keep their previous text.
        mapViewModel.resortObjects().value?.let {
            val resortObject = it.find { it.id == privilege.contentLocationId }
            resortObject?.let {
                binding.tvLocation.text = it.title
                binding.tvSubLocation.text = it.address
            }
        }
    }

    // Start and end (inclusive) index of the first phone number found in the text
    fun findPhone(text: String?): Pair<Int, Int>? {
        return text?.let {
            // Matches a digit, then groups of 3, 3, 2 and 2 digits, each preceded by one separator
            // character; for "Call 8 123 456-78-90" the match runs from index 5 to 19, giving the
            // pair (5, 19).
            Regex("[0-9][-| ][0-9]{3}[-| ][0-9]{3}[-| ][0-9]{2}[-| ][0-9]{2}").find(it)
                ?.let { Pair(it.range.first, it.range.last) }
        }
    }

    private fun setHowToGet(privilege: Privilege) {
        // Shows the text; a phone number inside it (or else the whole text) becomes clickable to call
        fun textWithNumber(text: String?, phone: String = "8-800-000-00-00") {
            with(binding) {
                tvHowToGet.text = text
                findPhone(text)?.let { (first, last) ->
                    val phoneFromRegexp = text?.subSequence(first, last + 1).toString().onlyDigits()
                    // Only the matched range is recolored and made clickable; the rest of the text
                    // stays plain.
                    tvHowToGet.recolor(first, last + 1, R.color.blue_4a)
                        .clickSpan(first, last + 1, false) {
                            OtherAppsUtils.callPhoneNumber(context, phoneFromRegexp)
                        }
                } ?: tvHowToGet
                    .clickSpan(0, tvHowToGet.text.length, false) {
                        val digits = text.onlyDigits()
                        if (digits.isNotNullNotEmptyNotBlank()) OtherAppsUtils.callPhoneNumber(context, digits)
                        else OtherAppsUtils.callPhoneNumber(context, phone)
                    }
            }
        }

        fun textWithStringRes(@StringRes res: Int, phone: String = "8-800-000-00-00") {
            textWithNumber(getString(res, phone))
        }

        // By default a tap on the tile switches to the privilege QR code screen; callers can pass
        // a different listener.
        fun showQrCode(privilege: Privilege, listener: View.OnClickListener? = View.OnClickListener {
            mainViewModel.switchFragment(FragmentType.MY_QR_CODE_PRIVILEGE)
        }) {
            // Clearing first keeps repeated emissions from stacking several tiles in the frame.
            binding.frameHowToGet.removeAllViews()
            binding.frameHowToGet.visibility = View.VISIBLE
            val view =
                LayoutInflater.from(context).inflate(R.layout.content_privilege_qr_code, null, false)
            binding.frameHowToGet.addView(view)
            // A used privilege gets a dimmed tile with no ripple or click listener, so the QR
            // screen cannot be opened from it.
            if (!privilege.isUsed)
                view.addRipple(R.color.light_violet_f6)
                    .setOnClickListener(listener)
            else
                view.alpha = 0.4f
        }

        fun showUnavailable() {
            // The text view is built in code with its style applied through a themed context, at
            // full width and a fixed 48-dimension height.
            val view = AppCompatTextView(ContextThemeWrapper(context, R.style.TvGrayE0Button))
            view.text = getString(R.string.privilege_unavailable)
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelOffset(R.dimen.size_48)
            )
            binding.frameHowToGet.removeAllViews()
            binding.frameHowToGet.visibility = View.VISIBLE
            binding.frameHowToGet.addView(view)
        }

        // Every type sets the how-to-get text. Only QR and BOOKING_QR can show a QR tile, and any
        // type shows the unavailable label instead when the privilege is disabled. For the other
        // types the frame is not touched when the privilege is enabled.
        when (privilege.howToGetAsType) {
            QR -> {
                // For QR the text is set directly, so unlike the other branches it gets no phone
                // span or call action.
                binding.tvHowToGet.text = privilege.obtainType
                if (privilege.isDisabled) showUnavailable()
                else
                    showQrCode(privilege)
            }
            BOOKING -> {
                textWithNumber(privilege.obtainType)
                if (privilege.isDisabled) showUnavailable()
            }
            BOOKING_QR -> {
                textWithNumber(privilege.obtainType)
                if (privilege.isDisabled) showUnavailable()
                else
                    showQrCode(privilege)
            }
            CERTIFICATE -> {
                textWithNumber(privilege.obtainType)
                if (privilege.isDisabled) showUnavailable()
            }
            PLATINUM -> {
                textWithNumber(privilege.obtainType)
                if (privilege.isDisabled) showUnavailable()
            }
            SKI_PASS -> {
                textWithNumber(privilege.obtainType)
                if (privilege.isDisabled) showUnavailable()
            }
        }
    }

    private fun setContent(htmlText: String?) {
        // Blank or null HTML leaves the title and content views as they are; nothing is hidden
        // again on a later emission.
        if (htmlText.isNotNullNotEmptyNotBlank()) {
            binding.tvDescriptionTitle.visibility = View.VISIBLE
            binding.tvContent.visibility = View.VISIBLE
            TextUtils.setHtmlText(binding.tvContent, htmlText)
        }
    }

    private fun setFaqItem(privilege: Privilege) = with(binding) {
        ivTopImage.loadByPicasso(privilege.image2)
        // Disabled privileges get the same 0.4 dimming as a used QR tile.
        ivTopImage.alpha = if (privilege.isDisabled) 0.4f else 1f
        tvContentTitle.text = privilege.name
        // The name goes both to the large title and to the inner toolbar, since the collapsing
        // behavior shows one or the other depending on app bar state.
        innerToolbar.setTitle(privilege.name)
        tvDescription.text = privilege.obtainCondition

        // The availability text is delegated to the behavior bound to tvPrivilegeTime during
        // setup.
        setPrivilegeTimeBehavior.setPrivilegeText(privilege)

    }
}
