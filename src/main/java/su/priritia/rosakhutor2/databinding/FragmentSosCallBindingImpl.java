/*
 * Concrete SOS-call binding. It maps five views into an array, passes them to the parent's final
 * fields and keeps a pending-rebind flag. The constructor marks the root and schedules a first
 * rebind. Because executeBindings sets no view values, that rebind only resets the flag.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentSosCallBindingImpl extends FragmentSosCallBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 4 to the inner view ids. The CoordinatorLayout root fills slot 0 without
     * an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinatesOnMap, 1);
        sViewsWithIds.put(R.id.sosPreCallView, 2);
        sViewsWithIds.put(R.id.ivFindLocation, 3);
        sViewsWithIds.put(R.id.redSnackView, 4);
    }
    /**
     * Starts at -1L, with all bits set, so the binding is pending until executeBindings first
     * clears the flag.
     */
    private long mDirtyFlags = -1L;
    public FragmentSosCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSosCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, ivFindLocation is slot 3 and comes
        // third, while sosPreCallView is slot 2 and comes last.
        super(bindingComponent, root, 0
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (su.priritia.rosakhutor2.view.sos.SosCoordinatesOnMapView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (su.priritia.rosakhutor2.view.common.RedSnackView) bindings[4]
            , (su.priritia.rosakhutor2.view.sos.SosPreCallView) bindings[2]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.clRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets exactly one dirty bit, under the lock shared with hasPendingBindings and
        // executeBindings.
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
        // Returns true for every id and stores nothing, so no rebind is requested.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification can lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag in one locked step, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
