/*
 * Gives typed access to the views of the fragment_webcams layout: app bar, header, toolbar, search
 * field, item list and three buttons. The inflate overloads all reach DataBindingUtil.inflate with
 * R.layout.fragment_webcams, and bind wraps an existing view. In both cases the library builds
 * FragmentWebcamsBindingImpl, which fills each final field once through the constructor. Overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;
import su.priritia.rosakhutor2.view.SearchFieldView;

public abstract class FragmentWebcamsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * btClose, btSearch and btToolbarClose share the Button type, so putting their arguments in
     * the wrong order still compiles and casts. The subclass reads them from slots 5, 8 and 7.
     */
    @NonNull
    public final Button btClose;
    @NonNull
    public final Button btSearch;
    @NonNull
    public final Button btToolbarClose;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Root of the layout, taken from binding slot 0 rather than from an id entry.
     */
    @NonNull
    public final DraggableCoordinatorLayout coordinatorLayoutContent;
    @NonNull
    public final ImageView ivDraggableArrow;
    /**
     * The list view from slot 10. The binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final SearchFieldView searchFieldView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Header container from slot 3.
     */
    @NonNull
    public final FrameLayout vgHeader;

    /**
     * Parameters follow field-name order. A view added to the layout must be inserted at the
     * matching position here and in the subclass's super call.
     */
    protected FragmentWebcamsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, Button btClose, Button btSearch,
            Button btToolbarClose, CollapsingToolbarLayout collapsingToolbarLayout,
            DraggableCoordinatorLayout coordinatorLayoutContent, ImageView ivDraggableArrow,
            RecyclerView rvItems, SearchFieldView searchFieldView, Toolbar toolbar,
            FrameLayout vgHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btClose = btClose;
        this.btSearch = btSearch;
        this.btToolbarClose = btToolbarClose;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayoutContent = coordinatorLayoutContent;
        this.ivDraggableArrow = ivDraggableArrow;
        this.rvItems = rvItems;
        this.searchFieldView = searchFieldView;
        this.toolbar = toolbar;
        this.vgHeader = vgHeader;
    }

    @NonNull
    public static FragmentWebcamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebcamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the library maps this layout id to a subclass of this type.
        return (FragmentWebcamsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_webcams, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWebcamsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebcamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The parent is null, so the view is not attached and the XML root's layout_ attributes
        // are dropped.
        return (FragmentWebcamsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_webcams, null, false, bindingComponent);
    }

    public static FragmentWebcamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebcamsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_webcams for the cast to succeed.
        return (FragmentWebcamsBinding)bind(bindingComponent, view, R.layout.fragment_webcams);
    }
}
