/*
 * Gives typed access to the ten views of the fragment_lets_get_acq_fio layout and offers static
 * factories for a binding of that layout. The inflate overloads route through
 * DataBindingUtil.inflate, and the bind overloads route through ViewDataBinding.bind. Each uses
 * this layout's id and either the supplied or the default DataBindingComponent. The concrete
 * subclass finds the views and gives them to the protected constructor, which keeps them in final
 * fields for the life of the binding.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

public abstract class FragmentLetsGetAcqFioBinding extends ViewDataBinding {
  @NonNull
  public final Button bBack;

  /**
   * Typed as an AppCompatTextView, unlike the three TextInputEditText fields, so only TextView
   * methods are available on it.
   */
  @NonNull
  public final AppCompatTextView etEmail;

  /**
   * The three TextInputEditText fields are the name inputs in this layout.
   */
  @NonNull
  public final TextInputEditText etMiddleName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etSurname;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters are ordered by field name. A subclass must match this order exactly, because the
   * three TextInputEditText arguments share a type and a swap would compile without error.
   */
  protected FragmentLetsGetAcqFioBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button bBack, AppCompatTextView etEmail,
      TextInputEditText etMiddleName, TextInputEditText etName, TextInputEditText etSurname,
      LinearLayout llRoot, AppCompatTextView tvDescription, AppCompatTextView tvNext,
      AppCompatTextView tvSkip, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBack = bBack;
    this.etEmail = etEmail;
    this.etMiddleName = etMiddleName;
    this.etName = etName;
    this.etSurname = etSurname;
    this.llRoot = llRoot;
    this.tvDescription = tvDescription;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. When attachToRoot is false, root contributes only layout
   * parameters.
   */
  @NonNull
  public static FragmentLetsGetAcqFioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLetsGetAcqFioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentLetsGetAcqFioBinding)DataBindingUtil.<FragmentLetsGetAcqFioBinding>inflate(inflater, R.layout.fragment_lets_get_acq_fio, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentLetsGetAcqFioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLetsGetAcqFioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentLetsGetAcqFioBinding)DataBindingUtil.<FragmentLetsGetAcqFioBinding>inflate(inflater, R.layout.fragment_lets_get_acq_fio, null, false, component);
  }

  /**
   * Expects the root view of a fragment_lets_get_acq_fio layout and casts the binding found there
   * to this type.
   */
  public static FragmentLetsGetAcqFioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLetsGetAcqFioBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentLetsGetAcqFioBinding)bind(component, view, R.layout.fragment_lets_get_acq_fio);
  }
}
