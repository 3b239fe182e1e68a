/*
 * Exposes the views of the fragment_faq_item layout as final, non-null fields, and offers static
 * factories that inflate or bind that layout through the Android data binding library. Callers get
 * an instance only through inflate or bind, which return the concrete subclass the library creates
 * for this layout, cast to this abstract type. Each factory without a DataBindingComponent
 * argument passes the library's default component to the overload that takes one. The layout
 * declares no variables, so the binding carries view references and no data.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

public abstract class FragmentFaqItemBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button bClose;
    @NonNull
    public final CardView cardViewImage;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayoutContent;
    @NonNull
    public final Toolbar innerToolbar;
    @NonNull
    public final AppCompatImageView ivTopImage;
    @NonNull
    public final LinearLayout llRootContent;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Written with its full name because the simple name Toolbar is imported as the project's own
     * toolbar class, which is the type of innerToolbar, so the two toolbar fields have different
     * types.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvContentTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final AppCompatTextView tvDone;
    /**
     * The subclass supplies these views in exactly this parameter order, casting each mapped view
     * to the matching type, so adding, removing or reordering a view means changing both
     * constructors together. localFieldCount goes to the base class as the number of observed
     * fields.
     */
    protected FragmentFaqItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout, Button bClose, CardView cardViewImage, CollapsingToolbarLayout collapsingToolbarLayout
        , CoordinatorLayout coordinatorLayoutContent, Toolbar innerToolbar
        , AppCompatImageView ivTopImage, LinearLayout llRootContent, NestedScrollView nestedScrollView
        , android.support.v7.widget.Toolbar toolbar, AppCompatTextView tvContent
        , AppCompatTextView tvContentTitle, TextView tvDescription, AppCompatTextView tvDone) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bClose = bClose;
        this.cardViewImage = cardViewImage;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayoutContent = coordinatorLayoutContent;
        this.innerToolbar = innerToolbar;
        this.ivTopImage = ivTopImage;
        this.llRootContent = llRootContent;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvDescription = tvDescription;
        this.tvDone = tvDone;
    }
    @NonNull
    public static FragmentFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFaqItemBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_faq_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the layout attributes
        // on the inflated root view, so whoever adds it to a parent supplies its layout
        // parameters.
        return (FragmentFaqItemBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_faq_item, null, false, bindingComponent);
    }
    public static FragmentFaqItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaqItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of a fragment_faq_item hierarchy, and the
        // layout id tells the library which binding class to build for it.
        return (FragmentFaqItemBinding)bind(bindingComponent, view, R.layout.fragment_faq_item);
    }
}
