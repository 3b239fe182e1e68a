/*
 * Gives typed access to the six views of the fragment_my_qr_code layout, with static factories
 * that either inflate the layout or bind a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default one to the overloads that take it, so a custom
 * component only applies when it is passed explicitly. Each factory casts DataBindingUtil's result
 * to this type, which relies on the layout mapping to a subclass of it.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

public abstract class FragmentMyQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * This field has the app's own Toolbar view type, not the support-library Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBottomDescription;

  @NonNull
  public final AppCompatTextView tvUpdateQrCode;

  /**
   * The views arrive by position. llRoot and llUpdate share a type, as do the two text views, so
   * swapping either pair would compile and point each field at the other view.
   */
  protected FragmentMyQrCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQrCode, LinearLayout llRoot, LinearLayout llUpdate, Toolbar toolbar,
      AppCompatTextView tvBottomDescription, AppCompatTextView tvUpdateQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.llRoot = llRoot;
    this.llUpdate = llUpdate;
    this.toolbar = toolbar;
    this.tvBottomDescription = tvBottomDescription;
    this.tvUpdateQrCode = tvUpdateQrCode;
  }

  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil resolving R.layout.fragment_my_qr_code to a subclass of
    // this binding.
    return (FragmentMyQrCodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_qr_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Because the parent is null and attach is false, the returned view is detached and has no
    // parent layout params.
    return (FragmentMyQrCodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_qr_code, null, false, bindingComponent);
  }

  public static FragmentMyQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding around a view that was inflated from fragment_my_qr_code somewhere else.
   */
  public static FragmentMyQrCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMyQrCodeBinding)bind(bindingComponent, view, R.layout.fragment_my_qr_code);
  }
}
