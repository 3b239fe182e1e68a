/*
 * Gives the first-aid screen typed access to its close button, scroll view and content containers,
 * with no bound data. Views are found by id into a four-slot array whose slot 0 is the root
 * LinearLayout. Each slot is cast by position and passed to the base class, which exposes the root
 * as llRoot. A one-bit dirty flag, set by invalidateAll and cleared by executeBindings, drives
 * hasPendingBindings.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * View-lookup-only binding for fragment_first_aid; no binding variables are declared.
 */
public class FragmentFirstAidBindingImpl extends FragmentFirstAidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bClose, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        // The highest slot is 3, so the array built below has 4 entries, with slot 0 being the
        // root.
        sViewsWithIds.put(R.id.llContent, 3);
    }

    public FragmentFirstAidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFirstAidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[2]
            );
        // The root is reached through the base field llRoot rather than a private copy. Its plain
        // tag is cleared before setRootTag links this binding to the root view.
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
            // Resetting to zero under the same lock that hasPendingBindings uses makes that method
            // report false once this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
