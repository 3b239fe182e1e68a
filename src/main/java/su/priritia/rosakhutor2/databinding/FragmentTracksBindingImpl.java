/*
 * Concrete binding for fragment_tracks. It maps eleven id-bearing views plus the root into a
 * bindings array, casts them into the parent's fields, and keeps one dirty-flag word for the
 * ViewDataBinding rebind cycle. The layout has no variables or observed fields. Invalidation and
 * rebinding therefore only set and clear that word.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentTracksBindingImpl extends FragmentTracksBinding  {

    /**
     * Null because fragment_tracks includes no nested layouts with their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to array slot. For example, R.id.searchFieldView maps to slot 9, which is cast to
     * SearchFieldView for the searchFieldView field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.vgHeader, 3);
        sViewsWithIds.put(R.id.ivDraggableArrow, 4);
        sViewsWithIds.put(R.id.btClose, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btToolbarClose, 7);
        sViewsWithIds.put(R.id.btSearch, 8);
        sViewsWithIds.put(R.id.searchFieldView, 9);
        sViewsWithIds.put(R.id.rvItems, 10);
        sViewsWithIds.put(R.id.ivFilter, 11);
    }

    public FragmentTracksBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is the highest slot, 11, plus one. Slot 0 is not in the id table
        // and holds the view cast to the coordinator layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTracksBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (su.priritia.rosakhutor2.view.Button) bindings[5]
            , (su.priritia.rosakhutor2.view.Button) bindings[8]
            , (su.priritia.rosakhutor2.view.Button) bindings[7]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (su.priritia.rosakhutor2.view.DraggableCoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (su.priritia.rosakhutor2.view.SearchFieldView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the coordinator layout's tag before setRootTag stores this binding on the root.
        this.coordinatorLayoutContent.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first pass is scheduled from
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here. It replaces the all-ones starting value of the
                // field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed with localFieldCount 0, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen under the lock that invalidateAll takes, so a concurrent
        // invalidation survives into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
