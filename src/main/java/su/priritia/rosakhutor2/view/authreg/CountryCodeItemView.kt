/*
 * A list item that shows a country's English name and its flag. When the country has a code, the
 * flag bitmap is loaded asynchronously and set on the main thread. If loading fails, the flag
 * image is cleared.
 */
package su.priritia.rosakhutor2.view.authreg

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet

import io.reactivex.android.schedulers.AndroidSchedulers

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewCountryCodeBinding
import su.priritia.rosakhutor2.helpers.utils.CountryFlagHelper
import su.priritia.rosakhutor2.model.support.Country
import su.priritia.rosakhutor2.network.observers.LambdaSingle
import su.priritia.rosakhutor2.view.CustomListItemView

class CountryCodeItemView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0
) : CustomListItemView<ViewCountryCodeBinding, Country>(context, attrs, defStyleAttr) {

    override fun setData(model: Country) {
        binding.tvCountryName.text = model.nameEn
        // A null code skips loading entirely, so ivFlag keeps whatever image it already showed.
        model.cc?.also {
            // observeOn switches delivery to the main thread before the view is touched. The
            // second lambda handles a failed load by removing the image.
            CountryFlagHelper
                    .loadFlag(context, it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LambdaSingle({ bitmap: Bitmap -> binding.ivFlag.setImageBitmap(bitmap) }, { binding.ivFlag.setImageBitmap(null) }))
        }
    }

    override fun getLayoutRes() = R.layout.view_country_code

    init {
        setMatchWrap()
    }
}
