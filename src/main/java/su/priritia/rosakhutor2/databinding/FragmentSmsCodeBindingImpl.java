/*
 * Concrete SMS-code binding. It maps the layout's ten views into an array once, passes them to the
 * parent's final fields and then tracks only whether a rebind is pending. The constructor marks
 * the root and requests a first rebind. executeBindings sets no view values, so each rebind just
 * clears the flag.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentSmsCodeBindingImpl extends FragmentSmsCodeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the nine non-root ids their slots from 1 to 9. The root LinearLayout is implicitly
     * slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.etInputPassword, 4);
        sViewsWithIds.put(R.id.codeView, 5);
        sViewsWithIds.put(R.id.tvInvalidCode, 6);
        sViewsWithIds.put(R.id.tvResendTimer, 7);
        sViewsWithIds.put(R.id.tvResend, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
    }
    /**
     * Starts at -1L, which is non-zero, so hasPendingBindings reports true even before
     * invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1L;
    public FragmentSmsCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices are rearranged into the superclass parameter order. For example,
        // codeView is slot 5 but the second argument, tvNext is slot 9 and tvTitle is slot 2. Each
        // index must match its id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (su.priritia.rosakhutor2.view.Button) bindings[1]
            , (su.priritia.rosakhutor2.view.authreg.CodeView) bindings[5]
            , (android.support.v7.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root's layout tag so that setRootTag can attach this binding to the root.
        this.llRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that the readers of mDirtyFlags take.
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
        // Reports any variable as accepted while keeping nothing, so it causes no rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flag together under the lock. After this, hasPendingBindings is
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
