/*
 * Gives typed handles to the title and value text views of view_resort_object_extra_info_field and
 * the static ways to produce them. inflate builds a fresh tree through DataBindingUtil.inflate
 * with this layout's id. bind finds or creates the binding of a view already inflated from it.
 * Both fall back to DataBindingUtil.getDefaultComponent() when no component is given. The root
 * view is not exposed here, so callers reach it through getRoot().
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
 * Binding for the view_resort_object_extra_info_field layout: a title/value row of extra info.
 */
public abstract class ViewResortObjectExtraInfoFieldBinding extends ViewDataBinding {
    /**
     * Final and non-null, from the subclass's slot 1; the caller fills it for each row.
     */
    @NonNull
    public final TextView tvFieldTitle;
    @NonNull
    public final TextView tvFieldValue;

    /**
     * Title comes before value, following the alphabetical order of the fields. Both are
     * TextViews, so reversing them still compiles.
     */
    protected ViewResortObjectExtraInfoFieldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvFieldTitle, TextView tvFieldValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFieldTitle = tvFieldTitle;
        this.tvFieldValue = tvFieldValue;
    }

    @NonNull
    public static ViewResortObjectExtraInfoFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResortObjectExtraInfoFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent, not attached: the row must be added to a container by the caller.
        return (ViewResortObjectExtraInfoFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_resort_object_extra_info_field, null, false, bindingComponent);
    }

    @NonNull
    public static ViewResortObjectExtraInfoFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResortObjectExtraInfoFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the row to root at once, with root's layout params applied.
        return (ViewResortObjectExtraInfoFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_resort_object_extra_info_field, root, attachToRoot, bindingComponent);
    }

    public static ViewResortObjectExtraInfoFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewResortObjectExtraInfoFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns this view's existing binding or builds one for the extra-info field layout.
        return (ViewResortObjectExtraInfoFieldBinding) bind(bindingComponent, view, R.layout.view_resort_object_extra_info_field);
    }
}
