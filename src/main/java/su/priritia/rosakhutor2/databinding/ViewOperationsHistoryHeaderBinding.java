/*
 * Exposes the title view of the view_operations_history_header layout, along with static factories
 * that either inflate the layout or wrap a view already inflated from it. Every inflate overload
 * funnels into DataBindingUtil.inflate with this layout id and casts the result. Any missing
 * component is filled with DataBindingUtil.getDefaultComponent(). The bind overloads do the same
 * through ViewDataBinding's static bind. The subclass looks the title up once and passes it to the
 * protected constructor.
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
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_operations_history_header layout: a date header in the operations history.
 */
public abstract class ViewOperationsHistoryHeaderBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so it always points at the view the subclass
     * mapped for R.id.tvTitle.
     */
    @NonNull
    public final TextView tvTitle;

    protected ViewOperationsHistoryHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewOperationsHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOperationsHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached and without parent layout
        // params, so the caller must add it.
        return (ViewOperationsHistoryHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_operations_history_header, null, false, bindingComponent);
    }

    @NonNull
    public static ViewOperationsHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOperationsHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewOperationsHistoryHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_operations_history_header, root, attachToRoot, bindingComponent);
    }

    public static ViewOperationsHistoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOperationsHistoryHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (ViewOperationsHistoryHeaderBinding) bind(bindingComponent, view, R.layout.view_operations_history_header);
    }
}
