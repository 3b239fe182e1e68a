/*
 * Concrete binding for fragment_choose_plan_dates that finds its six views through a slot table,
 * passes them to the base class and keeps one dirty flag. The constructor clears the root's tag,
 * registers itself on the root and calls invalidateAll. With no variables or observed fields,
 * executeBindings only resets the flag, so hasPendingBindings turns false.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.calendar.MonthDatePeriodCalendarView;

public class FragmentChoosePlanDatesBindingImpl extends FragmentChoosePlanDatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers by id are bClose 1, nsv 2, llContent 3, chooseDates 4 and tvDone 5, while
        // slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bClose, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.chooseDates, 4);
        sViewsWithIds.put(R.id.tvDone, 5);
    }

    public FragmentChoosePlanDatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChoosePlanDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two LinearLayoutCompat arguments come from different slots, llContent from 3 and
        // llRoot from 0. Swapping those indexes would silently swap the two fields, because the
        // casts would still succeed.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (MonthDatePeriodCalendarView) bindings[4]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[0]
            , (NestedScrollView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pending rebind, and requestRebind then schedules
                // executeBindings.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
