/*
 * Binds the select-route layout: mapBindings gathers the root and four id-tagged views into a
 * five-slot array. The private constructor passes all five to the superclass and gives slot 0, the
 * root LinearLayout, to llRoot rather than to a private field. mDirtyFlags, guarded by this
 * object's lock, is the only state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

public class FragmentSelectRouteBindingImpl extends FragmentSelectRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root takes slot 0 without an entry here, so the ids start at 1 and the array size
        // below is 5.
        sViewsWithIds.put(R.id.btClose, 1);
        sViewsWithIds.put(R.id.tvChange, 2);
        sViewsWithIds.put(R.id.tvEndPoints, 3);
        sViewsWithIds.put(R.id.rvItems, 4);
    }

    public FragmentSelectRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root is reached through llRoot, the superclass field holding slot 0; its tag is
        // cleared, and setRootTag then records this binding on it.
        this.llRoot.setTag(null);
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
        // Returns true for any id without keeping the value.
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
