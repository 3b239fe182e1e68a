/*
 * Gives typed access to the views of the fragment_questions layout. The static inflate and bind
 * factories pass the work to DataBindingUtil, which builds the concrete binding for that layout id
 * and returns it cast to this type. Each of the five view fields is final and set once in the
 * constructor, so code holding the binding reads views directly instead of searching by id.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.authreg.QuestionsView;

public abstract class FragmentQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final Button bBack;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final QuestionsView questionView;

  /**
   * Hands the root view and the count of observed fields to ViewDataBinding, then keeps the view
   * references that the subclass pulls out of its mapped bindings array.
   */
  protected FragmentQuestionsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button bBack, FrameLayout frameContent, LinearLayout llRoot,
      NestedScrollView nsv, QuestionsView questionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBack = bBack;
    this.frameContent = frameContent;
    this.llRoot = llRoot;
    this.nsv = nsv;
    this.questionView = questionView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set on DataBindingUtil beforehand, so this
    // overload behaves like passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout id resolves to this binding type; with attachToRoot false
    // the parent only supplies layout parameters.
    return (FragmentQuestionsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return (FragmentQuestionsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_questions, null, false, component);
  }

  public static FragmentQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQuestionsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_questions layout, because the layout id
    // passed here decides which binding class is built.
    return (FragmentQuestionsBinding)bind(component, view, R.layout.fragment_questions);
  }
}
