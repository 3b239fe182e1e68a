/*
 * Concrete binding for fragment_auth that maps its views into a five-slot array and hands them to
 * the abstract base by slot. It has no variables or observed fields, so setVariable stores nothing
 * and onFieldChange ignores changes. executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

public class FragmentAuthBindingImpl extends FragmentAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views by id are bBack 1, tvNotNow 2, etEmail 3 and tvNext 4, with
        // slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bBack, 1);
        sViewsWithIds.put(R.id.tvNotNow, 2);
        sViewsWithIds.put(R.id.etEmail, 3);
        sViewsWithIds.put(R.id.tvNext, 4);
    }

    public FragmentAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by slot, not by argument order: etEmail is the second argument but
        // comes from slot 3, and llRoot comes from slot 0.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (AppCompatEditText) bindings[3]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // The root is llRoot, so its tag is cleared here, and setRootTag then attaches this
        // binding to root.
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
        // No observable fields are registered, because the local field count passed to the base is
        // 0, so there is never a change to react to.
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
