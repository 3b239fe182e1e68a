/*
 * Declares the typed handle for the fragment_select_route layout, exposing five of its views as
 * final fields, one of which, llRoot, receives the root LinearLayout from the subclass. inflate
 * creates the layout through DataBindingUtil, and bind wraps an existing view tree. The overloads
 * without a component use DataBindingUtil's default one.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

public abstract class FragmentSelectRouteBinding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvEndPoints;

  /**
   * The fields are assigned before this constructor returns, so the subclass can use any of them,
   * such as llRoot, right after calling super.
   */
  protected FragmentSelectRouteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btClose, LinearLayout llRoot, RecyclerView rvItems,
      TextView tvChange, TextView tvEndPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.llRoot = llRoot;
    this.rvItems = rvItems;
    this.tvChange = tvChange;
    this.tvEndPoints = tvEndPoints;
  }

  @NonNull
  public static FragmentSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // When attachToParent is true the inflated root is added to parent; parent, if given, also
    // supplies the layout params for the root.
    return (FragmentSelectRouteBinding)DataBindingUtil.<FragmentSelectRouteBinding>inflate(inflater, R.layout.fragment_select_route, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent the root is left unattached, and its layout attributes have no parent to
    // resolve against.
    return (FragmentSelectRouteBinding)DataBindingUtil.<FragmentSelectRouteBinding>inflate(inflater, R.layout.fragment_select_route, null, false, component);
  }

  public static FragmentSelectRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectRouteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects the binding type, so the view has to be the root of a
    // fragment_select_route layout.
    return (FragmentSelectRouteBinding)bind(component, view, R.layout.fragment_select_route);
  }
}
