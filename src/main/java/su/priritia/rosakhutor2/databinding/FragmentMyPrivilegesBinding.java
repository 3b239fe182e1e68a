/*
 * Gives typed access to the thirteen views of the fragment_my_privileges layout, along with static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Every
 * factory goes through DataBindingUtil, which maps the layout id to a concrete binding, and then
 * casts the result to this type. The fields are final and set once in the protected constructor,
 * so a subclass must supply every view, in parameter order, at construction time. The class
 * declares no binding variables, so callers work with the view fields directly.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

public abstract class FragmentMyPrivilegesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button bCvClose;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CardView cvTop;

  /**
   * This field has the app's own Toolbar view type, while the toolbar field below is the
   * support-library Toolbar; the two are separate views and are kept in separate fields.
   */
  @NonNull
  public final Toolbar innerToolbar;

  @NonNull
  public final AppCompatImageView ivPrivilegeBackg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  /**
   * The name is fully qualified because the simple name Toolbar is already imported for the app's
   * own toolbar class, which innerToolbar uses.
   */
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTopDescription;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive by
   * position, so passing two same-typed views in the wrong order (tvTopDescription and tvTopTitle,
   * for instance) would compile and silently point each field at the wrong view.
   */
  protected FragmentMyPrivilegesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button bCvClose, CoordinatorLayout clRoot,
      ConstraintLayout clTop, CollapsingToolbarLayout collapsingToolbarLayout, CardView cvTop,
      Toolbar innerToolbar, AppCompatImageView ivPrivilegeBackg, RecyclerView recyclerView,
      View statusBar, android.support.v7.widget.Toolbar toolbar, AppCompatTextView tvTopDescription,
      AppCompatTextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bCvClose = bCvClose;
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cvTop = cvTop;
    this.innerToolbar = innerToolbar;
    this.ivPrivilegeBackg = ivPrivilegeBackg;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvTopDescription = tvTopDescription;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * This overload uses the default component set through DataBindingUtil. When attachToRoot is
   * false, root only supplies layout params and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentMyPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because DataBindingUtil resolves R.layout.fragment_my_privileges to a
    // subclass of this binding; if the layout were mapped to another binding, this would throw
    // ClassCastException.
    return (FragmentMyPrivilegesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_privileges, root, attachToRoot, bindingComponent);
  }

  /**
   * This overload inflates with no parent, so the root view gets no container layout params until
   * it is added to a parent.
   */
  @NonNull
  public static FragmentMyPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMyPrivilegesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_privileges, null, false, bindingComponent);
  }

  /**
   * Use this for a view that was already inflated from fragment_my_privileges; it uses the default
   * component.
   */
  public static FragmentMyPrivilegesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyPrivilegesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here is what the library uses to choose the binding class it builds
    // around the given view.
    return (FragmentMyPrivilegesBinding)bind(bindingComponent, view, R.layout.fragment_my_privileges);
  }
}
