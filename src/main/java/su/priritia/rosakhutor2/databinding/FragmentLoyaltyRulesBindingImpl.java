/*
 * Holds typed references to the loyalty rules screen's views, looked up once when the binding is
 * built. The public constructor walks the root with mapBindings and the id-to-slot table from the
 * static block to fill a 13-slot array. The private constructor then casts each slot and hands it
 * to the base class. Construction ends by marking the binding dirty and scheduling a rebind, but
 * that pass only clears the flag because no values are written into views.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.loyalty.LoyaltyRulesMainInfoView;

/**
 * View-lookup-only binding for fragment_loyalty_rules; no binding variables are declared.
 */
public class FragmentLoyaltyRulesBindingImpl extends FragmentLoyaltyRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.bCvClose, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.bToolbarClose, 5);
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.loyaltyRulesMainInfoView, 7);
        sViewsWithIds.put(R.id.llDetailedRules, 8);
        sViewsWithIds.put(R.id.tvFaq, 9);
        sViewsWithIds.put(R.id.tvHotlineValue, 10);
        sViewsWithIds.put(R.id.tvEmailValue, 11);
        sViewsWithIds.put(R.id.llBottomFeedBack, 12);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentLoyaltyRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the 12 ids in the table. It must grow with the
        // table, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException. For example, slot 3, filled from R.id.bCvClose, becomes the first
        // Button argument. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (CollapsingToolbarLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LoyaltyRulesMainInfoView) bindings[7]
            , (Toolbar) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root view's plain tag once the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag this binding uses, and it means a full rebind is due. It replaces
        // the all-ones start value. The lock makes the new value visible to hasPendingBindings and
        // executeBindings on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a binding pass resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set and the value is dropped, because this binding holds
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no change notification can lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll. An invalidation that
        // lands after this point stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
