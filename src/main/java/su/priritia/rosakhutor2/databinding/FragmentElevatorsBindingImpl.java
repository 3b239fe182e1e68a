/*
 * Maps the fragment_elevators layout into FragmentElevatorsBinding. Nine ids get slots 1 to 9, and
 * mapBindings walks the inflated tree into a 10-slot array with the DraggableCoordinatorLayout
 * root at slot 0. The constructor then casts each slot into the superclass. With no variables or
 * observables, the dirty flag only marks a pending rebind, which executeBindings clears without
 * touching views.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentElevatorsBindingImpl extends FragmentElevatorsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.vgHeader, 3);
        sViewsWithIds.put(R.id.ivDraggableArrow, 4);
        sViewsWithIds.put(R.id.btClose, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.innerToolbar, 7);
        sViewsWithIds.put(R.id.rvItems, 8);
        sViewsWithIds.put(R.id.ivFilter, 9);
    }

    public FragmentElevatorsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is root slot 0 plus the nine registered ids. A new id needs both a new table entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentElevatorsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the slot's registered id; for example, btClose reads slot 5 and
        // vgHeader slot 3. The two ImageViews, at slots 4 and 9, are told apart only by these
        // indexes.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (su.priritia.rosakhutor2.view.Button) bindings[5]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (su.priritia.rosakhutor2.view.DraggableCoordinatorLayout) bindings[0]
            , (su.priritia.rosakhutor2.view.toolbar.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.coordinatorLayoutContent.setTag(null);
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
            // Any nonzero bit, including the initial all-ones value, counts as pending.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
