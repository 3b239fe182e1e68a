/*
 * Concrete binding for fragment_route_map: it collects the root and two views with ids from the
 * tree. It passes the MapView and TextView to the base constructor and keeps the root
 * CoordinatorLayout in a private field. No data is bound, so executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentRouteMapBindingImpl extends FragmentRouteMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapView, 1);
    sViewsWithIds.put(R.id.tvZoomLevel, 2);
  }
  /**
   * Root view, kept here because it has no registered id and therefore no public field in the base
   * class.
   */
  @NonNull
  private final android.support.design.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentRouteMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, mapView at 1 and tvZoomLevel at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRouteMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mapbox.mapboxsdk.maps.MapView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
    // Clears the root's inflation tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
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
