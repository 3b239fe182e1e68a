/*
 * Declares typed view fields for the quest resort object item layout and the factories that create
 * its binding. When the caller gives no component, the inflate overloads supply DataBindingUtil's
 * default one. They then ask DataBindingUtil to inflate fragment_quest_resort_object_item and cast
 * the result, which is the concrete subclass tied to that layout. bind wraps a view tree already
 * inflated from the layout instead of inflating a new one. All fields are final and assigned once
 * by the protected constructor, which the subclass calls with views it has looked up.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.content.ContentLocationMapView;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectItemView;
import su.priritia.rosakhutor2.view.plan.BottomTwoButtonsView;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

public abstract class FragmentQuestResortObjectItemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button bClose;

  @NonNull
  public final BottomTwoButtonsView bottomButtons;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of the binding array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutContent;

  @NonNull
  public final FrameLayout frameHowToGet;

  /**
   * Project Toolbar type; the toolbar field further down is the support library class.
   */
  @NonNull
  public final Toolbar innerToolbar;

  @NonNull
  public final AppCompatImageView ivTopImage;

  @NonNull
  public final LinearLayoutCompat llAnotherPlaces;

  @NonNull
  public final LinearLayoutCompat llRootContent;

  /**
   * Project view types such as this one and resortObject are cast directly from the looked-up
   * views. The layout must therefore declare these exact classes or subclasses of them, or the
   * cast fails.
   */
  @NonNull
  public final ContentLocationMapView locationMapView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ResortObjectItemView resortObject;

  /**
   * Written with its full name because the simple name Toolbar is already imported for the project
   * type.
   */
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAnotherPlaces;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionTitle;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationHeader;

  @NonNull
  public final AppCompatTextView tvPlaceDetails;

  @NonNull
  public final AppCompatTextView tvSubLocation;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDescription;

  /**
   * Takes 26 views plus the component, root and local field count. The argument order is
   * alphabetical by field name, and the subclass must pass its casts in that same order.
   */
  protected FragmentQuestResortObjectItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBarLayout, Button bClose,
      BottomTwoButtonsView bottomButtons, CardView cardViewImage,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayoutContent,
      FrameLayout frameHowToGet, Toolbar innerToolbar, AppCompatImageView ivTopImage,
      LinearLayoutCompat llAnotherPlaces, LinearLayoutCompat llRootContent,
      ContentLocationMapView locationMapView, NestedScrollView nestedScrollView,
      ResortObjectItemView resortObject, android.support.v7.widget.Toolbar toolbar,
      AppCompatTextView tvAnotherPlaces, AppCompatTextView tvCompleted, AppCompatTextView tvContent,
      AppCompatTextView tvDescription, AppCompatTextView tvDescriptionTitle,
      AppCompatTextView tvLocation, AppCompatTextView tvLocationHeader,
      AppCompatTextView tvPlaceDetails, AppCompatTextView tvSubLocation, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleDescription) {
    // The local field count sets how many observable fields ViewDataBinding tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bClose = bClose;
    this.bottomButtons = bottomButtons;
    this.cardViewImage = cardViewImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayoutContent = coordinatorLayoutContent;
    this.frameHowToGet = frameHowToGet;
    this.innerToolbar = innerToolbar;
    this.ivTopImage = ivTopImage;
    this.llAnotherPlaces = llAnotherPlaces;
    this.llRootContent = llRootContent;
    this.locationMapView = locationMapView;
    this.nestedScrollView = nestedScrollView;
    this.resortObject = resortObject;
    this.toolbar = toolbar;
    this.tvAnotherPlaces = tvAnotherPlaces;
    this.tvCompleted = tvCompleted;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvLocation = tvLocation;
    this.tvLocationHeader = tvLocationHeader;
    this.tvPlaceDetails = tvPlaceDetails;
    this.tvSubLocation = tvSubLocation;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @NonNull
  public static FragmentQuestResortObjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestResortObjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // If attachToRoot is true the new view is added to root; if false, root only lends its layout
    // parameters.
    return (FragmentQuestResortObjectItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_quest_resort_object_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQuestResortObjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestResortObjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the root view's layout parameters from XML are not applied until it is
    // added to a container.
    return (FragmentQuestResortObjectItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_quest_resort_object_item, null, false, bindingComponent);
  }

  public static FragmentQuestResortObjectItemBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQuestResortObjectItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view's layout maps to this binding class.
    return (FragmentQuestResortObjectItemBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.fragment_quest_resort_object_item);
  }
}
