/*
 * Holds typed references to the views of the fragment_test layout and provides static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory ends in
 * DataBindingUtil with the fragment_test layout id. DataBindingUtil builds a concrete subclass,
 * which finds the views and hands them to the protected constructor to fill the public final
 * fields. Overloads without a component argument use the default DataBindingComponent, so a caller
 * supplies one only when it needs a custom component. Every field is assigned once, during
 * construction.
 */
package su.priritia.rosakhutor2.databinding;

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

import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public abstract class FragmentTestBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final Button btBack;
  @NonNull
  public final Button btSearch;
  @NonNull
  public final CardView cardViewImage;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  @NonNull
  public final DraggableCoordinatorLayout coordinatorLayoutContent;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final NestedScrollView nestedScrollView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvContentTitle;
  /**
   * Typed as ImageView, so the view under this id in the layout has to be an image view, or the
   * cast made while building the binding fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvCourseName;
  @NonNull
  public final TextView tvToolbarTitle;
  @NonNull
  public final FrameLayout vgToolbarContent;
  /**
   * Receives views already located in the layout. localFieldCount goes to the base class, which
   * uses it to size its tracking of observable fields; the implementing class passes 0.
   */
  protected FragmentTestBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , AppBarLayout appBarLayout, Button btBack, Button btSearch, CardView cardViewImage
    , CollapsingToolbarLayout collapsingToolbarLayout, DraggableCoordinatorLayout coordinatorLayoutContent
    , LinearLayout llContent, NestedScrollView nestedScrollView, Toolbar toolbar
    , TextView tvContentTitle, ImageView tvCourseName, TextView tvToolbarTitle
    , FrameLayout vgToolbarContent) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btBack = btBack;
    this.btSearch = btSearch;
    this.cardViewImage = cardViewImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayoutContent = coordinatorLayoutContent;
    this.llContent = llContent;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvContentTitle = tvContentTitle;
    this.tvCourseName = tvCourseName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vgToolbarContent = vgToolbarContent;
  }
  /**
   * Inflates fragment_test under root with the default component. With attachToRoot true the new
   * view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTestBinding)android.databinding.DataBindingUtil.<FragmentTestBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_test, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout parameters. The
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTestBinding)android.databinding.DataBindingUtil.<FragmentTestBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_test, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from fragment_test instead of inflating a new one, using the
   * default component.
   */
  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the fragment_test layout id so the base class can produce the binding class that
   * matches that layout.
   */
  public static FragmentTestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentTestBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.fragment_test);
  }
}
