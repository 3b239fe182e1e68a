/*
 * Gives typed access to the two image views of the feedback photo layout, ivPhoto and ivRemove. A
 * caller gets an instance either from the inflate overloads, which inflate view_feedback_photo, or
 * from the bind overloads, which wrap a root already inflated from it. The overloads without a
 * component argument fall back to the library's default component. Both fields are final and
 * assigned in the constructor, so they are ready as soon as a factory method returns.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewFeedbackPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivRemove;

  /**
   * Subclasses pass in the two views already located in the tree; _localFieldCount is forwarded
   * unchanged to the base class.
   */
  protected ViewFeedbackPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPhoto, AppCompatImageView ivRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivRemove = ivRemove;
  }

  @NonNull
  public static ViewFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the view is added to root; otherwise root only
    // supplies layout params. The cast holds because the library maps view_feedback_photo to a
    // subclass of this type.
    return (ViewFeedbackPhotoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.view_feedback_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false returns a detached view with no layout params from a parent.
    return (ViewFeedbackPhotoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.view_feedback_photo, null, false, bindingComponent);
  }

  public static ViewFeedbackPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFeedbackPhotoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a view_feedback_photo layout, because the lookup goes by that
    // layout id.
    return (ViewFeedbackPhotoBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.view_feedback_photo);
  }
}
