/*
 * Fills FragmentQuestResortObjectItemBinding's fields from the views of the resort object item
 * layout. A static table gives each of 25 view ids a slot from 1 to 25. mapBindings collects the
 * root and those views into a 26-cell array, with the root CoordinatorLayout at slot 0. The
 * private constructor then casts each cell into the matching parent parameter. The layout declares
 * no variables and observes no fields, so executeBindings only resets the dirty flag that
 * invalidateAll sets and hasPendingBindings reads.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentQuestResortObjectItemBindingImpl extends FragmentQuestResortObjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 25 with no gaps; a new view needs the next free slot and a count
        // raised to match.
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
        sViewsWithIds.put(R.id.tvTitleDescription, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
        sViewsWithIds.put(R.id.frameHowToGet, 14);
        sViewsWithIds.put(R.id.tvDescriptionTitle, 15);
        sViewsWithIds.put(R.id.tvContent, 16);
        sViewsWithIds.put(R.id.tvLocationHeader, 17);
        sViewsWithIds.put(R.id.tvLocation, 18);
        sViewsWithIds.put(R.id.tvSubLocation, 19);
        sViewsWithIds.put(R.id.locationMapView, 20);
        sViewsWithIds.put(R.id.tvPlaceDetails, 21);
        sViewsWithIds.put(R.id.resortObject, 22);
        sViewsWithIds.put(R.id.tvAnotherPlaces, 23);
        sViewsWithIds.put(R.id.llAnotherPlaces, 24);
        sViewsWithIds.put(R.id.bottomButtons, 25);
    }

    public FragmentQuestResortObjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 cells: slots 1 to 25 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentQuestResortObjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slot numbers jump around; for example, the
        // last argument, tvTitleDescription, reads slot 12. The 0 is the number of observed
        // fields.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (su.priritia.rosakhutor2.view.Button) bindings[10]
            , (su.priritia.rosakhutor2.view.plan.BottomTwoButtonsView) bindings[25]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (su.priritia.rosakhutor2.view.toolbar.Toolbar) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[24]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[8]
            , (su.priritia.rosakhutor2.view.content.ContentLocationMapView) bindings[20]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectItemView) bindings[22]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[23]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[16]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[18]
            , (android.support.v7.widget.AppCompatTextView) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[21]
            , (android.support.v7.widget.AppCompatTextView) bindings[19]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            );
        // The root is coordinatorLayoutContent, so its plain tag is cleared through that field
        // before setRootTag registers the binding on root.
        this.coordinatorLayoutContent.setTag(null);
        setRootTag(root);
        // Queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for the whole layout, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any invalidation is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id is ignored and reported as handled, since the layout has no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock pairs with invalidateAll. An invalidation that races
        // this pass either lands before and is cleared here, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
