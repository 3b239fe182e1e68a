/*
 * Gives typed access to the image and title views of the single-choice filter item layout. The
 * inflate overloads inflate view_filter_single_choice_item, either attached to a parent, using its
 * layout params, or detached. The bind overloads wrap an existing root of that layout. Every
 * overload without a component argument uses the library's default component. Both fields are
 * final and set in the constructor, so they can be used as soon as a factory method returns.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ViewFilterSingleChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class unchanged. The two views are supplied already found,
   * image first and title second.
   */
  protected ViewFilterSingleChoiceItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewFilterSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFilterSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null and attachToRoot is true, the item view is added to root; with false,
    // root only supplies layout params. The cast holds because the library maps this layout to a
    // subclass of this type.
    return (ViewFilterSingleChoiceItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.view_filter_single_choice_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewFilterSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFilterSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false give a detached view that the caller must add to a container itself.
    return (ViewFilterSingleChoiceItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.view_filter_single_choice_item, null, false, bindingComponent);
  }

  public static ViewFilterSingleChoiceItemBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFilterSingleChoiceItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of view_filter_single_choice_item, because the binding class is
    // looked up by that layout id.
    return (ViewFilterSingleChoiceItemBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.view_filter_single_choice_item);
  }
}
