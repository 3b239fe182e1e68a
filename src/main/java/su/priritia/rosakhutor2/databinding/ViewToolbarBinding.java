/*
 * Gives typed access to the view_toolbar layout: a left frame holding a button, a title, a row of
 * right buttons and a SearchFieldView. The views are final public fields set once by the protected
 * constructor. The inflate overloads build the tree from R.layout.view_toolbar and the bind
 * overloads wrap a tree that already exists. Each overload either fills in
 * DataBindingUtil.getDefaultComponent or passes the caller's component, then casts
 * DataBindingUtil's result to this type. The concrete instance is ViewToolbarBindingImpl, which
 * looks the views up by id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.SearchFieldView;

/**
 * Binding for the view_toolbar layout: its views looked up by id.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLeftToolbar;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final LinearLayout llRightButtons;
    @NonNull
    public final SearchFieldView searchFieldView;
    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Arguments arrive in name order; the subclass maps array slots onto them, and
     * _localFieldCount is 0.
     */
    protected ViewToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLeftToolbar, Button leftButton, LinearLayout llRightButtons, SearchFieldView searchFieldView, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLeftToolbar = frameLeftToolbar;
        this.leftButton = leftButton;
        this.llRightButtons = llRightButtons;
        this.searchFieldView = searchFieldView;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root is not attached and its layout params are not checked
        // against a container.
        return (ViewToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.view_toolbar, null, false, bindingComponent);
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the tree is added to root, but the binding still refers to the
        // toolbar's own root view.
        return (ViewToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.view_toolbar, root, attachToRoot, bindingComponent);
    }

    public static ViewToolbarBinding bind(@NonNull View view) {
        // Binds an existing toolbar tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Succeeds only for a view inflated from view_toolbar, so the cast matches the subclass
        // created for that layout.
        return (ViewToolbarBinding) bind(bindingComponent, view, R.layout.view_toolbar);
    }
}
