/*
 * Implements the fio binding. It resolves ten views by id in one walk of the tree and keeps one
 * dirty-flag word for a pending rebind. Because no variables or observed fields are declared,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear that word while
 * holding this object's lock.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

public class FragmentLetsGetAcqFioBindingImpl extends FragmentLetsGetAcqFioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 1 to 9. Slot 0 holds the root container, which gives the array size of
        // 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bBack, 1);
        sViewsWithIds.put(R.id.tvSkip, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.etSurname, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.etMiddleName, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
    }

    public FragmentLetsGetAcqFioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in a single pass, and the private constructor reads it by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLetsGetAcqFioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter list. For example, etEmail is read
        // from slot 8 and passed second, cast to AppCompatTextView.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[5]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the layout tag on the root, and setRootTag then attaches this binding to the root
        // view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to bit 0 and schedules the first rebind.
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
        // Taking and zeroing the flags inside the lock makes hasPendingBindings report false once
        // this returns.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
