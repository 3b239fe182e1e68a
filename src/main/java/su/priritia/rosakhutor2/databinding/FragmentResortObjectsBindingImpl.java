/*
 * Implements the fragment_resort_objects binding by finding all of its views in one pass and
 * keeping a single dirty flag that marks a pending rebind. The constructor maps the views into an
 * array, clears the root's layout tag, records the binding on the root and requests a first
 * rebind. executeBindings only takes and clears the flag, so the binding never writes to the
 * views.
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
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;
import su.priritia.rosakhutor2.view.SearchFieldView;

public class FragmentResortObjectsBindingImpl extends FragmentResortObjectsBinding  {

    /**
     * With no included layouts, views are found only by their tags and by the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each of the fourteen view ids its own slot from 1 to 14; slot 0 is kept for the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.vgHeader, 3);
        sViewsWithIds.put(R.id.ivListIconView, 4);
        sViewsWithIds.put(R.id.ivDraggableArrow, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.btClose, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.btToolbarClose, 9);
        sViewsWithIds.put(R.id.tvToolbarTitle, 10);
        sViewsWithIds.put(R.id.btSearch, 11);
        sViewsWithIds.put(R.id.searchFieldView, 12);
        sViewsWithIds.put(R.id.rvItems, 13);
        sViewsWithIds.put(R.id.ivFilter, 14);
    }

    public FragmentResortObjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the root plus fourteen id-mapped views, and mapBindings fills the array in
        // one walk of the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentResortObjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's field-name parameter order, not slot order: btClose,
        // btSearch and btToolbarClose come from slots 7, 11 and 9, and the root in slot 0 becomes
        // coordinatorLayoutContent.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[7]
            , (Button) bindings[11]
            , (Button) bindings[9]
            , (CollapsingToolbarLayout) bindings[2]
            , (DraggableCoordinatorLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[13]
            , (SearchFieldView) bindings[12]
            , (Toolbar) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[3]
            );
        // Removes the plain tag the layout put on the root view before setRootTag records this
        // binding there.
        this.coordinatorLayoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag dirty under the lock, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while the flag is non-zero, which is true from construction until
        // executeBindings first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flag inside the lock stops a concurrent call from seeing the
        // same dirty state twice.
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
