/*
 * Shows one resort object row: the image, title and description come from the model, and a
 * pluggable behavior chooses the image placeholder. The view implements ImagePlaceholderBehavior
 * itself by forwarding to the injected instance, so setImagePlaceholderBehavior should be called
 * before setData.
 */
package su.priritia.rosakhutor2.view.entertainments

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewRestaurantItemBinding
import su.priritia.rosakhutor2.helpers.utils.ImageUtils
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

@SuppressLint("ViewConstructor")
class RestaurantItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewRestaurantItemBinding, ResortObject>(context, attrs, defStyleAttr), ImagePlaceholderBehavior<ResortObject> {

    private var imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>? = null

    init {
        setMatchWrap()
    }


    override fun setData(model: ResortObject) {
        // The placeholder is resolved per item before the image load starts, so each row can get
        // its own fallback.
        ImageUtils.loadImage(model.image, binding.ivImage, getPlaceholderForItem(model))
        binding.tvName.text = model.title
        binding.tvInfo.text = model.description
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_restaurant_item
    }

    override fun getPlaceholderForItem(item: ResortObject?): Int {
        // Returns 0 when no behavior has been injected.
        return imagePlaceholderBehavior?.getPlaceholderForItem(item) ?: 0
    }

    /**
     * Null is accepted and reverts placeholders to 0. Rows that are already bound keep their
     * images until setData runs again.
     */
    fun setImagePlaceholderBehavior(imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>?) {
        this.imagePlaceholderBehavior = imagePlaceholderBehavior
    }
}
