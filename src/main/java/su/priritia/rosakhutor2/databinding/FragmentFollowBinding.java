/*
 * Declares the typed view fields of the follow screen and the static entry points that create or
 * attach its binding. Every inflate overload ends in DataBindingUtil.inflate with the
 * fragment_follow layout id, and every bind overload ends in the base bind with the same id.
 * Overloads without a component fill in the library's default component. Because this type is
 * abstract, the returned object is always a concrete subclass that fills the final fields through
 * the protected constructor.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

/**
 * Binding for the fragment_follow layout: toolbar, followable items and the filter button.
 */
public abstract class FragmentFollowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views are assigned once here and never change. The field count is passed straight to the
     * base class.
     */
    protected FragmentFollowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivFilter, LinearLayout llRoot, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilter = ivFilter;
        this.llRoot = llRoot;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and a false attach flag mean the inflated root has no parent, so the
        // layout params it declares are not resolved against one.
        return (FragmentFollowBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_follow, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFollowBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_follow, root, attachToRoot, bindingComponent);
    }

    public static FragmentFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which layout the view is expected to be the root of.
        return (FragmentFollowBinding) bind(bindingComponent, view, R.layout.fragment_follow);
    }
}
