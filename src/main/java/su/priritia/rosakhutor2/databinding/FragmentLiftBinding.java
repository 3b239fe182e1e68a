/*
 * Gives typed, final access to the twenty-four views of the fragment_lift layout, so callers read
 * views as fields instead of looking them up by id. Every static inflate and bind overload passes
 * R.layout.fragment_lift to DataBindingUtil or ViewDataBinding.bind, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete FragmentLiftBindingImpl in
 * this package pulls each view out of a mapped array and hands it to the protected constructor,
 * which stores it once.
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
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

public abstract class FragmentLiftBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btClose;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * FragmentLiftBindingImpl fills this from bindings[0], the slot for the layout's root view, so
   * it is the whole layout rather than a child.
   */
  @NonNull
  public final DraggableCoordinatorLayout coordinatorLayoutContent;

  /**
   * This is the app's own Toolbar class from view.toolbar, which is distinct from the
   * support-library toolbar field below; both toolbars sit in the same layout.
   */
  @NonNull
  public final Toolbar innerToolbar;

  @NonNull
  public final ImageView ivDraggableArrow;

  @NonNull
  public final AppCompatImageView ivTopImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExtraInfo;

  @NonNull
  public final LinearLayout llRouteAndDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvTracks;

  /**
   * The class name is fully qualified because the plain Toolbar import already refers to the app's
   * view.toolbar.Toolbar.
   */
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final AppCompatTextView tvRoute;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final TextView tvTracksTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Arguments follow the alphabetical field order, not the layout order, and the subclass must
   * match them by position. Swapping two arguments of the same type, such as tvContentTitle and
   * tvDescription, would still compile but would bind the wrong views. FragmentLiftBindingImpl
   * passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected FragmentLiftBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btClose, CardView cardViewImage,
      CollapsingToolbarLayout collapsingToolbarLayout,
      DraggableCoordinatorLayout coordinatorLayoutContent, Toolbar innerToolbar,
      ImageView ivDraggableArrow, AppCompatImageView ivTopImage, ImageView ivType,
      LinearLayout llContent, LinearLayout llExtraInfo, LinearLayout llRouteAndDetails,
      NestedScrollView nestedScrollView, RecyclerView rvTracks,
      android.support.v7.widget.Toolbar toolbar, TextView tvContentTitle, TextView tvDescription,
      AppCompatTextView tvDetails, AppCompatTextView tvDistance, TextView tvInfoTitle,
      AppCompatTextView tvRoute, AppCompatTextView tvState, TextView tvTracksTitle,
      AppCompatTextView tvType) {
    // Java requires the super call first; it records the root and the component before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btClose = btClose;
    this.cardViewImage = cardViewImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayoutContent = coordinatorLayoutContent;
    this.innerToolbar = innerToolbar;
    this.ivDraggableArrow = ivDraggableArrow;
    this.ivTopImage = ivTopImage;
    this.ivType = ivType;
    this.llContent = llContent;
    this.llExtraInfo = llExtraInfo;
    this.llRouteAndDetails = llRouteAndDetails;
    this.nestedScrollView = nestedScrollView;
    this.rvTracks = rvTracks;
    this.toolbar = toolbar;
    this.tvContentTitle = tvContentTitle;
    this.tvDescription = tvDescription;
    this.tvDetails = tvDetails;
    this.tvDistance = tvDistance;
    this.tvInfoTitle = tvInfoTitle;
    this.tvRoute = tvRoute;
    this.tvState = tvState;
    this.tvTracksTitle = tvTracksTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() gives null when no default has been set, and the four-argument
    // overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil returns the base type, so this cast relies on the binding for
    // R.layout.fragment_lift being a FragmentLiftBinding.
    return (FragmentLiftBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_lift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated with a null parent and is not attached, so the caller must add
    // getRoot() to a container itself.
    return (FragmentLiftBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_lift, null, false, component);
  }

  /**
   * Use this for a view that is already inflated; the view must be the root of a fragment_lift
   * layout.
   */
  public static FragmentLiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLiftBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // This calls the protected static bind inherited from ViewDataBinding, not the overload above,
    // so the two cannot recurse into each other.
    return (FragmentLiftBinding)bind(component, view, R.layout.fragment_lift);
  }
}
