/*
 * Concrete binding for fragment_webcam_stream that binds no variables. mapBindings fills a
 * three-slot array: slot 0 holds the FrameLayout root, and slots 1 and 2 hold the player and
 * controller views listed in sViewsWithIds. The dirty flag follows a simple cycle: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, all under this object's
 * lock.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentWebcamStreamBindingImpl extends FragmentWebcamStreamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.playerView, 1);
    sViewsWithIds.put(R.id.camStreamControllerView, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentWebcamStreamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 covers root slot 0 plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentWebcamStreamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (su.priritia.rosakhutor2.view.webcams.CamStreamControllerView) bindings[2]
    , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
    );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout's tag on the root after mapping. setRootTag then links this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
    // Schedules executeBindings rather than calling it directly.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the flags under the lock and makes no change to any view.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
