/*
 * Binds the create-password layout to the typed view fields of FragmentCreatePasswordBinding. A
 * static table gives eleven view ids slots 1 to 11, and mapBindings fills a 12-slot array from the
 * inflated tree, with the root at slot 0. The private constructor then casts each slot into the
 * matching superclass field. No variables or observable fields are bound, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings clears the flags without
 * setting any view.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentCreatePasswordBindingImpl extends FragmentCreatePasswordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here are the indexes the private constructor reads from bindings. Changing
     * one entry means changing the matching cast, or a view lands in the wrong field or fails its
     * cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.llEtHint, 4);
        sViewsWithIds.put(R.id.tvEtHint, 5);
        sViewsWithIds.put(R.id.tvTopRightHint, 6);
        sViewsWithIds.put(R.id.til, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
        sViewsWithIds.put(R.id.ivRedWarning, 9);
        sViewsWithIds.put(R.id.tvForgotPassword, 10);
        sViewsWithIds.put(R.id.tvNext, 11);
    }

    public FragmentCreatePasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at slot 0 plus the eleven ids above. It must stay one
        // more than the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (su.priritia.rosakhutor2.view.Button) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            );
        // Clears the root layout's tag before setRootTag links this binding to the root view;
        // invalidateAll then queues the first binding pass.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then lowers it to 0x1, the single
     * bit this binding uses.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
