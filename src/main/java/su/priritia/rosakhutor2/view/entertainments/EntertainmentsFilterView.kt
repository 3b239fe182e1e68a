/*
 * Declares an abstract filter view that fixes the base class's generic types to content items and
 * entertainment filter data, leaving the concrete behaviour to subclasses.
 */
package su.priritia.rosakhutor2.view.entertainments

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.model.filter.EntertainmentsFilterData
import su.priritia.rosakhutor2.network.model.ContentItem
import su.priritia.rosakhutor2.view.content.BaseContentItemsFilterView

abstract class EntertainmentsFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseContentItemsFilterView<ContentItem, EntertainmentsFilterData>(context, attrs, defStyleAttr)
