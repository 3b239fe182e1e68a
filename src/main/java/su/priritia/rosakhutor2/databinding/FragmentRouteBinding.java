/*
 * Holds typed references to the two views of the fragment_route layout: the root CoordinatorLayout
 * and a RouteInstructionView inside it. The inflate overloads build the tree through
 * DataBindingUtil and the bind overloads attach to an existing tree. In both cases
 * FragmentRouteBindingImpl finds the views and passes them to the protected constructor.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.route.parts.RouteInstructionView;

/**
 * Abstract; instances come only from inflate or bind.
 */
public abstract class FragmentRouteBinding extends ViewDataBinding {
  /**
   * Root view of the layout, taken from bindings[0] by the implementation.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RouteInstructionView routeInstructionView;

  /**
   * Both views arrive already located, so the final fields stay fixed for the binding's lifetime.
   */
  protected FragmentRouteBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CoordinatorLayout coordinatorLayout,
      RouteInstructionView routeInstructionView) {
    super(bindingComponent, root, localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.routeInstructionView = routeInstructionView;
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the new
    // view is added to root.
    return (FragmentRouteBinding)DataBindingUtil.<FragmentRouteBinding>inflate(inflater, R.layout.fragment_route, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return (FragmentRouteBinding)DataBindingUtil.<FragmentRouteBinding>inflate(inflater, R.layout.fragment_route, null, false, component);
  }

  public static FragmentRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRouteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_route tree, since the base class resolves the
    // binding by this layout id.
    return (FragmentRouteBinding)bind(component, view, R.layout.fragment_route);
  }
}
