/*
 * Holds typed references to the views of the fragment_track layout and provides static factories
 * that inflate that layout or wrap an existing view from it. Every factory routes through
 * DataBindingUtil with the fragment_track layout id. The concrete subclass it produces looks the
 * views up and passes them to the protected constructor, which stores each one in a public final
 * field. Factories without a component argument fall back to the default DataBindingComponent.
 * Callers reach the title, distance, level, state, length, height-difference, route and details
 * text views directly through these fields, along with the RecyclerView.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public abstract class FragmentTrackBinding extends android.databinding.ViewDataBinding {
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
  public final LinearLayout llExtraInfo;
  @NonNull
  public final LinearLayout llRouteAndDetails;
  /**
   * The RecyclerView is exposed as is; nothing in this class sets an adapter or layout manager, so
   * the code that uses the binding must do so.
   */
  @NonNull
  public final RecyclerView rvLifts;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvDetails;
  @NonNull
  public final TextView tvDistance;
  @NonNull
  public final TextView tvHeightDifference;
  @NonNull
  public final TextView tvLength;
  @NonNull
  public final TextView tvLevel;
  @NonNull
  public final TextView tvLiftsTitle;
  @NonNull
  public final TextView tvRoute;
  @NonNull
  public final TextView tvState;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvToolbarTitle;
  /**
   * Ten parameters share the TextView type, and three other types appear twice. A reordered
   * argument list in the implementing class would still compile but would put views into the wrong
   * fields, so the two lists must stay in matching order.
   */
  protected FragmentTrackBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , AppBarLayout appBarLayout, Button btClose, Button btToolbarClose
    , CollapsingToolbarLayout collapsingToolbarLayout, DraggableCoordinatorLayout coordinatorLayoutContent
    , ImageView ivDraggableArrow, LinearLayout llExtraInfo, LinearLayout llRouteAndDetails
    , RecyclerView rvLifts, Toolbar toolbar, TextView tvDetails, TextView tvDistance
    , TextView tvHeightDifference, TextView tvLength, TextView tvLevel, TextView tvLiftsTitle
    , TextView tvRoute, TextView tvState, TextView tvTitle, TextView tvToolbarTitle) {
    // localFieldCount is handed to the base class to size its observable-field tracking; the
    // implementing class passes 0.
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btClose = btClose;
    this.btToolbarClose = btToolbarClose;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayoutContent = coordinatorLayoutContent;
    this.ivDraggableArrow = ivDraggableArrow;
    this.llExtraInfo = llExtraInfo;
    this.llRouteAndDetails = llRouteAndDetails;
    this.rvLifts = rvLifts;
    this.toolbar = toolbar;
    this.tvDetails = tvDetails;
    this.tvDistance = tvDistance;
    this.tvHeightDifference = tvHeightDifference;
    this.tvLength = tvLength;
    this.tvLevel = tvLevel;
    this.tvLiftsTitle = tvLiftsTitle;
    this.tvRoute = tvRoute;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }
  /**
   * Inflates fragment_track under root with the default component. attachToRoot decides whether
   * the view is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTrackBinding)android.databinding.DataBindingUtil.<FragmentTrackBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_track, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTrackBinding)android.databinding.DataBindingUtil.<FragmentTrackBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_track, null, false, bindingComponent);
  }
  /**
   * Wraps a view that was already inflated from fragment_track, using the default component.
   */
  public static FragmentTrackBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The fragment_track layout id tells the base class which binding to build for this view.
   */
  public static FragmentTrackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTrackBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.fragment_track);
  }
}
