/*
 * Gives typed references to the views of the fragment_personal_plan layout, so callers can use
 * them without looking each one up by id. The static inflate methods build a new view tree from
 * that layout through DataBindingUtil and return its binding. The bind methods wrap a tree that is
 * already inflated. In both cases FragmentPersonalPlanBindingImpl fills the final fields once,
 * through the protected constructor, and they keep those views for the life of the binding.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentPersonalPlanBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final su.priritia.rosakhutor2.view.Button bCvClose;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout clRoot;
    @NonNull
    public final android.support.constraint.ConstraintLayout clTop;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.support.v7.widget.CardView cvTop;
    @NonNull
    public final su.priritia.rosakhutor2.view.toolbar.Toolbar innerToolbar;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivPersonalBackg;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTopDescription;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTopTitle;
    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The subclass
     * passes 0. The views arrive in alphabetical order of field name, not in layout order.
     */
    protected FragmentPersonalPlanBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
        android.support.design.widget.AppBarLayout appBarLayout,
        su.priritia.rosakhutor2.view.Button bCvClose,
        android.support.design.widget.CoordinatorLayout clRoot,
        android.support.constraint.ConstraintLayout clTop,
        android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout,
        android.support.v7.widget.CardView cvTop,
        su.priritia.rosakhutor2.view.toolbar.Toolbar innerToolbar,
        android.support.v7.widget.AppCompatImageView ivPersonalBackg,
        android.support.v7.widget.RecyclerView recyclerView,
        android.view.View statusBar,
        android.support.v7.widget.Toolbar toolbar,
        android.support.v7.widget.AppCompatTextView tvTopDescription,
        android.support.v7.widget.AppCompatTextView tvTopTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bCvClose = bCvClose;
        this.clRoot = clRoot;
        this.clTop = clTop;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.cvTop = cvTop;
        this.innerToolbar = innerToolbar;
        this.ivPersonalBackg = ivPersonalBackg;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.tvTopDescription = tvTopDescription;
        this.tvTopTitle = tvTopTitle;
    }
    @NonNull
    public static FragmentPersonalPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the new tree is added to root. If it is false, root only lends
        // layout parameters. A null root gives none.
        return (FragmentPersonalPlanBinding)android.databinding.DataBindingUtil.<FragmentPersonalPlanBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_personal_plan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalPlanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean the returned root has no parent and no container layout
        // params, so the caller must attach it.
        return (FragmentPersonalPlanBinding)android.databinding.DataBindingUtil.<FragmentPersonalPlanBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_personal_plan, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that is already inflated from fragment_personal_plan instead of creating
     * one.
     */
    public static FragmentPersonalPlanBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalPlanBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for this view, and the result is
        // cast to this type.
        return (FragmentPersonalPlanBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.fragment_personal_plan);
    }
}
