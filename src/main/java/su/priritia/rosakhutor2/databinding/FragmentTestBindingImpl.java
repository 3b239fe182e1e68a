/*
 * Concrete binding for fragment_test. It finds the layout's views in one walk, casts them into the
 * fields of its parent class, and keeps a dirty-flag word that drives the rebind cycle of
 * ViewDataBinding. The layout declares no variables and no observed fields. As a result,
 * construction, invalidation and rebinding only set and clear that one word.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentTestBindingImpl extends FragmentTestBinding  {

    /**
     * Null because fragment_test includes no other layouts that need bindings of their own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.btBack goes to slot
     * 7, which the constructor casts to Button and passes on as btBack.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.cardViewImage, 3);
        sViewsWithIds.put(R.id.tvCourseName, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.vgToolbarContent, 6);
        sViewsWithIds.put(R.id.btBack, 7);
        sViewsWithIds.put(R.id.tvToolbarTitle, 8);
        sViewsWithIds.put(R.id.btSearch, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.llContent, 11);
        sViewsWithIds.put(R.id.tvContentTitle, 12);
    }

    public FragmentTestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 13 entries, one more than the
        // highest slot, 12. Slot 0 is absent from the id table; it holds the view that is cast to
        // the coordinator layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (su.priritia.rosakhutor2.view.Button) bindings[7]
            , (su.priritia.rosakhutor2.view.Button) bindings[9]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (su.priritia.rosakhutor2.view.DraggableCoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the coordinator layout's tag before setRootTag stores this binding on the root
        // view.
        this.coordinatorLayoutContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first binding pass is scheduled
        // from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets. The field starts as all ones and is
                // narrowed to this single bit here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. So this returns true from construction or
            // invalidateAll until executeBindings clears the word.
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
        // localFieldCount is 0, so no observable fields are registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses. A concurrent
        // invalidation therefore lands either before the read or after the clear, where it leaves
        // a flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
