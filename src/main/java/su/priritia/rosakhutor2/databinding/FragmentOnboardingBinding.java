/*
 * Base binding for the onboarding page layout, which declares no view fields. Its static inflate
 * overloads inflate fragment_onboarding, and bind wraps an existing root. Each returns the
 * concrete subclass cast to this type. The root view is reachable only through getRoot().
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

import su.priritia.rosakhutor2.R;

/**
 * Binding for the fragment_onboarding layout: onboarding page (no consumer: OnboardingFragment uses fragment_onboarding_pager).
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {

    /**
     * The only state passed up is the root and the number of observed fields.
     */
    protected FragmentOnboardingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller has to place the root view.
        return (FragmentOnboardingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the page is added to root; otherwise root only supplies layout
        // params.
        return (FragmentOnboardingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, root, attachToRoot, bindingComponent);
    }

    public static FragmentOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_onboarding layout.
        return (FragmentOnboardingBinding) bind(bindingComponent, view, R.layout.fragment_onboarding);
    }
}
