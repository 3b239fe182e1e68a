/*
 * Contract for installing an item click handler on the main items adapter. The supplier provides
 * the relevant content items when a click is handled rather than at setup.
 */
package su.priritia.rosakhutor2.uibehaviors.entertainments;

import android.support.annotation.NonNull;

import java.util.List;

import kotlin.jvm.functions.Function0;

import su.priritia.rosakhutor2.adapter.MainItemsAdapter;
import su.priritia.rosakhutor2.network.model.ContentItem;

public interface EntertainmentsAdapterClickHandlerBehavior {
    void setEntertainmentClickHandlerToAdapter(@NonNull MainItemsAdapter adapter,
                                               @NonNull Function0<List<ContentItem>> relevantContentItemsGetter);
}
