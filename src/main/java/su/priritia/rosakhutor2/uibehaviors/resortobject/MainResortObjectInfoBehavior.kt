/*
 * Fills optional name, description and rating text views from a resort object, skipping any view
 * that is passed as null.
 */
package su.priritia.rosakhutor2.uibehaviors.resortobject

import android.view.View
import android.widget.TextView

import su.priritia.rosakhutor2.helpers.utils.TextUtils
import su.priritia.rosakhutor2.network.model.ResortObject

class MainResortObjectInfoBehavior : ResortObjectInfoBehavior {

    override fun setResortObjectInfo(resortObject: ResortObject, tvName: TextView?, tvRating: TextView?, tvDescription: TextView?) {
        tvName?.let { tvName.text = resortObject.title }
        tvDescription?.let {TextUtils.setHtmlText(tvDescription, resortObject.description)}
        tvRating?.let { setRating(tvRating, resortObject.rating) }
    }

    /**
     * A null rating hides the view; otherwise the view is made visible again, because a reused
     * view may have been hidden by an earlier call.
     */
    private fun setRating(tvRating: TextView, rating: String?) {
        if (rating == null) {
            tvRating.visibility = View.GONE
            return
        }

        tvRating.visibility = View.VISIBLE
        tvRating.text = rating
    }
}
