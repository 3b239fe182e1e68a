/*
 * Builds the single-choice item binding from one walk of the inflated tree. The walk fills the
 * title and image slots plus the root frame, which this class keeps privately. With no variables
 * or observable fields, the rebind cycle only toggles mDirtyFlags, always while holding the lock
 * on this.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ViewFilterSingleChoiceItemBindingImpl extends ViewFilterSingleChoiceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tvTitle takes slot 1 and ivImage slot 2, with slot 0 for the root: 3 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvTitle, 1);
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.ivImage, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewFilterSingleChoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 passed here must equal the root plus the two ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewFilterSingleChoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivImage comes first because the base constructor orders its views by field name, but it
    // reads slot 2, where the table put it.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 holds the root; the cast needs the layout root to be a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the layout tag from the root so that setRootTag can store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags at 1 with a rebind queued, so a pending binding is reported until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Scheduled only after the lock on this is released.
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
      // Ignores the id and value and reports success for both.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never marks anything dirty, since no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step keeps an invalidation from being dropped
    // between the two.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
