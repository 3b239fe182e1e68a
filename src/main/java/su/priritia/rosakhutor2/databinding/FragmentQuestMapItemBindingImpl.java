/*
 * Ties the quest map item layout's fifteen identified views to the fields of
 * FragmentQuestMapItemBinding. The static table gives each view id a slot from 1 to 15.
 * mapBindings fills a 16-cell array with the root CoordinatorLayout in slot 0, and the private
 * constructor casts the cells into the parent's fields. No variables or observed fields exist, so
 * rebinding only resets the dirty flag.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentQuestMapItemBindingImpl extends FragmentQuestMapItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots are array indexes chosen per view; adding a view needs a new unique slot and a
        // higher count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.cardViewImage, 3);
        sViewsWithIds.put(R.id.ivTopImage, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.innerToolbar, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.llRootContent, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.bClose, 10);
        sViewsWithIds.put(R.id.tvCompleted, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.tvExtendedDescription, 13);
        sViewsWithIds.put(R.id.llContent, 14);
        sViewsWithIds.put(R.id.bottomButtons, 15);
    }

    public FragmentQuestMapItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentQuestMapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CoordinatorLayout from slot 0 becomes coordinatorLayoutContent, so no separate
        // root field is kept. Arguments follow the parent's parameter order; for example, bClose
        // is second but reads slot 10.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (su.priritia.rosakhutor2.view.Button) bindings[10]
            , (su.priritia.rosakhutor2.view.plan.BottomTwoButtonsView) bindings[15]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (su.priritia.rosakhutor2.view.toolbar.Toolbar) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[14]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            );
        // Clears the root's plain tag; setRootTag then registers this binding with root, and
        // invalidateAll queues the first pass.
        this.coordinatorLayoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidation that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so any id is ignored and true is returned.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
