/*
 * Binds one loyalty partner row: its name, discount label and description, and then either its
 * linked resort object or a category image. With an object, the row shows the photo, rating,
 * distance and store count and enables the background. Without one, those views are hidden. The
 * class implements the distance and placeholder behaviors by delegating to instances injected
 * through setters. setShowDistanceBehavior must be called before setData, and it also registers
 * the observer that refreshes the distance whenever the location changes.
 */
package su.priritia.rosakhutor2.view.loyalty

import android.arch.lifecycle.Observer
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.helpers.utils.ImageUtils
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.databinding.ViewLoyaltyPartnerBinding
import su.priritia.rosakhutor2.model.loyalty.PartnerWithResortObject
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.network.model.loyalty.Partner
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.resortobject.MainResortObjectInfoBehavior
import su.priritia.rosakhutor2.uibehaviors.resortobject.ResortObjectInfoBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

class LoyaltyPartnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomListItemView<ViewLoyaltyPartnerBinding, PartnerWithResortObject>(context, attrs, defStyleAttr), ShowDistanceBehavior, ImagePlaceholderBehavior<ResortObject> {

    /**
     * Holds the object currently shown, so the location observer measures against it; it is null
     * for rows without an object.
     */
    private var resortObject: ResortObject? = null

    private lateinit var showDistanceBehavior: ShowDistanceBehavior
    /**
     * When this is unset, getPlaceholderForItem returns 0.
     */
    private var imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>? = null

    private val resortObjectInfoBehavior: ResortObjectInfoBehavior = MainResortObjectInfoBehavior()

    /**
     * Each location update re-measures against whatever resortObject the row holds at that moment,
     * including null after a recycle to an object-less partner.
     */
    private var locationObserver: Observer<LocationInfo> = object : Observer<LocationInfo> {
        override fun onChanged(location: LocationInfo?) {
            setDistance(binding.tvDistance, resortObject, location)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_loyalty_partner
    }

    init {
        setMatchWrap()
    }

    override fun setData(model: PartnerWithResortObject) {
        val partner = model.partner
        setPartnerInfo(partner)

        if (model.resortObject != null)
            // The store count label is shown on this path and hidden on the other, so a recycled
            // row does not keep its previous count when it has no object.
            setResortObject(model.resortObject!!, model.resortObjectsCount)
        else {
            setWithoutResortObject()
            // On this path categoryName must be non-null, since the !! throws otherwise.
            binding.ivImage.setImageResource(HardcodeUtils.Loyalty.getImageForCategory(model.partner.categoryName!!))
        }
    }

    private fun setWithoutResortObject() {
        // Clearing the stored object means later location updates no longer compute a distance for
        // the object this row showed before.
        resortObject = null
        binding.tvRating.visibility = View.GONE
        binding.tvDistance.visibility = View.GONE
        binding.tvStoresCount.visibility = View.GONE
        binding.vgBackground.isEnabled = false
    }

    private fun setResortObject(resortObject: ResortObject, resortObjectsCount: Int) {
        this.resortObject = resortObject
        // The placeholder comes from getPlaceholderForItem, which is 0 when no placeholder
        // behavior was set.
        ImageUtils.loadImageNoCache(resortObject.image, binding.ivImage, getPlaceholderForItem(resortObject))
        // Only the rating view is supplied, and the two null arguments leave the other info slots
        // out.
        resortObjectInfoBehavior.setResortObjectInfo(resortObject, null, binding.tvRating, null)
        // This fills the distance at once from the last known location, and later changes arrive
        // through locationObserver.
        setDistance(binding.tvDistance, resortObject, currentLocation())
        binding.vgBackground.isEnabled = true
        // With a count of 1 the label is hidden, although its text is still set. With 3, it is
        // shown using the n_addresses plural, with 3 passed as both quantity and format argument.
        binding.tvStoresCount.visibility = if (resortObjectsCount > 1) View.VISIBLE else View.GONE
        binding.tvStoresCount.text = resources.getQuantityString(R.plurals.n_addresses, resortObjectsCount, resortObjectsCount)
    }

    private fun setPartnerInfo(partner: Partner) {
        binding.tvName.text = partner.name
        binding.tvDiscount.text = getDiscountTitle(partner.maxDiscount, partner.isLessenable)
        setDescription(partner.description)
    }

    private fun setDescription(description: String?) {
        binding.tvDescription.text = description
    }

    /**
     * An exact 0.0 returns null, which empties the label. Otherwise the number is formatted by
     * getStringFromDouble, and isLessenable chooses the up-to format over the prefix format.
     */
    private fun getDiscountTitle(maxDiscount: Double, isLessenable: Boolean): String? {
        if (maxDiscount == 0.0)
            return null
        val maxDiscountStr = Utils.Content.getStringFromDouble(maxDiscount)
        return if (isLessenable)
            resources.getString(R.string.up_to_string_percents, maxDiscountStr)
        else
            resources.getString(R.string.prefix_string_percents, maxDiscountStr)
    }

    /**
     * The three overrides forward to the injected behavior, so they throw if
     * setShowDistanceBehavior has not run.
     */
    override fun setDistance(tvDistance: TextView, mapObject: MapObject?, location: LocationInfo?) {
        showDistanceBehavior.setDistance(tvDistance, mapObject, location)
    }

    override fun currentLocation(): LocationInfo? {
        return showDistanceBehavior.currentLocation()
    }

    override fun addLocationObserver(observer: Observer<LocationInfo>) {
        showDistanceBehavior.addLocationObserver(observer)
    }

    override fun getPlaceholderForItem(item: ResortObject?): Int {
        if (imagePlaceholderBehavior != null)
            return imagePlaceholderBehavior!!.getPlaceholderForItem(item)
        else
            return 0
    }

    /**
     * Each call registers the same observer with the new behavior, and nothing here removes it
     * from a previous one.
     */
    fun setShowDistanceBehavior(showDistanceBehavior: ShowDistanceBehavior) {
        this.showDistanceBehavior = showDistanceBehavior
        addLocationObserver(locationObserver)
    }

    fun setImagePlaceholderBehavior(imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>) {
        this.imagePlaceholderBehavior = imagePlaceholderBehavior
    }
}
