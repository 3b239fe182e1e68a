/*
 * Exposes the root and the two inner views of view_progress_item as final typed fields and
 * provides the usual factories. When arguments are omitted, the inflate overloads supply a null
 * parent, no attachment or the default component. They finish in DataBindingUtil.inflate with this
 * layout id plus a cast, while bind wraps an already inflated tree. The subclass finds all three
 * views once and hands them over in field order.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_progress_item layout: one progress bar: filled part and the rest, weighted in code.
 */
public abstract class ViewProgressItemBinding extends ViewDataBinding {
    /**
     * The layout root itself; the subclass passes slot 0 of its mapped array here.
     */
    @NonNull
    public final LinearLayoutCompat llRoot;
    @NonNull
    public final View viewFilled;
    @NonNull
    public final View viewOffset;

    protected ViewProgressItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat llRoot, View viewFilled, View viewOffset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.viewFilled = viewFilled;
        this.viewOffset = viewOffset;
    }

    @NonNull
    public static ViewProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root gets no parent layout params and stays detached until the
        // caller adds it.
        return (ViewProgressItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_progress_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewProgressItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_progress_item, root, attachToRoot, bindingComponent);
    }

    public static ViewProgressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewProgressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the binding found for the view has another type.
        return (ViewProgressItemBinding) bind(bindingComponent, view, R.layout.view_progress_item);
    }
}
