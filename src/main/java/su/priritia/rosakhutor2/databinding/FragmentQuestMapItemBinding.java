/*
 * Declares the typed view fields for the quest map item layout and the static entry points that
 * create them. When no DataBindingComponent is given, each inflate overload fills in the default
 * one, then passes the layout id to DataBindingUtil, which builds the concrete subclass. The cast
 * back to this type holds only while that layout id maps to this class. bind does the same for a
 * view tree already inflated from that layout. The fields are final and set once in the
 * constructor, so they keep pointing at the views found at creation.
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

import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.plan.BottomTwoButtonsView;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

public abstract class FragmentQuestMapItemBinding extends ViewDataBinding {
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
   * In FragmentQuestMapItemBindingImpl this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutContent;

  /**
   * The project's own Toolbar type; the toolbar field below is the support library Toolbar
   * instead.
   */
  @NonNull
  public final Toolbar innerToolbar;

  @NonNull
  public final AppCompatImageView ivTopImage;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llRootContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Written with its full name because the simple name Toolbar is already imported for the project
   * type.
   */
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvExtendedDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0 because it
   * observes no fields; each view argument is stored unchanged.
   */
  protected FragmentQuestMapItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button bClose,
      BottomTwoButtonsView bottomButtons, CardView cardViewImage,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayoutContent,
      Toolbar innerToolbar, AppCompatImageView ivTopImage, LinearLayoutCompat llContent,
      LinearLayoutCompat llRootContent, NestedScrollView nestedScrollView,
      android.support.v7.widget.Toolbar toolbar, AppCompatTextView tvCompleted,
      AppCompatTextView tvDescription, AppCompatTextView tvExtendedDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bClose = bClose;
    this.bottomButtons = bottomButtons;
    this.cardViewImage = cardViewImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayoutContent = coordinatorLayoutContent;
    this.innerToolbar = innerToolbar;
    this.ivTopImage = ivTopImage;
    this.llContent = llContent;
    this.llRootContent = llRootContent;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvCompleted = tvCompleted;
    this.tvDescription = tvDescription;
    this.tvExtendedDescription = tvExtendedDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentQuestMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return (FragmentQuestMapItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_quest_map_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQuestMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it to one.
    return (FragmentQuestMapItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_quest_map_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_quest_map_item, using the default component.
   */
  public static FragmentQuestMapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQuestMapItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from this layout id; the cast assumes the binding created for it is this
    // type.
    return (FragmentQuestMapItemBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.fragment_quest_map_item);
  }
}
