/*
 * Gives typed access to the follow check box, the title and the root LinearLayout of the
 * view_follow_item layout. Its static factories inflate the layout or wrap an existing root, and
 * all of them end in DataBindingUtil with the fixed layout id. The short overloads substitute
 * DataBindingUtil's default component. The concrete subclass passes the layout's root view in as
 * llRoot, so llRoot and getRoot refer to the same view.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_follow_item layout: check box and title of one followable item.
 */
public abstract class ViewFollowItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbFollow;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvTitle;

    /**
     * Each view is stored once. _localFieldCount is passed to ViewDataBinding unchanged, and the
     * subclass passes 0 because nothing in this layout is observed.
     */
    protected ViewFollowItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CheckBox cbFollow, LinearLayout llRoot, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFollow = cbFollow;
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component. The result is then inflated with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned root is not attached anywhere. The caller, for example a list adapter, is
        // responsible for adding llRoot to a parent.
        return (ViewFollowItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_follow_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewFollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil creating the binding registered for
        // R.layout.view_follow_item, so the id must stay paired with this class.
        return (ViewFollowItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_follow_item, root, attachToRoot, bindingComponent);
    }

    public static ViewFollowItemBinding bind(@NonNull View view) {
        // Shorthand for the overload below with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFollowItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an inflated view_follow_item layout, because the binding
        // found or created for it is cast to this type.
        return (ViewFollowItemBinding) bind(bindingComponent, view, R.layout.view_follow_item);
    }
}
