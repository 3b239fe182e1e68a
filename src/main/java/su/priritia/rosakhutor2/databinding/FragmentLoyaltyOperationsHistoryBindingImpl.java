/*
 * Concrete binding for fragment_loyalty_operations_history: it maps the root LinearLayout and the
 * two id-bearing views into an array, passes the children to the base constructor and keeps the
 * root in a field of its own. With no variables or expressions, the dirty-flag methods only mark
 * and clear pending state.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentLoyaltyOperationsHistoryBindingImpl extends FragmentLoyaltyOperationsHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar takes slot 1 and rvItems takes slot 2, while slot 0 is left for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rvItems, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoyaltyOperationsHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyOperationsHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (su.priritia.rosakhutor2.view.toolbar.Toolbar) bindings[1]
            );
        // The base class has no field for the root, so the root is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This drops the root's marker tag once mapping is done, before setRootTag stores this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with the single used bit, then
                // schedules a rebind.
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
        // Nothing is stored, and every variable id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, this is never asked to react to a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared atomically, so a concurrent invalidateAll either
            // lands before the reset or leaves the flag set again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
