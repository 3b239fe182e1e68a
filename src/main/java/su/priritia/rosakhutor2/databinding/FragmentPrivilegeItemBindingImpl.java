/*
 * Builds the fragment_privilege_item binding by mapping the root view tree into a 22-slot array
 * and passing each slot to the matching field of the abstract binding. No variables or observed
 * fields exist. The rebind cycle therefore only sets and clears mDirtyFlags, which every method
 * reads or writes while synchronized on the instance.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class FragmentPrivilegeItemBindingImpl extends FragmentPrivilegeItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts need their own nested bindings.
        sIncludes = null;
        // Each id gets its array slot. Slot 0 is left for the root, so the ids run 1 to 21. For
        // example, R.id.bClose maps to 10, and bindings[10] is cast to Button for the bClose
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.appBarLayout, 1);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.cardViewImage, 3);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.ivTopImage, 4);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.toolbar, 5);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.innerToolbar, 6);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.nestedScrollView, 7);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.llRootContent, 8);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvContentTitle, 9);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.bClose, 10);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvPrivilegeTime, 11);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvDescription, 12);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvHowToGetTitle, 13);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvHowToGet, 14);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.frameHowToGet, 15);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvDescriptionTitle, 16);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvContent, 17);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvLocationHeader, 18);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvLocation, 19);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvSubLocation, 20);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.locationMapView, 21);
    }
    /**
     * All bits are set at construction, so hasPendingBindings is true until the first pass clears
     * the flag.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrivilegeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 22 is one slot for the root plus the twenty-one mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPrivilegeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order is alphabetical by field, not by slot. For example, tvContent takes
        // bindings[17] while tvContentTitle takes bindings[9]. A slot whose view has another class
        // throws ClassCastException here.
        super(bindingComponent, root, 0,
            (android.support.design.widget.AppBarLayout) bindings[1],
            (su.priritia.rosakhutor2.view.Button) bindings[10],
            (android.support.v7.widget.CardView) bindings[3],
            (android.support.design.widget.CollapsingToolbarLayout) bindings[2],
            (android.support.design.widget.CoordinatorLayout) bindings[0],
            (android.widget.FrameLayout) bindings[15],
            (su.priritia.rosakhutor2.view.toolbar.Toolbar) bindings[6],
            (android.support.v7.widget.AppCompatImageView) bindings[4],
            (android.support.v7.widget.LinearLayoutCompat) bindings[8],
            (su.priritia.rosakhutor2.view.content.ContentLocationMapView) bindings[21],
            (android.support.v4.widget.NestedScrollView) bindings[7],
            (android.support.v7.widget.Toolbar) bindings[5],
            (android.support.v7.widget.AppCompatTextView) bindings[17],
            (android.support.v7.widget.AppCompatTextView) bindings[9],
            (android.support.v7.widget.AppCompatTextView) bindings[12],
            (android.support.v7.widget.AppCompatTextView) bindings[16],
            (android.support.v7.widget.AppCompatTextView) bindings[14],
            (android.support.v7.widget.AppCompatTextView) bindings[13],
            (android.support.v7.widget.AppCompatTextView) bindings[19],
            (android.support.v7.widget.AppCompatTextView) bindings[18],
            (android.support.v7.widget.AppCompatTextView) bindings[11],
            (android.support.v7.widget.AppCompatTextView) bindings[20]
        );
        // The root coordinator sits in slot 0. Its layout tag is cleared after mapping, and
        // setRootTag ties this binding to the root view.
        this.coordinatorLayoutContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // The pass is scheduled after the lock is released.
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
        // Returns true for any id without storing anything, since this layout has no variables.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is copied and zeroed in one synchronized step, so an invalidateAll that races
        // with this pass is either consumed now or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
