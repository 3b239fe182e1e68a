/*
 * Implements the fio_2 binding. It resolves ten views by id in one tree walk and tracks a pending
 * rebind with a single dirty-flag word. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear that word under a lock on this
 * object.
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

public class FragmentLetsGetAcqFio2BindingImpl extends FragmentLetsGetAcqFio2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot from 1 to 9, leaving slot 0 for the root container. That gives
        // the array size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bBack, 1);
        sViewsWithIds.put(R.id.tvSkip, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.etSurname, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.etMiddleName, 7);
        sViewsWithIds.put(R.id.etCity, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
    }

    public FragmentLetsGetAcqFio2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, which the private constructor unpacks by slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLetsGetAcqFio2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered to match the superclass parameters, not the slots. For example,
        // etCity comes from slot 8 but is passed second, right after bBack from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[5]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Removes the layout tag from the root, and setRootTag then records this binding on the
        // root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with bit 0 and asks for a rebind.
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
        // Clearing the flags under the lock ends the pending state, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
