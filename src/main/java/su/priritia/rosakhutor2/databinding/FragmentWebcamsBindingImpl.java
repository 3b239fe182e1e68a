/*
 * Concrete binding for fragment_webcams that binds no variables. sViewsWithIds gives ten view ids
 * slots 1 to 10, mapBindings fills those slots plus root slot 0 from the inflated tree, and the
 * private constructor passes them to the superclass in field order. A dirty-flag word under this
 * object's lock tracks whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching views.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentWebcamsBindingImpl extends FragmentWebcamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    }

    public FragmentWebcamsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by slot. For example, the view with id rvItems ends
        // up in bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWebcamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is field order, not slot order. For instance, btSearch is slot 8 and
        // comes before btToolbarClose, which is slot 7.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (su.priritia.rosakhutor2.view.Button) bindings[5]
            , (su.priritia.rosakhutor2.view.Button) bindings[8]
            , (su.priritia.rosakhutor2.view.Button) bindings[7]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (su.priritia.rosakhutor2.view.DraggableCoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (su.priritia.rosakhutor2.view.SearchFieldView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the layout's tag on the root once mapping has used it. setRootTag then links this
        // binding to the root.
        this.coordinatorLayoutContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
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
        // The local field count is 0, so no observable field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed under the lock. An invalidateAll arriving afterwards keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
