/*
 * Binds the view_warning_feed layout. It finds the root FrameLayout and the two id-bearing
 * children, hands the children to the abstract base class, and marks itself dirty. The layout has
 * no variables, so setVariable, onFieldChange and executeBindings change no view. mDirtyFlags,
 * guarded by this object's lock, only records whether a rebind pass is still pending.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewWarningFeedBindingImpl extends ViewWarningFeedBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array from mapBindings; slot 0 is kept for the root view.
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.ivWarning, 1);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvWarning, 2);
    }

    /**
     * Non-zero means a pass is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewWarningFeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The count 3 sizes the array: slot 0 holds the root FrameLayout, slot 1 ivWarning and
        // slot 2 tvWarning.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewWarningFeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.AppCompatImageView) bindings[1]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means an invalidateAll that runs afterwards
            // leaves a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false tells the base class that no observed field change calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
