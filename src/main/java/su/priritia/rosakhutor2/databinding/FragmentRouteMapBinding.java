/*
 * Holds typed references to the Mapbox MapView and a zoom TextView of the fragment_route_map
 * layout. The inflate overloads create the tree through DataBindingUtil and the bind overloads
 * wrap an existing one. FragmentRouteMapBindingImpl locates both views and passes them to the
 * protected constructor. The root CoordinatorLayout is kept only inside that implementation and is
 * not exposed here.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mapbox.mapboxsdk.maps.MapView;

import su.priritia.rosakhutor2.R;

public abstract class FragmentRouteMapBinding extends ViewDataBinding {
  /**
   * The binding only holds this reference and forwards no lifecycle calls; a Mapbox MapView
   * expects those from its host.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvZoomLevel;

  protected FragmentRouteMapBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, MapView mapView, TextView tvZoomLevel) {
    super(bindingComponent, root, localFieldCount);
    this.mapView = mapView;
    this.tvZoomLevel = tvZoomLevel;
  }

  @NonNull
  public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the view to root; false uses a non-null root only for layout
    // parameters.
    return (FragmentRouteMapBinding)DataBindingUtil.<FragmentRouteMapBinding>inflate(inflater, R.layout.fragment_route_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentRouteMapBinding)DataBindingUtil.<FragmentRouteMapBinding>inflate(inflater, R.layout.fragment_route_map, null, false, component);
  }

  public static FragmentRouteMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRouteMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_route_map tree, because the base class resolves the
    // binding by this layout id.
    return (FragmentRouteMapBinding)bind(component, view, R.layout.fragment_route_map);
  }
}
