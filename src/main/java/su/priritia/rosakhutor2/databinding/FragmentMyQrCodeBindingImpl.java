/*
 * Concrete binding for fragment_my_qr_code. It maps the view tree into a six-slot array, with the
 * root in slot 0 and five views in slots assigned by id, and passes those slots to the parent's
 * fields. A dirty-flag word under the instance lock tracks whether a rebind is pending. The layout
 * declares no variables or observable fields, so executeBindings only clears that flag.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

public class FragmentMyQrCodeBindingImpl extends FragmentMyQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the private constructor. For example,
        // R.id.llUpdate maps to slot 4, and bindings[4] is cast to LinearLayout for the llUpdate
        // parameter.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivQrCode, 2);
        sViewsWithIds.put(R.id.tvBottomDescription, 3);
        sViewsWithIds.put(R.id.llUpdate, 4);
        sViewsWithIds.put(R.id.tvUpdateQrCode, 5);
    }
    /**
     * The initial value -1L sets every bit, so the binding starts out dirty until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root in slot 0 plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        // The root's tag is cleared, then setRootTag attaches this binding to the root view so it
        // can be looked up from that view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields (the count is 0), so no observable change can
        // reach this method with a case to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so an invalidation that
            // arrives afterwards schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
