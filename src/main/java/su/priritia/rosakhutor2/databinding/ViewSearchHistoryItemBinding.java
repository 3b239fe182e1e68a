/*
 * Gives typed access to the view_search_history_item layout through two final fields: llRoot,
 * which is the layout's own root LinearLayout, and a title TextView. Static inflate and bind
 * overloads call the data binding library with this layout's id and cast the returned binding to
 * this type. Overloads without a DataBindingComponent supply DataBindingUtil.getDefaultComponent()
 * and delegate to the longer forms.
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
 * Binding for the view_search_history_item layout: its views looked up by id.
 */
public abstract class ViewSearchHistoryItemBinding extends ViewDataBinding {
    /**
     * This is the same view that getRoot() returns, because the subclass fills it from the root
     * slot of the lookup array.
     */
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Filled from the view with id tvTitle. Like llRoot, it is set once in the constructor and
     * never reassigned.
     */
    @NonNull
    public final TextView tvTitle;

    protected ViewSearchHistoryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The item's root is not attached to anything, so the caller, for example a list adapter,
        // must add it.
        return (ViewSearchHistoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_search_history_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the implementation is selected by this layout id.
        return (ViewSearchHistoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_search_history_item, root, attachToRoot, bindingComponent);
    }

    public static ViewSearchHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSearchHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Valid only for a view that is the root of a view_search_history_item layout.
        return (ViewSearchHistoryItemBinding) bind(bindingComponent, view, R.layout.view_search_history_item);
    }
}
