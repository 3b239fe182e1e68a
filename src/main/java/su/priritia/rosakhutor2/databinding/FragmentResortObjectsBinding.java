/*
 * Gives typed access to the fifteen views of the fragment_resort_objects layout, among them the
 * app bar, collapsing toolbar, header frame, buttons, titles, search field and item list. The
 * inflate and bind factories delegate to DataBindingUtil with this layout id and cast the result
 * to this type. The two-argument and three-argument forms pick up DataBindingUtil's default
 * component and forward to the forms that take an explicit one. Every view field is final and is
 * filled only through the protected constructor.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;
import su.priritia.rosakhutor2.view.SearchFieldView;

/**
 * A subclass must supply every view through the constructor, because the final fields cannot be
 * set anywhere else.
 */
public abstract class FragmentResortObjectsBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView ivListIconView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SearchFieldView searchFieldView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final FrameLayout vgHeader;

  /**
   * Forwards the component, the root and the observed-field count to ViewDataBinding, then stores
   * the fifteen view references; the parameters come in field-name order, so a subclass must pass
   * its views in that order.
   */
  protected FragmentResortObjectsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btClose, Button btSearch,
      Button btToolbarClose, CollapsingToolbarLayout collapsingToolbarLayout,
      DraggableCoordinatorLayout coordinatorLayoutContent, ImageView ivDraggableArrow,
      ImageView ivFilter, ImageView ivListIconView, RecyclerView rvItems,
      SearchFieldView searchFieldView, Toolbar toolbar, TextView tvTitle, TextView tvToolbarTitle,
      FrameLayout vgHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btClose = btClose;
    this.btSearch = btSearch;
    this.btToolbarClose = btToolbarClose;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayoutContent = coordinatorLayoutContent;
    this.ivDraggableArrow = ivDraggableArrow;
    this.ivFilter = ivFilter;
    this.ivListIconView = ivListIconView;
    this.rvItems = rvItems;
    this.searchFieldView = searchFieldView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vgHeader = vgHeader;
  }

  @NonNull
  public static FragmentResortObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResortObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates fragment_resort_objects into the given parent only when
    // attachToRoot is true; otherwise the parent just provides layout parameters, and the cast
    // works because this layout id resolves to this binding type.
    return (FragmentResortObjectsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_resort_objects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResortObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResortObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the returned root detached and without layout
    // parameters, so the caller must add it to a container itself.
    return (FragmentResortObjectsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_resort_objects, null, false, component);
  }

  public static FragmentResortObjectsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResortObjectsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an already inflated fragment_resort_objects layout, since the
    // layout id given here chooses the binding class that is built for it.
    return (FragmentResortObjectsBinding)bind(component, view, R.layout.fragment_resort_objects);
  }
}
