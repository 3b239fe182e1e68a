/*
 * Implements the date-layout binding. It locates each view by id in one walk of the view tree and
 * keeps a dirty-flag word that marks whether a rebind is pending. The layout declares no variables
 * or observed fields. So invalidateAll and executeBindings only set and clear that word, and
 * hasPendingBindings reads it under the same lock.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

public class FragmentLetsGetAcqDateBindingImpl extends FragmentLetsGetAcqDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
        // five ids plus the root give the size 6 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvBirthDate, 4);
        sViewsWithIds.put(R.id.tvDone, 5);
    }

    public FragmentLetsGetAcqDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass, and the private constructor then reads it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLetsGetAcqDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, tvTitle is
        // read from slot 2 but passed last.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the layout tag on the root. setRootTag then stores this binding there so a later
        // bind call can find it.
        this.llRoot.setTag(null);
        setRootTag(root);
        // The field initializer has just set all 64 flag bits. This call narrows the word to bit 0
        // and schedules the first rebind.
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
        // Reading and clearing under the lock means hasPendingBindings reports false once this has
        // run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
