/*
 * Declares the typed handle for the fragment_search_routes layout, exposing five of its views as
 * final fields that a subclass fills through the protected constructor. The static inflate
 * overloads create the layout through DataBindingUtil, and the bind overloads wrap a view tree
 * that already holds it. Each overload without a component argument delegates with
 * DataBindingUtil's default component.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.search.SearchRoutePointsFieldView;

public abstract class FragmentSearchRoutesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btBack;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Destination and origin share the SearchRoutePointsFieldView type, so a swapped argument in a
   * subclass would still compile; the subclass has to pass each view by its own id.
   */
  @NonNull
  public final SearchRoutePointsFieldView searchFieldViewDestination;

  @NonNull
  public final SearchRoutePointsFieldView searchFieldViewOrigin;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the search-routes
   * subclass passes 0.
   */
  protected FragmentSearchRoutesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btBack, RecyclerView rvItems,
      SearchRoutePointsFieldView searchFieldViewDestination,
      SearchRoutePointsFieldView searchFieldViewOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btBack = btBack;
    this.rvItems = rvItems;
    this.searchFieldViewDestination = searchFieldViewDestination;
    this.searchFieldViewOrigin = searchFieldViewOrigin;
  }

  @NonNull
  public static FragmentSearchRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // When attachToParent is true the inflated root is added to parent; parent, if given, also
    // supplies the layout params for the root.
    return (FragmentSearchRoutesBinding)DataBindingUtil.<FragmentSearchRoutesBinding>inflate(inflater, R.layout.fragment_search_routes, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSearchRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root is left unattached, and its layout attributes have no parent to
    // resolve against.
    return (FragmentSearchRoutesBinding)DataBindingUtil.<FragmentSearchRoutesBinding>inflate(inflater, R.layout.fragment_search_routes, null, false, component);
  }

  public static FragmentSearchRoutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchRoutesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects the binding type, so the view has to be the root of an inflated
    // fragment_search_routes layout.
    return (FragmentSearchRoutesBinding)bind(component, view, R.layout.fragment_search_routes);
  }
}
