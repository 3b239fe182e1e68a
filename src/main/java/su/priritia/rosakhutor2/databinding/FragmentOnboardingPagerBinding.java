/*
 * Exposes each id-bearing view of the onboarding pager layout as a final typed field, and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Every inflate and bind overload ends in DataBindingUtil or ViewDataBinding with
 * R.layout.fragment_onboarding_pager. The object returned is whichever subclass the data binding
 * runtime maps to that layout, cast to this abstract type, so callers only ever work through these
 * fields.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.authreg.DotsView;

/**
 * Binding for the fragment_onboarding_pager layout: onboarding pages, dots, title, text and the bottom button added in code.
 */
public abstract class FragmentOnboardingPagerBinding extends ViewDataBinding {
    @NonNull
    public final DotsView dotsView;
    @NonNull
    public final FrameLayout frameBottomButton;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass in views they have already looked up in the inflated tree. _localFieldCount
     * tells the base class how many observable fields it must track. The view fields are assigned
     * once here and never reassigned.
     */
    protected FragmentOnboardingPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, DotsView dotsView, FrameLayout frameBottomButton, LinearLayout llRoot, TextView tvDescription, TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotsView = dotsView;
        this.frameBottomButton = frameBottomButton;
        this.llRoot = llRoot;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form using the process-wide default component, which stays
        // null unless one has been set on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the root comes back detached with no
        // parent-derived layout params, and the caller must add it to a container.
        return (FragmentOnboardingPagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_pager, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is given and attachToRoot is false, the parent is used only to resolve the
        // root's layout params. When attachToRoot is true, the inflated tree is also added to
        // root.
        return (FragmentOnboardingPagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_pager, root, attachToRoot, bindingComponent);
    }

    public static FragmentOnboardingPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnboardingPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view tree that was already inflated from fragment_onboarding_pager, and casts
        // the runtime's binding to this type.
        return (FragmentOnboardingPagerBinding) bind(bindingComponent, view, R.layout.fragment_onboarding_pager);
    }
}
