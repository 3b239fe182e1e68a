/*
 * Contract for attaching an adapter to a RecyclerView and setting it up as a vertical list.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import su.priritia.rosakhutor2.adapter.MainItemsAdapter;

public interface VerticalListBehavior {

    void setRecyclerAdapter(@NonNull RecyclerView recyclerView, @NonNull MainItemsAdapter adapter);

}
