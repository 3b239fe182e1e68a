/*
 * Concrete settings-screen binding that finds the layout's views once and stores them in the
 * parent's final fields. After that it tracks only a pending-rebind flag. Construction maps the
 * views into a six-slot array, passes them to the superclass, marks the root with this binding and
 * schedules a first rebind. Because executeBindings sets no view values, that rebind only clears
 * the flag.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * here; it holds the root view, which the constructor casts to NestedScrollView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sSeason, 1);
        sViewsWithIds.put(R.id.sPush, 2);
        sViewsWithIds.put(R.id.sTermsOfUse, 3);
        sViewsWithIds.put(R.id.tvRateUs, 4);
        sViewsWithIds.put(R.id.tvVersion, 5);
    }
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;
    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not the slot order. For example,
        // sPush is slot 2 and sSeason is slot 1, as the id map assigns them. Swapping two indices
        // would hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (su.priritia.rosakhutor2.view.settings.item.SettingsItemView) bindings[2]
            , (su.priritia.rosakhutor2.view.settings.item.SettingsItemView) bindings[1]
            , (su.priritia.rosakhutor2.view.settings.item.SettingsItemView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            );
        // Clears the root's layout tag so that setRootTag can mark the root as owned by this
        // binding.
        this.nsv.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use
        // to read it.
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
        // Accepts any variable id but stores nothing, so setting a variable never schedules a
        // rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so this never reports a change that
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flag as one step under the lock. Once the flag is zero,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
