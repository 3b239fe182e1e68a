/*
 * Builds the row views for a list of resort objects, tracks, lifts and gray headers. The image
 * placeholder and distance behaviors held by the adapter are handed to each view as it is created.
 * isEmpty does not count loading placeholder rows.
 */
package su.priritia.rosakhutor2.fragments.plan

import android.content.Context
import android.view.ViewGroup

import su.priritia.rosakhutor2.adapter.SimpleViewGroupAdapter
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.mapobjects.lifts.LiftItemView
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectItemView
import su.priritia.rosakhutor2.view.mapobjects.tracks.TrackView
import su.priritia.rosakhutor2.view.plan.GrayHeaderView

class QuestMapItemAdapter(vg: ViewGroup) : SimpleViewGroupAdapter<ListItem>(vg) {

    /**
     * These behaviors are read only when a view is created, so a change has no effect on views
     * that already exist.
     */
    var imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>? = null
    var showDistanceBehavior: ShowDistanceBehavior? = null

    override fun createCustomView(context: Context, itemType: ItemType?): CustomListItemView<*, *>? {
        // A null item type yields no view, and so does any type not listed, such as LOADING_STATE.
        return itemType?.let {
            when (it) {
                ItemType.RESORT_OBJECT -> ResortObjectItemView(context).apply {
                    // The placeholder behavior is passed even when it is null, while the distance
                    // behavior is set only when it is present.
                    setImagePlaceholderBehavior(this@QuestMapItemAdapter.imagePlaceholderBehavior)

                    this@QuestMapItemAdapter.showDistanceBehavior?.let {
                        setShowDistanceBehavior(it)
                    }
                }

                ItemType.TRACK -> TrackView(context).apply {
                    this@QuestMapItemAdapter.showDistanceBehavior?.let {
                        setShowDistanceBehavior(it)
                    }
                }

                ItemType.LIFT -> LiftItemView(context).apply {
                    this@QuestMapItemAdapter.showDistanceBehavior?.let {
                        setShowDistanceBehavior(it)
                    }
                }

                ItemType.HEADER -> GrayHeaderView(context)

                else -> null
            }
        }
    }

    fun isEmpty(): Boolean {
        // A list that holds only a LOADING_STATE item counts as empty, while one header row makes
        // it non-empty.
        return items.filter { it.itemType != ItemType.LOADING_STATE }.isEmpty()
    }
}
