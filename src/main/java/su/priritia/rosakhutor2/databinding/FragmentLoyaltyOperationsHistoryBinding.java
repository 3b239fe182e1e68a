/*
 * Typed holder for the two views of fragment_loyalty_operations_history: a RecyclerView and the
 * app's own Toolbar. Every inflate and bind overload passes that layout id to DataBindingUtil or
 * ViewDataBinding.bind, using the default component when none is given, and casts the result to
 * this type. FragmentLoyaltyOperationsHistoryBindingImpl supplies the views through the protected
 * constructor.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

public abstract class FragmentLoyaltyOperationsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rvItems comes before toolbar here, which is the reverse of their slot numbers in the subclass,
   * so the arguments must be matched by name, not by slot order.
   */
  protected FragmentLoyaltyOperationsHistoryBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvItems, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLoyaltyOperationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoyaltyOperationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the binding for this layout id being a
    // FragmentLoyaltyOperationsHistoryBinding.
    return (FragmentLoyaltyOperationsHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_loyalty_operations_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyOperationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoyaltyOperationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated detached from any parent, so the caller must attach getRoot() itself.
    return (FragmentLoyaltyOperationsHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_loyalty_operations_history, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout.
   */
  public static FragmentLoyaltyOperationsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoyaltyOperationsHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentLoyaltyOperationsHistoryBinding)bind(component, view, R.layout.fragment_loyalty_operations_history);
  }
}
