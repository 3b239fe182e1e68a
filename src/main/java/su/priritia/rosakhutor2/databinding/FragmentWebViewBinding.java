/*
 * Exposes the three views of fragment_web_view: its LinearLayout root as llRoot, the Toolbar and
 * the WebView, each assigned once in the constructor. Instances come from inflate, which creates
 * the views, or from bind, which wraps an existing root. Every short overload adds the default
 * DataBindingComponent and ends in DataBindingUtil with the fragment_web_view layout id, and the
 * result is cast to this type.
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
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

/**
 * Binding for the fragment_web_view layout: toolbar and the page.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * llRoot is the layout's root view itself, so the root is reachable as a public field as well
     * as through getRoot().
     */
    protected FragmentWebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes create no layout params. Whoever adds the
        // view must supply them.
        return (FragmentWebViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root must be non-null when attachToRoot is true. When it is false, root only supplies
        // layout params.
        return (FragmentWebViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, root, attachToRoot, bindingComponent);
    }

    public static FragmentWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of fragment_web_view.
        return (FragmentWebViewBinding) bind(bindingComponent, view, R.layout.fragment_web_view);
    }
}
