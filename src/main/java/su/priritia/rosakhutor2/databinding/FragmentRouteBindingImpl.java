/*
 * Concrete binding for fragment_route: it locates its two views in one pass over the tree and runs
 * an empty rebind cycle, because the layout binds no data. invalidateAll sets the dirty flag and
 * schedules executeBindings, which only clears the flag.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentRouteBindingImpl extends FragmentRouteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // RouteInstructionView goes to slot 1, since slot 0 holds the root.
    sViewsWithIds.put(R.id.routeInstructionView, 1);
  }

  private long mDirtyFlags = -1L;

  public FragmentRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 2: the root plus one registered id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.design.widget.CoordinatorLayout) bindings[0]
        , (su.priritia.rosakhutor2.view.route.parts.RouteInstructionView) bindings[1]
        );
    // Clears the root's inflation tag, then stores this binding on the root so the same instance
    // is found for that view later.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
