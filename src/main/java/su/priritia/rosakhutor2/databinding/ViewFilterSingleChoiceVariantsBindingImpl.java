/*
 * Builds the variants binding. One tree walk fills the title and RecyclerView slots plus the root
 * linear layout, which this class keeps privately. No variables or observable fields exist, so
 * executeBindings only clears mDirtyFlags, and every access to it holds the lock on this.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ViewFilterSingleChoiceVariantsBindingImpl extends ViewFilterSingleChoiceVariantsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tvVariantsTitle goes to slot 1 and rvVariants to slot 2, with the root at slot 0, for 3
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvVariantsTitle, 1);
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.rvVariants, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewFilterSingleChoiceVariantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a 3-slot array: the root plus the two ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewFilterSingleChoiceVariantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rvVariants reads slot 2 even though it is passed first, because the base constructor orders
    // views by field name.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the root; the cast needs the layout root to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag tags it with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 1 and queues a rebind, so hasPendingBindings is true until executeBindings
    // first runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs with the lock on this released.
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
      // Accepts any id and value by returning true, and stores neither.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are watched (count 0), so every change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting the flags under one lock means no concurrent invalidation is lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
