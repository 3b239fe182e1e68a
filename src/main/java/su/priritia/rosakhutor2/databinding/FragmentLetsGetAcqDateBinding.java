/*
 * Gives typed access to the six views of the fragment_lets_get_acq_date layout and offers static
 * factories that create or attach a binding for that layout. Every inflate overload ends in
 * DataBindingUtil.inflate, and every bind overload ends in ViewDataBinding.bind. Each one passes
 * this layout's id with either a given DataBindingComponent or the default one. The concrete
 * subclass finds the views and hands them to the protected constructor. The constructor stores
 * them in final fields, so they stay fixed for the life of the binding.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

public abstract class FragmentLetsGetAcqDateBinding extends ViewDataBinding {
  @NonNull
  public final Button bBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvBirthDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding
   * unchanged, and the subclass in this document passes 0.
   */
  protected FragmentLetsGetAcqDateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button bBack, LinearLayout llRoot, AppCompatTextView tvBirthDate,
      AppCompatTextView tvDescription, AppCompatTextView tvDone, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBack = bBack;
    this.llRoot = llRoot;
    this.tvBirthDate = tvBirthDate;
    this.tvDescription = tvDescription;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the new view is not added to it.
   */
  @NonNull
  public static FragmentLetsGetAcqDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLetsGetAcqDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentLetsGetAcqDateBinding)DataBindingUtil.<FragmentLetsGetAcqDateBinding>inflate(inflater, R.layout.fragment_lets_get_acq_date, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root view gets no layout parameters from any container.
   */
  @NonNull
  public static FragmentLetsGetAcqDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLetsGetAcqDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentLetsGetAcqDateBinding)DataBindingUtil.<FragmentLetsGetAcqDateBinding>inflate(inflater, R.layout.fragment_lets_get_acq_date, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_lets_get_acq_date layout, and the result is
   * cast to this type.
   */
  public static FragmentLetsGetAcqDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLetsGetAcqDateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentLetsGetAcqDateBinding)bind(component, view, R.layout.fragment_lets_get_acq_date);
  }
}
