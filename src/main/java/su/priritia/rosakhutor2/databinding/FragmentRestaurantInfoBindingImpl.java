/*
 * Concrete binding for fragment_restaurant_info: it walks the inflated tree once, collects the
 * views that carry ids into an array, and hands them to the parent constructor. The layout binds
 * no expressions, so the rebind cycle only toggles a dirty flag. invalidateAll sets the flag and
 * requestRebind schedules executeBindings, which clears the flag without touching any view.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentRestaurantInfoBindingImpl extends FragmentRestaurantInfoBinding {

  /**
   * Null because the layout includes no other binding layouts, so mapBindings creates no nested
   * bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root; for
    // example R.id.btBack maps to 7, so mapBindings stores that Button at bindings[7] and the
    // constructor passes it as btBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
    sViewsWithIds.put(R.id.cardViewImage, 3);
    sViewsWithIds.put(R.id.headerGalleryView, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.vgToolbarContent, 6);
    sViewsWithIds.put(R.id.btBack, 7);
    sViewsWithIds.put(R.id.tvToolbarTitle, 8);
    sViewsWithIds.put(R.id.nestedScrollView, 9);
    sViewsWithIds.put(R.id.llContent, 10);
    sViewsWithIds.put(R.id.ivDraggableArrow, 11);
    sViewsWithIds.put(R.id.btClose, 12);
    sViewsWithIds.put(R.id.tvContentTitle, 13);
    sViewsWithIds.put(R.id.tvRating, 14);
    sViewsWithIds.put(R.id.tvDistance, 15);
    sViewsWithIds.put(R.id.tvState, 16);
    sViewsWithIds.put(R.id.tvDescription, 17);
    sViewsWithIds.put(R.id.tvAddress, 18);
    sViewsWithIds.put(R.id.tvLocation, 19);
    sViewsWithIds.put(R.id.llActions, 20);
    sViewsWithIds.put(R.id.tvTextTitle, 21);
    sViewsWithIds.put(R.id.tvInfo, 22);
    sViewsWithIds.put(R.id.vgMyRosa, 23);
    sViewsWithIds.put(R.id.tvMyRosaNote, 24);
    sViewsWithIds.put(R.id.tvInfoTitle, 25);
    sViewsWithIds.put(R.id.llExtraInfo, 26);
    sViewsWithIds.put(R.id.llRouteAndDetails, 27);
    sViewsWithIds.put(R.id.tvDetails, 28);
    sViewsWithIds.put(R.id.tvRoute, 29);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 1; any nonzero value
   * means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentRestaurantInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the array size: the root at index 0 plus the 29 ids registered above at indexes 1 to
    // 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentRestaurantInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[1]
        , (su.priritia.rosakhutor2.view.Button) bindings[7]
        , (su.priritia.rosakhutor2.view.Button) bindings[12]
        , (android.support.v7.widget.CardView) bindings[3]
        , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
        , (su.priritia.rosakhutor2.view.DraggableCoordinatorLayout) bindings[0]
        , (su.priritia.rosakhutor2.view.mapobjects.gallery.HeaderGalleryView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.support.v4.widget.NestedScrollView) bindings[9]
        , (android.support.v7.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.FrameLayout) bindings[6]
        );
    // Clears the tag that marked the root during inflation; setRootTag then stores this binding on
    // the root, so a later lookup on that view finds this instance.
    this.coordinatorLayoutContent.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this lock, which hasPendingBindings and
    // executeBindings share.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clears the flags under the lock; no view is updated afterwards because nothing in the
        // layout is bound.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set and stores no value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, which matches the localFieldCount of 0 passed to the parent.
    return false;
  }

}
