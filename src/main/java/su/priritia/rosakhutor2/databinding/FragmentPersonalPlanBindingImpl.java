/*
 * Builds the fragment_personal_plan binding by mapping the root view tree into an array and
 * passing each slot to the matching field of the abstract binding. The layout has no variables and
 * no observed fields. For that reason the rebind cycle (invalidateAll, requestRebind,
 * executeBindings) only sets and clears mDirtyFlags. That flag is guarded by synchronizing on the
 * instance.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FragmentPersonalPlanBindingImpl extends FragmentPersonalPlanBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 to 12. For example, R.id.bCvClose maps to 6, and bindings[6] becomes the bCvClose
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.appBarLayout, 1);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.cvTop, 3);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.clTop, 4);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.ivPersonalBackg, 5);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.bCvClose, 6);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvTopTitle, 7);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvTopDescription, 8);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.toolbar, 9);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.innerToolbar, 10);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.statusBar, 11);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.recyclerView, 12);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonalPlanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 is the array size: the root plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalPlanBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the field-name order, so each cast must use the slot given above. For
        // example, tvTopTitle takes bindings[7] but tvTopDescription takes bindings[8]. A view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 0,
            (android.support.design.widget.AppBarLayout) bindings[1],
            (su.priritia.rosakhutor2.view.Button) bindings[6],
            (android.support.design.widget.CoordinatorLayout) bindings[0],
            (android.support.constraint.ConstraintLayout) bindings[4],
            (android.support.design.widget.CollapsingToolbarLayout) bindings[2],
            (android.support.v7.widget.CardView) bindings[3],
            (su.priritia.rosakhutor2.view.toolbar.Toolbar) bindings[10],
            (android.support.v7.widget.AppCompatImageView) bindings[5],
            (android.support.v7.widget.RecyclerView) bindings[12],
            (android.view.View) bindings[11],
            (android.support.v7.widget.Toolbar) bindings[9],
            (android.support.v7.widget.AppCompatTextView) bindings[8],
            (android.support.v7.widget.AppCompatTextView) bindings[7]
        );
        // Drops the layout tag on the root now that mapping is done. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so the lock is never held while the
        // pass is scheduled.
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
        // Accepts every id and stores nothing, because the layout declares no variables.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change ever asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flag under one lock means a concurrent invalidateAll is either
        // consumed here or kept for the next pass. After this, hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
