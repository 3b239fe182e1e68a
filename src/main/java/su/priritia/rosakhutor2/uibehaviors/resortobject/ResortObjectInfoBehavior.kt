/*
 * Contract for writing a resort object into name, rating and description text views, any of which
 * may be null.
 */
package su.priritia.rosakhutor2.uibehaviors.resortobject

import android.widget.TextView

import su.priritia.rosakhutor2.network.model.ResortObject

interface ResortObjectInfoBehavior {
    fun setResortObjectInfo(resortObject: ResortObject, tvName: TextView?, tvRating: TextView?, tvDescription: TextView?)
}
