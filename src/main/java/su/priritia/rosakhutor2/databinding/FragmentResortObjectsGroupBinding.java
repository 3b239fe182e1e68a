/*
 * Gives typed access to the nine views of the fragment_resort_objects_group layout: the app bar,
 * collapsing toolbar, header frame, draggable arrow, two close buttons, toolbar, item list and the
 * root coordinator. The static inflate and bind methods delegate to DataBindingUtil with this
 * layout id and cast what it returns to this type. The shorter overloads fill in DataBindingUtil's
 * default component and forward to the ones that take it explicitly. The view fields are final and
 * assigned only by the protected constructor.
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

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

/**
 * A subclass has to pass all nine views to the constructor, since the final fields have no other
 * setter.
 */
public abstract class FragmentResortObjectsGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btToolbarClose;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DraggableCoordinatorLayout coordinatorLayoutContent;

  @NonNull
  public final ImageView ivDraggableArrow;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout vgHeader;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding and stores the views;
   * the parameters are in field-name order, which a subclass must match.
   */
  protected FragmentResortObjectsGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btClose, Button btToolbarClose,
      CollapsingToolbarLayout collapsingToolbarLayout,
      DraggableCoordinatorLayout coordinatorLayoutContent, ImageView ivDraggableArrow,
      RecyclerView rvItems, Toolbar toolbar, FrameLayout vgHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btClose = btClose;
    this.btToolbarClose = btToolbarClose;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayoutContent = coordinatorLayoutContent;
    this.ivDraggableArrow = ivDraggableArrow;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.vgHeader = vgHeader;
  }

  @NonNull
  public static FragmentResortObjectsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResortObjectsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false the parent only provides layout parameters, and the cast works
    // because this layout id maps to this binding type.
    return (FragmentResortObjectsGroupBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_resort_objects_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResortObjectsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResortObjectsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent leaves the root detached and without layout parameters until the caller adds
    // it somewhere.
    return (FragmentResortObjectsGroupBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_resort_objects_group, null, false, component);
  }

  public static FragmentResortObjectsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResortObjectsGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_resort_objects_group layout, because this
    // layout id selects which binding class is built.
    return (FragmentResortObjectsGroupBinding)bind(component, view, R.layout.fragment_resort_objects_group);
  }
}
