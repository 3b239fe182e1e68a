/*
 * Base binding for the old map screen, exposing a close icon, a status bar placeholder view and
 * the WebView. The static inflate overloads inflate fragment_old_map, and bind wraps an existing
 * root. Each returns the concrete subclass cast to this type, and the overloads without a
 * component use DataBindingUtil's default.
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
import android.webkit.WebView;
import android.widget.ImageView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the fragment_old_map layout: the old map picture in a web view (landscape).
 */
public abstract class FragmentOldMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    /**
     * A plain View: no widget-specific methods are available through this field.
     */
    @NonNull
    public final View statusBar;
    /**
     * This binding only holds the reference; loading content and web settings are left to whoever
     * owns the binding.
     */
    @NonNull
    public final WebView webView;

    /**
     * The subclass passes the three views in this order and 0 observed fields.
     */
    protected FragmentOldMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, View statusBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.statusBar = statusBar;
        this.webView = webView;
    }

    @NonNull
    public static FragmentOldMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOldMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add getRoot() to the view tree.
        return (FragmentOldMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_old_map, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOldMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOldMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the layout joins root; otherwise root only provides layout
        // params.
        return (FragmentOldMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_old_map, root, attachToRoot, bindingComponent);
    }

    public static FragmentOldMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOldMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_old_map layout for this cast to hold.
        return (FragmentOldMapBinding) bind(bindingComponent, view, R.layout.fragment_old_map);
    }
}
