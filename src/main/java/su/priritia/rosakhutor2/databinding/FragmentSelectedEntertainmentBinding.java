/*
 * Declares the typed handle for the fragment_selected_entertainment layout, exposing twenty-three
 * of its views as final fields. Among them are an app bar with a collapsing toolbar, a nested
 * scroll view, the app's own Button, HeaderGalleryView and ContentLocationMapView types, and many
 * TextViews. A subclass matches the views by id and passes them to the protected constructor. The
 * static inflate overloads create the layout through DataBindingUtil and the bind overloads wrap a
 * view tree that already holds it, with DataBindingUtil's default component used whenever none is
 * passed.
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
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.content.ContentLocationMapView;
import su.priritia.rosakhutor2.view.mapobjects.gallery.HeaderGalleryView;

public abstract class FragmentSelectedEntertainmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * btBack and btClose share the Button type, so the subclass has to take each from its own slot;
   * a swap would still compile.
   */
  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btClose;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final HeaderGalleryView headerGalleryView;

  @NonNull
  public final LinearLayout llExtraInfo;

  @NonNull
  public final ContentLocationMapView locationMapView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvContentTitle is typed AppCompatTextView while the other text views are plain TextView, so
   * the subclass's cast for this slot has to match.
   */
  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final FrameLayout vgToolbarContent;

  /**
   * Parameters run in field-name order, which differs from the slot order the subclass uses, so
   * each view argument has to be matched by name rather than by position.
   */
  protected FragmentSelectedEntertainmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBarLayout, Button btBack, Button btClose,
      CollapsingToolbarLayout collapsingToolbarLayout, HeaderGalleryView headerGalleryView,
      LinearLayout llExtraInfo, ContentLocationMapView locationMapView,
      NestedScrollView nestedScrollView, Toolbar toolbar, TextView tvAddress,
      AppCompatTextView tvContentTitle, TextView tvDescription,
      TextView tvInfo, TextView tvInfoTitle, TextView tvLocation, TextView tvLocationTitle,
      TextView tvNext, TextView tvPrevious, TextView tvTextTitle, TextView tvTimeInfo,
      TextView tvToolbarTitle, TextView tvType, FrameLayout vgToolbarContent) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btBack = btBack;
    this.btClose = btClose;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerGalleryView = headerGalleryView;
    this.llExtraInfo = llExtraInfo;
    this.locationMapView = locationMapView;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvContentTitle = tvContentTitle;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvTextTitle = tvTextTitle;
    this.tvTimeInfo = tvTimeInfo;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvType = tvType;
    this.vgToolbarContent = vgToolbarContent;
  }

  @NonNull
  public static FragmentSelectedEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectedEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // When attachToParent is true the inflated root is added to parent; parent, if given, also
    // supplies the root's layout params.
    return (FragmentSelectedEntertainmentBinding)DataBindingUtil.<FragmentSelectedEntertainmentBinding>inflate(inflater, R.layout.fragment_selected_entertainment, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSelectedEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectedEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent the root is left unattached, and its layout attributes have no parent to
    // resolve against.
    return (FragmentSelectedEntertainmentBinding)DataBindingUtil.<FragmentSelectedEntertainmentBinding>inflate(inflater, R.layout.fragment_selected_entertainment, null, false, component);
  }

  public static FragmentSelectedEntertainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectedEntertainmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects the binding type, so the view has to be the root of a
    // fragment_selected_entertainment layout.
    return (FragmentSelectedEntertainmentBinding)bind(component, view, R.layout.fragment_selected_entertainment);
  }
}
