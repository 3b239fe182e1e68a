/*
 * Gives typed access to the ten views of the fragment_lets_get_acq_fio_2 layout: a back button,
 * four edit fields, a root container and four text views. It also provides static factories that
 * produce a binding for that layout. The inflate overloads delegate to DataBindingUtil.inflate,
 * and the bind overloads delegate to ViewDataBinding.bind. Each supplies this layout's id and the
 * chosen or default DataBindingComponent. The concrete subclass resolves the views and passes them
 * to the protected constructor, which fixes them in final fields.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

public abstract class FragmentLetsGetAcqFio2Binding extends ViewDataBinding {
  @NonNull
  public final Button bBack;

  /**
   * The four AppCompatEditText fields are the inputs a caller reads text from. Each is wired to a
   * distinct id in the subclass.
   */
  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etMiddleName;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etSurname;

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
   * The view parameters arrive in alphabetical order by field name. Any subclass must pass them in
   * exactly this order, because all four edit fields share the same type and a swap would still
   * compile.
   */
  protected FragmentLetsGetAcqFio2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button bBack, AppCompatEditText etCity, AppCompatEditText etMiddleName,
      AppCompatEditText etName, AppCompatEditText etSurname, LinearLayout llRoot,
      AppCompatTextView tvDescription, AppCompatTextView tvNext, AppCompatTextView tvSkip,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBack = bBack;
    this.etCity = etCity;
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
   * Delegates with the default component. With attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentLetsGetAcqFio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLetsGetAcqFio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentLetsGetAcqFio2Binding)DataBindingUtil.<FragmentLetsGetAcqFio2Binding>inflate(inflater, R.layout.fragment_lets_get_acq_fio_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller is responsible for adding the
   * returned root view anywhere.
   */
  @NonNull
  public static FragmentLetsGetAcqFio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLetsGetAcqFio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentLetsGetAcqFio2Binding)DataBindingUtil.<FragmentLetsGetAcqFio2Binding>inflate(inflater, R.layout.fragment_lets_get_acq_fio_2, null, false, component);
  }

  /**
   * Expects the root view of a fragment_lets_get_acq_fio_2 layout and casts the found binding to
   * this type.
   */
  public static FragmentLetsGetAcqFio2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLetsGetAcqFio2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentLetsGetAcqFio2Binding)bind(component, view, R.layout.fragment_lets_get_acq_fio_2);
  }
}
