/*
 * Exposes the single title TextView of the view_bottom_main_section_item layout to code that
 * inflates or binds it. Every inflate overload ends in DataBindingUtil.inflate with this layout's
 * id, and every bind overload ends in ViewDataBinding.bind. The caller therefore always receives
 * the concrete subclass, seen through this type.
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
 * Binding for the view_bottom_main_section_item layout: its views looked up by id.
 */
public abstract class ViewBottomMainSectionItemBinding extends ViewDataBinding {
    /**
     * Title label of the item. The constructor assigns it once and it is never replaced.
     */
    @NonNull
    public final TextView tvItemTitle;

    /**
     * Subclasses supply the title view they located. The local field count goes straight to
     * ViewDataBinding.
     */
    protected ViewBottomMainSectionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemTitle = tvItemTitle;
    }

    @NonNull
    public static ViewBottomMainSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomMainSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller gets an unattached root and must add it to a
        // container.
        return (ViewBottomMainSectionItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_bottom_main_section_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewBottomMainSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. If root is null nothing is attached, whatever
        // attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomMainSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies the layout params for the inflated FrameLayout root even when
        // attachToRoot is false.
        return (ViewBottomMainSectionItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_bottom_main_section_item, root, attachToRoot, bindingComponent);
    }

    public static ViewBottomMainSectionItemBinding bind(@NonNull View view) {
        // Binds an existing view from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBottomMainSectionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here selects which binding class the mapper builds for the view.
        return (ViewBottomMainSectionItemBinding) bind(bindingComponent, view, R.layout.view_bottom_main_section_item);
    }
}
