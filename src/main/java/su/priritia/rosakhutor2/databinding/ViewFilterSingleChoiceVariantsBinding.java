/*
 * Gives typed access to the title and the RecyclerView of the single-choice variants layout. The
 * inflate overloads inflate view_filter_single_choice_variants, either attached to a parent, using
 * its layout params, or detached. The bind overloads wrap a root already inflated from that
 * layout. Overloads without a component argument use the library's default component. The two
 * fields are final and assigned in the constructor, so the list and title can be set up as soon as
 * a factory method returns.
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
import android.widget.TextView;

public abstract class ViewFilterSingleChoiceVariantsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVariants;

  @NonNull
  public final TextView tvVariantsTitle;

  /**
   * The views come in field-name order, RecyclerView first and title second. _localFieldCount
   * passes unchanged to the base class.
   */
  protected ViewFilterSingleChoiceVariantsBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvVariants, TextView tvVariantsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVariants = rvVariants;
    this.tvVariantsTitle = tvVariantsTitle;
  }

  @NonNull
  public static ViewFilterSingleChoiceVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFilterSingleChoiceVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot true adds the view to root; with false, root only supplies
    // layout params. The cast holds because the library maps this layout to a subclass of this
    // type.
    return (ViewFilterSingleChoiceVariantsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.view_filter_single_choice_variants, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewFilterSingleChoiceVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFilterSingleChoiceVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false yields a detached view with no parent layout params, so the caller
    // must attach it.
    return (ViewFilterSingleChoiceVariantsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.view_filter_single_choice_variants, null, false, bindingComponent);
  }

  public static ViewFilterSingleChoiceVariantsBinding bind(@NonNull View view) {
    // Reuses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFilterSingleChoiceVariantsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of view_filter_single_choice_variants, because the lookup is keyed
    // by that layout id.
    return (ViewFilterSingleChoiceVariantsBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.view_filter_single_choice_variants);
  }
}
