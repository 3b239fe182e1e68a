/*
 * Typed holder for the nine views of fragment_loyalty_partners. These include two buttons of the
 * app's Button class, a SearchFieldView and a TabLayout. Unlike the other layouts, the toolbar
 * here is the support-library Toolbar, per the import. Every inflate and bind overload passes
 * R.layout.fragment_loyalty_partners to DataBindingUtil or ViewDataBinding.bind, using the default
 * component when none is given. FragmentLoyaltyPartnersBindingImpl passes the mapped views to the
 * protected constructor.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.SearchFieldView;

public abstract class FragmentLoyaltyPartnersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SearchFieldView searchFieldView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is android.support.v7.widget.Toolbar, through the import, so code written against the
   * app's own Toolbar type will not accept it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * btBack and btSearch share a type, so swapping them in the subclass call would still compile
   * but would connect the back and search actions to the wrong views.
   */
  protected FragmentLoyaltyPartnersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btBack, Button btSearch,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivFilter, RecyclerView rvItems,
      SearchFieldView searchFieldView, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btBack = btBack;
    this.btSearch = btSearch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivFilter = ivFilter;
    this.rvItems = rvItems;
    this.searchFieldView = searchFieldView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLoyaltyPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoyaltyPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the binding for this layout id being a FragmentLoyaltyPartnersBinding.
    return (FragmentLoyaltyPartnersBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_loyalty_partners, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoyaltyPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated with a null parent and is not attached, so the caller must add
    // getRoot() to a container.
    return (FragmentLoyaltyPartnersBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_loyalty_partners, null, false, component);
  }

  /**
   * The view must be the root of a fragment_loyalty_partners layout.
   */
  public static FragmentLoyaltyPartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoyaltyPartnersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentLoyaltyPartnersBinding)bind(component, view, R.layout.fragment_loyalty_partners);
  }
}
