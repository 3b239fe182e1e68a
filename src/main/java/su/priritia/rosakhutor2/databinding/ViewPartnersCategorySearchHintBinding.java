/*
 * Wraps the view_partners_category_search_hint layout so callers reach its image and title views
 * as typed fields instead of by id lookup. The inflate overloads differ only in which arguments
 * default: the one-argument form uses no parent and the default component. Each ends in
 * DataBindingUtil.inflate with this layout id, followed by a cast. bind attaches the same type to
 * a view tree that already exists. The concrete subclass finds both views once and hands them to
 * the protected constructor in field order.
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
 * Binding for the view_partners_category_search_hint layout: a category suggestion row.
 */
public abstract class ViewPartnersCategorySearchHintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the order of the field names, not the order of ids in the layout, and the
     * subclass must pass them accordingly.
     */
    protected ViewPartnersCategorySearchHintBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewPartnersCategorySearchHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPartnersCategorySearchHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPartnersCategorySearchHintBinding) DataBindingUtil.inflate(inflater, R.layout.view_partners_category_search_hint, null, false, bindingComponent);
    }

    @NonNull
    public static ViewPartnersCategorySearchHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPartnersCategorySearchHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (ViewPartnersCategorySearchHintBinding) DataBindingUtil.inflate(inflater, R.layout.view_partners_category_search_hint, root, attachToRoot, bindingComponent);
    }

    public static ViewPartnersCategorySearchHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPartnersCategorySearchHintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPartnersCategorySearchHintBinding) bind(bindingComponent, view, R.layout.view_partners_category_search_hint);
    }
}
