/*
 * Holds typed references to the views of the fragment_restaurant_info layout, so callers can reach
 * them without looking each one up by id. The static inflate overloads hand the layout resource to
 * DataBindingUtil, which builds the view tree and returns the matching binding. The bind overloads
 * attach a binding to a view tree that already exists. FragmentRestaurantInfoBindingImpl locates
 * the views and feeds them to the protected constructor, after which each field is final and
 * points at the same view for the life of the binding.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;
import su.priritia.rosakhutor2.view.mapobjects.gallery.HeaderGalleryView;

/**
 * Abstract so that only the implementation class, which knows where each view sits in the inflated
 * tree, is instantiated; callers get instances through inflate or bind.
 */
public abstract class FragmentRestaurantInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btClose;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * The implementation passes bindings[0], the root of the tree, for this field, so it is the same
   * view as the root given to the constructor.
   */
  @NonNull
  public final DraggableCoordinatorLayout coordinatorLayoutContent;

  @NonNull
  public final HeaderGalleryView headerGalleryView;

  @NonNull
  public final ImageView ivDraggableArrow;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExtraInfo;

  @NonNull
  public final LinearLayout llRouteAndDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMyRosaNote;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout vgMyRosa;

  @NonNull
  public final FrameLayout vgToolbarContent;

  /**
   * Takes the views in field declaration order, not in the order of their slots in the binding
   * array; swapping two arguments of the same type, such as two TextViews, would still compile but
   * wire the wrong view to a field.
   */
  protected FragmentRestaurantInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarLayout appBarLayout, Button btBack, Button btClose,
      CardView cardViewImage, CollapsingToolbarLayout collapsingToolbarLayout,
      DraggableCoordinatorLayout coordinatorLayoutContent, HeaderGalleryView headerGalleryView,
      ImageView ivDraggableArrow, LinearLayout llActions, LinearLayout llContent,
      LinearLayout llExtraInfo, LinearLayout llRouteAndDetails, NestedScrollView nestedScrollView,
      Toolbar toolbar, TextView tvAddress, TextView tvContentTitle, TextView tvDescription,
      TextView tvDetails, TextView tvDistance, TextView tvInfo, TextView tvInfoTitle,
      TextView tvLocation, TextView tvMyRosaNote, TextView tvRating, TextView tvRoute,
      TextView tvState, TextView tvTextTitle, TextView tvToolbarTitle, LinearLayout vgMyRosa,
      FrameLayout vgToolbarContent) {
    // localFieldCount sizes the base class's table of observed fields; the implementation passes 0
    // because it observes none.
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btBack = btBack;
    this.btClose = btClose;
    this.cardViewImage = cardViewImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayoutContent = coordinatorLayoutContent;
    this.headerGalleryView = headerGalleryView;
    this.ivDraggableArrow = ivDraggableArrow;
    this.llActions = llActions;
    this.llContent = llContent;
    this.llExtraInfo = llExtraInfo;
    this.llRouteAndDetails = llRouteAndDetails;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvContentTitle = tvContentTitle;
    this.tvDescription = tvDescription;
    this.tvDetails = tvDetails;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLocation = tvLocation;
    this.tvMyRosaNote = tvMyRosaNote;
    this.tvRating = tvRating;
    this.tvRoute = tvRoute;
    this.tvState = tvState;
    this.tvTextTitle = tvTextTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vgMyRosa = vgMyRosa;
    this.vgToolbarContent = vgToolbarContent;
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root as a child; when false, a
    // non-null root only supplies layout parameters for the new view.
    return (FragmentRestaurantInfoBinding)DataBindingUtil.<FragmentRestaurantInfoBinding>inflate(inflater, R.layout.fragment_restaurant_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view is not attached anywhere and gets no layout
    // parameters from a container; the caller must add it to a hierarchy.
    return (FragmentRestaurantInfoBinding)DataBindingUtil.<FragmentRestaurantInfoBinding>inflate(inflater, R.layout.fragment_restaurant_info, null, false, component);
  }

  /**
   * Covers a view inflated from fragment_restaurant_info by other means, for example through
   * setContentView.
   */
  public static FragmentRestaurantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRestaurantInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base class resolves the binding by this layout id, so the view must be the root of a
    // fragment_restaurant_info tree.
    return (FragmentRestaurantInfoBinding)bind(component, view, R.layout.fragment_restaurant_info);
  }
}
