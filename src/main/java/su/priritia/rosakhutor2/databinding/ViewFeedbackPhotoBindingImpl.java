/*
 * Builds the photo binding: one tree walk finds the root frame and the two image views. The image
 * views go into the base fields, and the root frame is kept here. There are no variables or
 * observable fields, so the rebind cycle only sets and clears mDirtyFlags under a lock on this.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ViewFeedbackPhotoBindingImpl extends ViewFeedbackPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // ivPhoto takes slot 1 and ivRemove slot 2. Slot 0 is the root, which gives the array size of
    // 3 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.ivPhoto, 1);
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.ivRemove, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewFeedbackPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the 3-slot array before any field is assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewFeedbackPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is ivPhoto and bindings[2] is ivRemove, matching the table above. Changing one
    // side without the other breaks the casts.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatImageView) bindings[1]
        , (android.support.v7.widget.AppCompatImageView) bindings[2]
        );
    // Slot 0 is the layout root. The cast fails if the layout's root is not a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the layout tag from the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags go from all ones to 1 and a rebind is queued, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released.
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
      // Returns true whatever the id, and keeps nothing.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are watched (count 0), so nothing is ever marked dirty here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset together so that no invalidation is lost between the two steps.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
