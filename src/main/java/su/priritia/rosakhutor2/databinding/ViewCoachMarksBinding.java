/*
 * Exposes the single content FrameLayout of a coach-marks layout and provides static factories for
 * it. The inflate overloads create the view tree and the binding together through
 * DataBindingUtil.inflate. The bind overloads attach a binding to a tree that was inflated
 * elsewhere. Overloads that omit the component use DataBindingUtil.getDefaultComponent().
 * frameContent is final and fixed by the subclass constructor.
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
import android.widget.FrameLayout;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_coach_marks layout: its views looked up by id.
 */
public abstract class ViewCoachMarksBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContent;

    /**
     * Keeps the container found by the subclass. The count is forwarded so ViewDataBinding can
     * size its observable-field tracking.
     */
    protected ViewCoachMarksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
    }

    @NonNull
    public static ViewCoachMarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCoachMarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false yields a detached tree whose root layout
        // parameters are not resolved. The caller attaches it later.
        return (ViewCoachMarksBinding) DataBindingUtil.inflate(inflater, R.layout.view_coach_marks, null, false, bindingComponent);
    }

    @NonNull
    public static ViewCoachMarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCoachMarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new tree to root. The binding still refers to the layout's
        // own root.
        return (ViewCoachMarksBinding) DataBindingUtil.inflate(inflater, R.layout.view_coach_marks, root, attachToRoot, bindingComponent);
    }

    public static ViewCoachMarksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCoachMarksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a view_coach_marks layout, or the cast assumes a binding
        // type that is not there.
        return (ViewCoachMarksBinding) bind(bindingComponent, view, R.layout.view_coach_marks);
    }
}
