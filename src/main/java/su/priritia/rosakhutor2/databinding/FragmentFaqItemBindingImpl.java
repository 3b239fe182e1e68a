/*
 * Concrete binding for fragment_faq_item. During construction it walks the inflated hierarchy once
 * and collects the root and thirteen views with ids into an array, using the slot table in the
 * static block. It then hands those views to the parent constructor in that constructor's
 * parameter order. The layout has no variables or observed fields, so the only state is a
 * dirty-flag word: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it without touching any view. All three access it under the instance lock.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentFaqItemBindingImpl extends FragmentFaqItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.cardViewImage, 3);
        sViewsWithIds.put(R.id.ivTopImage, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.innerToolbar, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.llRootContent, 8);
        sViewsWithIds.put(R.id.tvContentTitle, 9);
        sViewsWithIds.put(R.id.bClose, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.tvContent, 12);
        sViewsWithIds.put(R.id.tvDone, 13);
    }

    public FragmentFaqItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen id slots plus the root in slot 0. A new id in the layout needs both a
        // table entry and a larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFaqItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (su.priritia.rosakhutor2.view.Button) bindings[10]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (su.priritia.rosakhutor2.view.toolbar.Toolbar) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            );
        // The root's plain tag is cleared once mapping is done, and setRootTag then records this
        // binding on the root so a later lookup from that view finds it.
        this.coordinatorLayoutContent.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings reports true from
        // construction until executeBindings runs.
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
        // Stores nothing and returns true for any variableId, because the layout declares no
        // variables.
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
            // Reading and zeroing the flags in one synchronized block stops an invalidateAll on
            // another thread from landing between the two steps. Afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
