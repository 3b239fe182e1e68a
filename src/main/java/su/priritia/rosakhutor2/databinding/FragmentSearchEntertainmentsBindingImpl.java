/*
 * Binds the search-entertainments layout's view tree. The public constructor has mapBindings
 * gather the root and three id-tagged views into a four-slot array. The private constructor passes
 * slots 1 to 3 to the superclass fields and keeps slot 0 as the root CoordinatorLayout. No
 * variables or observed fields are bound, so the only state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings tests and executeBindings clears, each under this object's lock.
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
import su.priritia.rosakhutor2.view.SearchFieldView;

public class FragmentSearchEntertainmentsBindingImpl extends FragmentSearchEntertainmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id names the array slot that mapBindings fills for that view; slot 0 is kept for
        // the root, so the ids start at 1 and the array size below is 4.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.searchFieldView, 2);
        sViewsWithIds.put(R.id.rvItems, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentSearchEntertainmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchEntertainmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SearchFieldView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before a rebind is requested; the
        // all-ones start value of mDirtyFlags becomes 1 here.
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
            // Reading and clearing in one locked step means an invalidateAll arriving afterwards
            // leaves a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
