/*
 * Exposes the views of the fragment_privilege_item layout as typed final fields. These include
 * toolbars, a header image, text views for the privilege's content and location, and a
 * ContentLocationMapView. Callers get an instance from one of four inflate overloads, which create
 * the tree through DataBindingUtil, or from one of two bind overloads, which wrap a tree that
 * already exists. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. The concrete
 * FragmentPrivilegeItemBindingImpl maps the views and passes them to the protected constructor,
 * which stores them once.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentPrivilegeItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final su.priritia.rosakhutor2.view.Button bClose;
    @NonNull
    public final android.support.v7.widget.CardView cardViewImage;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayoutContent;
    @NonNull
    public final android.widget.FrameLayout frameHowToGet;
    @NonNull
    public final su.priritia.rosakhutor2.view.toolbar.Toolbar innerToolbar;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivTopImage;
    @NonNull
    public final android.support.v7.widget.LinearLayoutCompat llRootContent;
    /**
     * Typed as the app's own ContentLocationMapView, so the layout must declare that exact class
     * for this id.
     */
    @NonNull
    public final su.priritia.rosakhutor2.view.content.ContentLocationMapView locationMapView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvContent;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvContentTitle;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvDescription;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvDescriptionTitle;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvHowToGet;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvHowToGetTitle;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvLocation;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvLocationHeader;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvPrivilegeTime;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvSubLocation;
    /**
     * Takes twenty-two views sorted by field name. The subclass supplies them from its mapped
     * array and passes 0 for _localFieldCount, because no observable fields are watched.
     */
    protected FragmentPrivilegeItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
        android.support.design.widget.AppBarLayout appBarLayout,
        su.priritia.rosakhutor2.view.Button bClose,
        android.support.v7.widget.CardView cardViewImage,
        android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout,
        android.support.design.widget.CoordinatorLayout coordinatorLayoutContent,
        android.widget.FrameLayout frameHowToGet,
        su.priritia.rosakhutor2.view.toolbar.Toolbar innerToolbar,
        android.support.v7.widget.AppCompatImageView ivTopImage,
        android.support.v7.widget.LinearLayoutCompat llRootContent,
        su.priritia.rosakhutor2.view.content.ContentLocationMapView locationMapView,
        android.support.v4.widget.NestedScrollView nestedScrollView,
        android.support.v7.widget.Toolbar toolbar,
        android.support.v7.widget.AppCompatTextView tvContent,
        android.support.v7.widget.AppCompatTextView tvContentTitle,
        android.support.v7.widget.AppCompatTextView tvDescription,
        android.support.v7.widget.AppCompatTextView tvDescriptionTitle,
        android.support.v7.widget.AppCompatTextView tvHowToGet,
        android.support.v7.widget.AppCompatTextView tvHowToGetTitle,
        android.support.v7.widget.AppCompatTextView tvLocation,
        android.support.v7.widget.AppCompatTextView tvLocationHeader,
        android.support.v7.widget.AppCompatTextView tvPrivilegeTime,
        android.support.v7.widget.AppCompatTextView tvSubLocation
    ) {
        // The base class records the component and root before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bClose = bClose;
        this.cardViewImage = cardViewImage;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayoutContent = coordinatorLayoutContent;
        this.frameHowToGet = frameHowToGet;
        this.innerToolbar = innerToolbar;
        this.ivTopImage = ivTopImage;
        this.llRootContent = llRootContent;
        this.locationMapView = locationMapView;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvDescription = tvDescription;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvHowToGet = tvHowToGet;
        this.tvHowToGetTitle = tvHowToGetTitle;
        this.tvLocation = tvLocation;
        this.tvLocationHeader = tvLocationHeader;
        this.tvPrivilegeTime = tvPrivilegeTime;
        this.tvSubLocation = tvSubLocation;
    }
    @NonNull
    public static FragmentPrivilegeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent
        // was called.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPrivilegeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree joins root. With false, root only provides
        // layout parameters.
        return (FragmentPrivilegeItemBinding)android.databinding.DataBindingUtil.<FragmentPrivilegeItemBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_privilege_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPrivilegeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, and the call below then inflates without any
        // parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPrivilegeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the returned root is detached and gets no layout params from a
        // container.
        return (FragmentPrivilegeItemBinding)android.databinding.DataBindingUtil.<FragmentPrivilegeItemBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_privilege_item, null, false, bindingComponent);
    }
    public static FragmentPrivilegeItemBinding bind(@NonNull android.view.View view) {
        // Use this when the fragment_privilege_item views already exist, for example after a plain
        // LayoutInflater call.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPrivilegeItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects which binding the library creates for the view, and the result is
        // cast to this class.
        return (FragmentPrivilegeItemBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.fragment_privilege_item);
    }
}
