/*
 * Holds typed references to the app bar, the RecyclerView and the search field of the
 * fragment_search_entertainments layout. The inflate overloads build the tree through
 * DataBindingUtil with this layout id, and the bind overloads wrap a tree that already exists.
 * Either way the three views reach the protected constructor, which stores them in final fields
 * that stay fixed for the binding's lifetime.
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
import su.priritia.rosakhutor2.view.SearchFieldView;

/**
 * Abstract: instances are obtained only through inflate or bind.
 */
public abstract class FragmentSearchEntertainmentsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SearchFieldView searchFieldView;

  /**
   * localFieldCount is forwarded to the base class, where it sizes the table of observed fields.
   */
  protected FragmentSearchEntertainmentsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarLayout appBarLayout, RecyclerView rvItems,
      SearchFieldView searchFieldView) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rvItems = rvItems;
    this.searchFieldView = searchFieldView;
  }

  @NonNull
  public static FragmentSearchEntertainmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchEntertainmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters when root is non-null.
    return (FragmentSearchEntertainmentsBinding)DataBindingUtil.<FragmentSearchEntertainmentsBinding>inflate(inflater, R.layout.fragment_search_entertainments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchEntertainmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchEntertainmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root is unattached and has no container layout
    // parameters.
    return (FragmentSearchEntertainmentsBinding)DataBindingUtil.<FragmentSearchEntertainmentsBinding>inflate(inflater, R.layout.fragment_search_entertainments, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, using the default component.
   */
  public static FragmentSearchEntertainmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchEntertainmentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_search_entertainments tree, because the base class
    // resolves the binding by this layout id.
    return (FragmentSearchEntertainmentsBinding)bind(component, view, R.layout.fragment_search_entertainments);
  }
}
