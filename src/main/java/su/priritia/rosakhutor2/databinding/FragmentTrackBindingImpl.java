/*
 * Concrete binding for fragment_track. It maps the layout's nineteen id-bearing views plus the
 * root into a bindings array, casts each entry into the matching parent field, and tracks a
 * dirty-flag word for the ViewDataBinding rebind cycle. No variables or observed fields exist for
 * this layout. Rebinding therefore only clears the flag word.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentTrackBindingImpl extends FragmentTrackBinding  {

    /**
     * Null because fragment_track includes no nested layouts with their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to array slot. For example, R.id.tvDistance maps to slot 9, which the constructor
     * casts to TextView and passes as the tvDistance argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.ivDraggableArrow, 3);
        sViewsWithIds.put(R.id.btClose, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btToolbarClose, 7);
        sViewsWithIds.put(R.id.tvToolbarTitle, 8);
        sViewsWithIds.put(R.id.tvDistance, 9);
        sViewsWithIds.put(R.id.tvLevel, 10);
        sViewsWithIds.put(R.id.tvState, 11);
        sViewsWithIds.put(R.id.tvLength, 12);
        sViewsWithIds.put(R.id.tvHeightDifference, 13);
        sViewsWithIds.put(R.id.tvLiftsTitle, 14);
        sViewsWithIds.put(R.id.rvLifts, 15);
        sViewsWithIds.put(R.id.llExtraInfo, 16);
        sViewsWithIds.put(R.id.llRouteAndDetails, 17);
        sViewsWithIds.put(R.id.tvDetails, 18);
        sViewsWithIds.put(R.id.tvRoute, 19);
    }

    public FragmentTrackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 20 entries, one more than the highest slot, 19. Slot 0 is absent from
        // the id table and holds the view cast to the coordinator layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTrackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, or construction throws a
        // ClassCastException. For instance, slot 15 must be a RecyclerView.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (su.priritia.rosakhutor2.view.Button) bindings[4]
            , (su.priritia.rosakhutor2.view.Button) bindings[7]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (su.priritia.rosakhutor2.view.DraggableCoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the coordinator layout's tag before setRootTag stores this binding on the root
        // view.
        this.coordinatorLayoutContent.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a first pass is always scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The all-ones starting value of the field is
                // replaced by this single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the word.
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
        // With localFieldCount 0, no fields are observed, so no change can need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock that invalidateAll also takes, so an
        // invalidation is never lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
