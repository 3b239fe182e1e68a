/*
 * Gives typed, final handles to the three views of view_questions and the static ways to get them:
 * inflating the layout anew or attaching to a view already inflated from it. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.view_questions. Every bind overload ends
 * in the base bind with the same id. An absent component is filled with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them in
 * through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_questions layout: question title, description and the answers added in code.
 */
public abstract class ViewQuestionsBinding extends ViewDataBinding {
    /**
     * Final and non-null, assigned once by the constructor from the subclass's view lookup;
     * callers add children to it at runtime.
     */
    @NonNull
    public final LinearLayout llAnswers;
    @NonNull
    public final TextView tvQuestionDescription;
    @NonNull
    public final TextView tvQuestionTitle;

    /**
     * View parameters follow the alphabetical order of the field names: answers container, then
     * description, then title. Because both text views share a type, passing them in swapped order
     * still compiles and puts text in the wrong view.
     */
    protected ViewQuestionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llAnswers, TextView tvQuestionDescription, TextView tvQuestionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAnswers = llAnswers;
        this.tvQuestionDescription = tvQuestionDescription;
        this.tvQuestionTitle = tvQuestionTitle;
    }

    @NonNull
    public static ViewQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree whose root layout params are
        // not resolved against any container. Use the four-argument form when the parent is known.
        return (ViewQuestionsBinding) DataBindingUtil.inflate(inflater, R.layout.view_questions, null, false, bindingComponent);
    }

    @NonNull
    public static ViewQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root at once, and the returned binding's
        // root is still the layout's own top view.
        return (ViewQuestionsBinding) DataBindingUtil.inflate(inflater, R.layout.view_questions, root, attachToRoot, bindingComponent);
    }

    public static ViewQuestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewQuestionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for this view under the view_questions layout id and
        // narrows it to this type.
        return (ViewQuestionsBinding) bind(bindingComponent, view, R.layout.view_questions);
    }
}
