/*
 * Exposes the views of the fragment_elevators layout as final fields of a ViewDataBinding: app
 * bar, collapsing toolbar, header, close button, two toolbars, list and filter icon. It also
 * offers static inflate and bind factories for that layout. Factories without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and the two-argument inflate passes a null parent
 * with attachToRoot false. A subclass builds the fields from the inflated tree.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

public abstract class FragmentElevatorsBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;

    @NonNull
    public final Button btClose;

    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * This coordinator layout is the layout's root; the subclass fills it from slot 0.
     */
    @NonNull
    public final DraggableCoordinatorLayout coordinatorLayoutContent;

    /**
     * There are two toolbar fields of different types: innerToolbar is the project's own Toolbar
     * view, and toolbar is the support-library one.
     */
    @NonNull
    public final Toolbar innerToolbar;

    @NonNull
    public final ImageView ivDraggableArrow;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    @NonNull
    public final FrameLayout vgHeader;

    /**
     * Parameters follow field-name order, and the subclass relies on this order when passing its
     * cast slots. If the order changed here but not there, views of the same type, such as the two
     * ImageViews, would silently swap fields.
     */
    protected FragmentElevatorsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , Button btClose
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout
        , DraggableCoordinatorLayout coordinatorLayoutContent
        , Toolbar innerToolbar
        , ImageView ivDraggableArrow
        , ImageView ivFilter
        , RecyclerView rvItems
        , android.support.v7.widget.Toolbar toolbar
        , FrameLayout vgHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btClose = btClose;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayoutContent = coordinatorLayoutContent;
        this.innerToolbar = innerToolbar;
        this.ivDraggableArrow = ivDraggableArrow;
        this.ivFilter = ivFilter;
        this.rvItems = rvItems;
        this.toolbar = toolbar;
        this.vgHeader = vgHeader;
    }

    /**
     * Delegates to the four-argument form with the default component, which DataBindingUtil lets
     * the app set once for all bindings.
     */
    @NonNull
    public static FragmentElevatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentElevatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentElevatorsBinding)android.databinding.DataBindingUtil.<FragmentElevatorsBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_elevators, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentElevatorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentElevatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentElevatorsBinding)android.databinding.DataBindingUtil.<FragmentElevatorsBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_elevators, null, false, bindingComponent);
    }
    /**
     * Takes a view already inflated from fragment_elevators and returns its binding, using the
     * default component.
     */
    public static FragmentElevatorsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentElevatorsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentElevatorsBinding)bind(bindingComponent, view, R.layout.fragment_elevators);
    }
}
