/*
 * Creates the concrete binding for view_plan_quest_item. mapBindings walks the inflated tree once
 * into a six-slot array, and the private constructor passes the slots to the superclass in field
 * order. The swipe layout is the root itself, so no separate root field is kept. After
 * construction only the dirty-flag word changes; with no variables or observed fields,
 * executeBindings clears it and updates no view.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

import su.priritia.rosakhutor2.R;

/**
 * View-lookup-only binding for view_plan_quest_item; no binding variables are declared.
 */
public class ViewPlanQuestItemBindingImpl extends ViewPlanQuestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 5 in the order they are put here; slot 0 is the root, which has no
        // entry.
        sViewsWithIds.put(R.id.tvDelete, 1);
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
    }

    public ViewPlanQuestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPlanQuestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ivImage reads slot 3, llRoot 2, swipeRoot 0, tvDelete 1, tvDescription 5 and
        // tvTitle 4. Changing sViewsWithIds means changing these indexes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (SwipeRevealLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // swipeRoot is used here because it already holds slot 0, the root; its tag is reset
        // before setRootTag records this binding.
        this.swipeRoot.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
