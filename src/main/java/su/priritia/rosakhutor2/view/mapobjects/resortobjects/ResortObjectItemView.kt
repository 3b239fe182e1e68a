/*
 * Binds one resort object to a list row: image with placeholder, name, rating, description, and
 * distance from the current location. Distance and location come from an injected
 * ShowDistanceBehavior, and placeholders come from an optional ImagePlaceholderBehavior. The view
 * implements both interfaces by delegating to these objects. A location observer created in init
 * recomputes the distance for the most recently bound object whenever a new location arrives.
 */
package su.priritia.rosakhutor2.view.mapobjects.resortobjects

import android.arch.lifecycle.Observer
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.databinding.ViewResortObjectItemBinding
import su.priritia.rosakhutor2.helpers.utils.ImageUtils
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.resortobject.MainResortObjectInfoBehavior
import su.priritia.rosakhutor2.uibehaviors.resortobject.ResortObjectInfoBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

class ResortObjectItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomListItemView<ViewResortObjectItemBinding, ResortObject>(context, attrs, defStyleAttr),
        ShowDistanceBehavior, ImagePlaceholderBehavior<ResortObject> {

    /**
     * Holds the last model passed to setData. The location observer reads it, so before any bind
     * it calls setDistance with null.
     */
    private var resortObject: ResortObject? = null
    private var imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>? = null

    /**
     * setShowDistanceBehavior must be called before setData, because setData reaches setDistance
     * and currentLocation through this field and would throw otherwise.
     */
    private lateinit var showDistanceBehavior: ShowDistanceBehavior
    private val resortObjectInfoBehavior: ResortObjectInfoBehavior
    private var locationObserver: Observer<LocationInfo>

    init {
        setMatchWrap()

        resortObjectInfoBehavior = MainResortObjectInfoBehavior()

        locationObserver = Observer<LocationInfo> {
            setDistance(binding.tvDistance, resortObject, it)
        }
    }

    override fun getLayoutRes(): Int = R.layout.view_resort_object_item

    override fun setData(model: ResortObject) {
        resortObject = model

        ImageUtils.loadImage(model.image, binding.ivImage, getPlaceholderForItem(model))
        resortObjectInfoBehavior.setResortObjectInfo(model, binding.tvName, binding.tvRating, binding.tvDescription)
        setDistance(binding.tvDistance, model, currentLocation())
    }

    override fun setDistance(tvDistance: TextView, mapObject: MapObject?, location: LocationInfo?) {
        showDistanceBehavior.setDistance(tvDistance, mapObject, location)
    }

    override fun currentLocation(): LocationInfo? = showDistanceBehavior.currentLocation()

    override fun addLocationObserver(observer: Observer<LocationInfo>) = showDistanceBehavior.addLocationObserver(observer)

    /**
     * Falls back to resource id 0 when no placeholder behavior has been set.
     */
    override fun getPlaceholderForItem(item: ResortObject?): Int = imagePlaceholderBehavior?.getPlaceholderForItem(item)
            ?: 0

    fun setShowDistanceBehavior(showDistanceBehavior: ShowDistanceBehavior) {
        this.showDistanceBehavior = showDistanceBehavior
        // Each call registers the same observer instance with the newly supplied behavior, and
        // that is what keeps the distance text updating after the first bind.
        addLocationObserver(locationObserver)
    }

    fun setImagePlaceholderBehavior(imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>?) {
        this.imagePlaceholderBehavior = imagePlaceholderBehavior
    }
}
