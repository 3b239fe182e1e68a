/*
 * Binds the search-routes layout: mapBindings gathers the root and five id-tagged views into a
 * six-slot array. The private constructor hands slots 1 to 5 to the superclass fields and keeps
 * slot 0 as the root CoordinatorLayout. mDirtyFlags is the only state: invalidateAll sets it to 1,
 * hasPendingBindings reports any nonzero value, and executeBindings resets it to 0.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.search.SearchRoutePointsFieldView;

public class FragmentSearchRoutesBindingImpl extends FragmentSearchRoutesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because mapBindings puts the root in slot 0; adding a view means
        // a new slot here and an array size one larger below.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.searchFieldViewOrigin, 3);
        sViewsWithIds.put(R.id.searchFieldViewDestination, 4);
        sViewsWithIds.put(R.id.rvItems, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentSearchRoutesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchRoutesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: destination takes slot
        // 4 and origin takes slot 3, so swapping them would give each field the other's view.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[2]
            , (RecyclerView) bindings[5]
            , (SearchRoutePointsFieldView) bindings[4]
            , (SearchRoutePointsFieldView) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since no variable is bound in this
        // layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
