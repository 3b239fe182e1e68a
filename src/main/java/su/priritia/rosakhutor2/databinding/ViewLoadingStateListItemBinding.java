/*
 * Exposes the progress bar, error text and reload text views of view_loading_state_list_item as
 * final fields. It offers inflate and bind factories that all route through DataBindingUtil or
 * ViewDataBinding with this layout id and cast the result. The overloads without a component
 * supply the default component.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_loading_state_list_item layout: its views looked up by id.
 */
public abstract class ViewLoadingStateListItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; non-null as declared for this layout.
     */
    @NonNull
    public final ProgressBar progressBarLoading;
    /**
     * Final reference to the layout's tvError view.
     */
    @NonNull
    public final TextView tvError;
    /**
     * tvReloadButton is typed as a TextView, not a Button.
     */
    @NonNull
    public final TextView tvReloadButton;

    /**
     * Argument order progressBarLoading, tvError, tvReloadButton is the order subclasses must use.
     */
    protected ViewLoadingStateListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBarLoading, TextView tvError, TextView tvReloadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarLoading = progressBarLoading;
        this.tvError = tvError;
        this.tvReloadButton = tvReloadButton;
    }

    @NonNull
    public static ViewLoadingStateListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoadingStateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation, so there are no parent layout params until the view is attached.
        return (ViewLoadingStateListItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_loading_state_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLoadingStateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoadingStateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is also added to root, and root must then be non-null.
        return (ViewLoadingStateListItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_loading_state_list_item, root, attachToRoot, bindingComponent);
    }

    public static ViewLoadingStateListItemBinding bind(@NonNull View view) {
        // Shortcut using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoadingStateListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast expects a view from
        // view_loading_state_list_item.
        return (ViewLoadingStateListItemBinding) bind(bindingComponent, view, R.layout.view_loading_state_list_item);
    }
}
