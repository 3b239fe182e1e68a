/*
 * Gives typed access to the four views of view_action_in_vertical_list_item: the image, the name,
 * the time line and the info line. All four are set once in the constructor. inflate builds the
 * item, usually inside a list, and bind wraps an item root that is already inflated. Every short
 * overload adds the default DataBindingComponent and delegates to the fullest one, which casts
 * DataBindingUtil's result to this type.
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
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_action_in_vertical_list_item layout: an action card in a vertical list.
 */
public abstract class ViewActionInVerticalListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTimeInfo;

    /**
     * Views are passed as ivImage, tvInfo, tvName, tvTimeInfo. The three TextViews share a type,
     * so passing them in the wrong order would not fail and would only swap their content.
     */
    protected ViewActionInVerticalListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvInfo, TextView tvName, TextView tvTimeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvTimeInfo = tvTimeInfo;
    }

    @NonNull
    public static ViewActionInVerticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewActionInVerticalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the item's layout_ attributes create no layout params. For list rows, the
        // overload that takes a parent keeps them.
        return (ViewActionInVerticalListItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_action_in_vertical_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewActionInVerticalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewActionInVerticalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // For a list row, pass the parent with attachToRoot false: the row gets its layout params
        // and is left for the list to attach.
        return (ViewActionInVerticalListItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_action_in_vertical_list_item, root, attachToRoot, bindingComponent);
    }

    public static ViewActionInVerticalListItemBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewActionInVerticalListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for the root view of view_action_in_vertical_list_item.
        return (ViewActionInVerticalListItemBinding) bind(bindingComponent, view, R.layout.view_action_in_vertical_list_item);
    }
}
