/*
 * Binds the QR reader layout's views to the fields of FragmentQrReaderBinding. A static table maps
 * five view ids to slots 1 to 5 of the array that mapBindings fills, and slot 0 holds the root
 * ConstraintLayout. The private constructor casts each slot into the parent's fields. The layout
 * has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentQrReaderBindingImpl extends FragmentQrReaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here are array indexes, not view ids; each must be unique and below the
        // count of 6 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera2QRScannerView, 1);
        sViewsWithIds.put(R.id.qrReaderBackground, 2);
        sViewsWithIds.put(R.id.btBack, 3);
        sViewsWithIds.put(R.id.viewCenterAreaBorder, 4);
        sViewsWithIds.put(R.id.tvScanNote, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentQrReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQrReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the button comes first
        // although it sits in slot 3.
        super(bindingComponent, root, 0
            , (su.priritia.rosakhutor2.view.Button) bindings[3]
            , (su.priritia.rosakhutor2.camera.view.Camera2QRScannerView) bindings[1]
            , (su.priritia.rosakhutor2.view.loyalty.QRReaderBackground) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, so assigning rather than OR-ing loses nothing.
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the same lock that invalidateAll uses, so a concurrent
            // invalidation is either consumed here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
