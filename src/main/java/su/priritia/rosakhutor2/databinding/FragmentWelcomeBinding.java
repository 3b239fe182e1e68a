/*
 * Holds the fragment_welcome views as typed fields: the LinearLayout root as llRoot and two
 * AppCompatTextViews for getting recommendations and for skipping. The fields are set once by the
 * constructor from whatever the subclass found. The static inflate overloads create the layout,
 * and the bind overloads wrap an existing root. The shorter forms add DataBindingUtil's default
 * component and delegate to the fullest form, which casts the result.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the fragment_welcome layout: skip link, greeting and the recommendations button.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final AppCompatTextView tvGetRecommendations;
    @NonNull
    public final AppCompatTextView tvSkip;

    /**
     * Parameters come as llRoot, tvGetRecommendations, tvSkip. A subclass must pass views of these
     * exact types in this order.
     */
    protected FragmentWelcomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, AppCompatTextView tvGetRecommendations, AppCompatTextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvGetRecommendations = tvGetRecommendations;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout_ attributes yield no layout params until the
        // caller adds the view somewhere.
        return (FragmentWelcomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true needs a non-null root. With false, root only lends layout params.
        return (FragmentWelcomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, root, attachToRoot, bindingComponent);
    }

    public static FragmentWelcomeBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only when view is the root of fragment_welcome, because the result is cast to this
        // type.
        return (FragmentWelcomeBinding) bind(bindingComponent, view, R.layout.fragment_welcome);
    }
}
