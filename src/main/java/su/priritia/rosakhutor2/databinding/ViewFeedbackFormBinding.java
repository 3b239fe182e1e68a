/*
 * Gives typed access to the eight views of the feedback form layout: an edit text, a flow
 * container, a send frame and its label, a root linear layout and three more text views. The
 * inflate overloads inflate view_feedback_form through DataBindingUtil, and the bind overloads
 * wrap a root that was already inflated from it. Each overload returns whatever binding the
 * library maps to that layout, cast to this type. The fields are final and set once in the
 * constructor, so they can be read as soon as a factory method returns.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ViewFeedbackFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInputFeedbackText;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FrameLayout frameSend;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvAddPhoto;

  @NonNull
  public final AppCompatTextView tvFormType;

  @NonNull
  public final AppCompatTextView tvFormTypeDesc;

  @NonNull
  public final AppCompatTextView tvSendFeedback;

  /**
   * The view arguments arrive in alphabetical order by field name, not in layout order, so a
   * caller must match them by name. _localFieldCount goes straight to the base class, which sizes
   * its list of watched observable fields from it.
   */
  protected ViewFeedbackFormBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etInputFeedbackText, FlowLayout flowLayout,
      FrameLayout frameSend, LinearLayout llRoot, AppCompatTextView tvAddPhoto,
      AppCompatTextView tvFormType, AppCompatTextView tvFormTypeDesc,
      AppCompatTextView tvSendFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputFeedbackText = etInputFeedbackText;
    this.flowLayout = flowLayout;
    this.frameSend = frameSend;
    this.llRoot = llRoot;
    this.tvAddPhoto = tvAddPhoto;
    this.tvFormType = tvFormType;
    this.tvFormTypeDesc = tvFormTypeDesc;
    this.tvSendFeedback = tvSendFeedback;
  }

  @NonNull
  public static ViewFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the new view is added to root. With false, root
    // only supplies layout params. The cast holds because the library maps view_feedback_form to a
    // subclass of this type.
    return (ViewFeedbackFormBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.view_feedback_form, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the inflated view is detached and gets no layout params
    // from a parent; the caller must add it to a container.
    return (ViewFeedbackFormBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.view_feedback_form, null, false, bindingComponent);
  }

  public static ViewFeedbackFormBinding bind(@NonNull View view) {
    // Reuses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFeedbackFormBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a view_feedback_form layout. The base class helper looks up the
    // binding class by this layout id.
    return (ViewFeedbackFormBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.view_feedback_form);
  }
}
