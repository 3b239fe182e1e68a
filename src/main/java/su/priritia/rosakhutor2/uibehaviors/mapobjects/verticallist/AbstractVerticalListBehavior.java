/*
 * Sets up a RecyclerView as a vertical list with a linear layout manager and a divider decoration.
 * Subclasses choose the divider drawable for each pair of adjacent item types. setRecyclerAdapter
 * stores the view and adapter, attaches the decoration, adapter and layout manager, and queues a
 * scroll to the top. The decoration asks the adapter for item types by position.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.MainItemsAdapter;
import su.priritia.rosakhutor2.adapter.decoration.ListItemsDividersBehavior;
import su.priritia.rosakhutor2.adapter.decoration.MainItemsDividersDecoration;
import su.priritia.rosakhutor2.model.ItemType;

public abstract class AbstractVerticalListBehavior implements VerticalListBehavior {
    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    protected MainItemsAdapter adapter;
    protected MainItemsDividersDecoration itemsDividersDecoration;

    @Override
    public void setRecyclerAdapter(@NonNull RecyclerView recyclerView, @NonNull MainItemsAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        addDecorations(recyclerView);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Posted to the view's queue so the scroll runs after the setup above has taken effect,
        // not during this call.
        recyclerView.post(() -> recyclerView.scrollToPosition(0));
    }

    private void addDecorations(@NonNull RecyclerView recyclerView) {
        // The decoration must exist before it is added. Its callbacks read the recyclerView and
        // adapter fields, which setRecyclerAdapter assigns before this runs.
        initDecoration();
        recyclerView.addItemDecoration(itemsDividersDecoration);
    }

    private void initDecoration() {
        ListItemsDividersBehavior dividersBehavior = new ListItemsDividersBehavior() {
            @Override
            public Drawable getDivider(ItemType firstItemType, ItemType secondItemType) {
                return AbstractVerticalListBehavior.this.getDividerForItem(firstItemType, secondItemType);
            }

            @Override
            public int getOffset(ItemType firstItemType, ItemType secondItemType) {
                // Every pair of item types gets the same offset, the size_1 dimension in pixels,
                // whatever the types are.
                return recyclerView.getResources().getDimensionPixelOffset(R.dimen.size_1);
            }

            @Override
            public ItemType findViewType(int position) {
                return adapter.findViewType(position);
            }
        };

        itemsDividersDecoration = new MainItemsDividersDecoration(dividersBehavior);
    }

    /**
     * Subclasses return null for pairs that should have no divider drawable.
     */
    protected abstract Drawable getDividerForItem(ItemType firstItemType, ItemType secondItemType);
}
