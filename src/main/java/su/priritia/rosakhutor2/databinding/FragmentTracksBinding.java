/*
 * Holds typed references to the views of the fragment_tracks layout and offers static factories
 * that inflate the layout or attach to a view already inflated from it. The factories delegate to
 * DataBindingUtil with the fragment_tracks layout id. The concrete subclass that results passes
 * the located views to the protected constructor, which stores them in public final fields.
 * Overloads that omit a component use the default DataBindingComponent. The fields include the
 * SearchFieldView, the RecyclerView of items, and the header and filter views.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;
import su.priritia.rosakhutor2.view.SearchFieldView;

public abstract class FragmentTracksBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final Button btClose;
  @NonNull
  public final Button btSearch;
  @NonNull
  public final Button btToolbarClose;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  @NonNull
  public final DraggableCoordinatorLayout coordinatorLayoutContent;
  @NonNull
  public final ImageView ivDraggableArrow;
  @NonNull
  public final ImageView ivFilter;
  /**
   * Exposed without an adapter or layout manager; whoever uses the binding must configure the
   * list.
   */
  @NonNull
  public final RecyclerView rvItems;
  @NonNull
  public final SearchFieldView searchFieldView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final FrameLayout vgHeader;
  /**
   * Three parameters are Buttons and two are ImageViews. A swapped argument order in the
   * implementing class still compiles but assigns the wrong views, so the order must match that
   * argument list.
   */
  protected FragmentTracksBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , AppBarLayout appBarLayout, Button btClose, Button btSearch, Button btToolbarClose
    , CollapsingToolbarLayout collapsingToolbarLayout, DraggableCoordinatorLayout coordinatorLayoutContent
    , ImageView ivDraggableArrow, ImageView ivFilter, RecyclerView rvItems
    , SearchFieldView searchFieldView, Toolbar toolbar, FrameLayout vgHeader) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btClose = btClose;
    this.btSearch = btSearch;
    this.btToolbarClose = btToolbarClose;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayoutContent = coordinatorLayoutContent;
    this.ivDraggableArrow = ivDraggableArrow;
    this.ivFilter = ivFilter;
    this.rvItems = rvItems;
    this.searchFieldView = searchFieldView;
    this.toolbar = toolbar;
    this.vgHeader = vgHeader;
  }
  /**
   * Inflates fragment_tracks under root with the default component. attachToRoot chooses between
   * adding the view to root and only borrowing root's layout parameters.
   */
  @NonNull
  public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTracksBinding)android.databinding.DataBindingUtil.<FragmentTracksBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_tracks, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent, so the view stays detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTracksBinding)android.databinding.DataBindingUtil.<FragmentTracksBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_tracks, null, false, bindingComponent);
  }
  /**
   * Wraps an existing view from fragment_tracks using the default component.
   */
  public static FragmentTracksBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Supplies the fragment_tracks layout id so the matching binding is built for the view.
   */
  public static FragmentTracksBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTracksBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.fragment_tracks);
  }
}
