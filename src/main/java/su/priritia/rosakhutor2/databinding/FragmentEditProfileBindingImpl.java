/*
 * Connects the edit-profile layout to FragmentEditProfileBinding. Ten view ids get slots 1 to 10,
 * and mapBindings fills an 11-slot array with the root LinearLayout at slot 0. The private
 * constructor casts the slots into the superclass's alphabetically ordered parameters. The binding
 * holds no variables, so setVariable, onFieldChange and executeBindings do no view work, and only
 * the dirty flag records a pending pass.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.inputPhone, 3);
        sViewsWithIds.put(R.id.tvPassword, 4);
        sViewsWithIds.put(R.id.etSurname, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.etMiddleName, 7);
        sViewsWithIds.put(R.id.tvBirthDate, 8);
        sViewsWithIds.put(R.id.etCity, 9);
        sViewsWithIds.put(R.id.tvLogout, 10);
    }

    public FragmentEditProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: etCity is taken from slot 9 and etSurname from slot 5, matching the ids
        // registered above. Each cast must agree with the view class in the layout.
        super(bindingComponent, root, 0
            , (su.priritia.rosakhutor2.view.Button) bindings[1]
            , (android.support.v7.widget.AppCompatEditText) bindings[9]
            , (android.support.v7.widget.AppCompatEditText) bindings[7]
            , (android.support.v7.widget.AppCompatEditText) bindings[6]
            , (android.support.v7.widget.AppCompatEditText) bindings[5]
            , (su.priritia.rosakhutor2.view.authreg.InputPhoneView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. hasPendingBindings reports true until executeBindings
                // resets the flags to zero.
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
        // Copies and clears the flags under the lock, so a later invalidateAll sets a fresh bit.
        // With no bound expressions, nothing further runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
