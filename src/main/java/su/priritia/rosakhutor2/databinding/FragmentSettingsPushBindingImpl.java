/*
 * Concrete push-settings binding. It collects eight views into an array, passes them to the
 * parent's final fields, marks the root with this binding and keeps one pending-rebind flag.
 * Nothing is bound to view properties, so a rebind only resets that flag.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentSettingsPushBindingImpl extends FragmentSettingsPushBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists seven ids and their slots. The root LinearLayout takes slot 0 without an entry. Unlike
     * the settings screen, nsv here is an inner view at slot 2, not the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.cbCommon, 4);
        sViewsWithIds.put(R.id.cbMyRosa, 5);
        sViewsWithIds.put(R.id.sTracks, 6);
        sViewsWithIds.put(R.id.sLift, 7);
    }
    /**
     * Starts at -1L, with all 64 bits set, so the binding counts as pending even before
     * invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1L;
    public FragmentSettingsPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass signature. For example, cbCommon is slot
        // 4, llRoot is slot 0 and toolbar is slot 1.
        super(bindingComponent, root, 0
            , (su.priritia.rosakhutor2.view.settings.SettingsCheckBox) bindings[4]
            , (su.priritia.rosakhutor2.view.settings.SettingsCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (su.priritia.rosakhutor2.view.settings.item.SettingsSubItemView) bindings[7]
            , (su.priritia.rosakhutor2.view.settings.item.SettingsSubItemView) bindings[6]
            , (su.priritia.rosakhutor2.view.toolbar.Toolbar) bindings[1]
            );
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.llRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as the reads in hasPendingBindings and executeBindings.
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
        // Returns true for every id and keeps no value, so no rebind follows.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flag and clears it in one locked step. This is the only place where pending
        // bindings return to false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
