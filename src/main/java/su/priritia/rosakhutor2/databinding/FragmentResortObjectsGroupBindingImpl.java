/*
 * Implements the fragment_resort_objects_group binding by collecting its views once and keeping
 * one dirty flag that marks a pending rebind. The constructor maps views into an array, clears the
 * root's layout tag, stores the binding on the root and asks for a first rebind. executeBindings
 * only reads and clears the flag, so nothing is written to the views.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public class FragmentResortObjectsGroupBindingImpl extends FragmentResortObjectsGroupBinding  {

    /**
     * Without included layouts, views are located only by their tags and by the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each of the eight view ids a slot from 1 to 8; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.vgHeader, 3);
        sViewsWithIds.put(R.id.ivDraggableArrow, 4);
        sViewsWithIds.put(R.id.btClose, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btToolbarClose, 7);
        sViewsWithIds.put(R.id.rvItems, 8);
    }

    public FragmentResortObjectsGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus eight id-mapped views, and mapBindings fills the array in a
        // single tree walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentResortObjectsGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: btClose and btToolbarClose come from
        // slots 5 and 7, and the root in slot 0 becomes coordinatorLayoutContent.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[5]
            , (Button) bindings[7]
            , (CollapsingToolbarLayout) bindings[2]
            , (DraggableCoordinatorLayout) bindings[0]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[6]
            , (FrameLayout) bindings[3]
            );
        // Clears the layout's plain tag on the root, after which setRootTag records this binding
        // there.
        this.coordinatorLayoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, and requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and zeroed in one locked step; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
