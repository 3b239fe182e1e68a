/*
 * Binds the selected-entertainment layout: mapBindings gathers the root and twenty-three id-tagged
 * views into a 24-slot array. The private constructor casts slots 1 to 23 into the superclass
 * fields and keeps slot 0 as the root CoordinatorLayout. Nothing is bound to data, so mDirtyFlags
 * is the only state. invalidateAll sets it to 1, hasPendingBindings reports any nonzero value and
 * executeBindings resets it to 0, all under this object's lock.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.content.ContentLocationMapView;
import su.priritia.rosakhutor2.view.mapobjects.gallery.HeaderGalleryView;

public class FragmentSelectedEntertainmentBindingImpl extends FragmentSelectedEntertainmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow this table, 1 to 23, with slot 0 kept for the root; a view added here needs
        // the next slot, an array size one larger below and a matching constructor argument.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.headerGalleryView, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.vgToolbarContent, 5);
        sViewsWithIds.put(R.id.btBack, 6);
        sViewsWithIds.put(R.id.tvToolbarTitle, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.tvContentTitle, 9);
        sViewsWithIds.put(R.id.btClose, 10);
        sViewsWithIds.put(R.id.tvType, 11);
        sViewsWithIds.put(R.id.tvTimeInfo, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.tvLocation, 15);
        sViewsWithIds.put(R.id.tvTextTitle, 16);
        sViewsWithIds.put(R.id.tvInfo, 17);
        sViewsWithIds.put(R.id.tvInfoTitle, 18);
        sViewsWithIds.put(R.id.llExtraInfo, 19);
        sViewsWithIds.put(R.id.tvLocationTitle, 20);
        sViewsWithIds.put(R.id.locationMapView, 21);
        sViewsWithIds.put(R.id.tvPrevious, 22);
        sViewsWithIds.put(R.id.tvNext, 23);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentSelectedEntertainmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSelectedEntertainmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, so the slots jump around: btBack is
        // slot 6 and btClose slot 10, and tvNext (23) comes before tvPrevious (22). Each cast has
        // to match the type of the view at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[6]
            , (Button) bindings[10]
            , (CollapsingToolbarLayout) bindings[2]
            , (HeaderGalleryView) bindings[3]
            , (LinearLayout) bindings[19]
            , (ContentLocationMapView) bindings[21]
            , (NestedScrollView) bindings[8]
            , (Toolbar) bindings[4]
            , (TextView) bindings[14]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[5]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before a rebind is requested; the all-ones
        // start value of mDirtyFlags becomes 1 here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means an invalidateAll arriving afterwards
        // leaves its flag for the next pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
