/*
 * Gives the support screen typed, final references to its RecyclerView, the hotline and email
 * value texts, five social ImageViews, the FeedbackFormView and the NestedScrollView. Static
 * factories either inflate fragment_support or wrap a tree already inflated from it. The inflate
 * overloads fill in DataBindingUtil's default component when none is given and pass the layout id.
 * The bind overloads attach to an existing tree, and every overload casts the runtime's result to
 * this type.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.support.FeedbackFormView;

/**
 * Binding for the fragment_support layout: FAQ tiles, contacts, socials and the feedback form.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
    @NonNull
    public final FeedbackFormView feedbackForm;
    @NonNull
    public final ImageView ivSocialFb;
    @NonNull
    public final ImageView ivSocialIg;
    @NonNull
    public final ImageView ivSocialOk;
    @NonNull
    public final ImageView ivSocialVk;
    @NonNull
    public final ImageView ivSocialYt;
    /**
     * The scroll container; the concrete binding receives it as the layout's root view.
     */
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmailValue;
    @NonNull
    public final TextView tvHotlineValue;

    /**
     * Parameters follow alphabetical field order, not layout order. The five ImageView parameters
     * share one type, so passing them in the wrong positions still compiles but binds the wrong
     * icon to each field.
     */
    protected FragmentSupportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FeedbackFormView feedbackForm, ImageView ivSocialFb, ImageView ivSocialIg, ImageView ivSocialOk, ImageView ivSocialVk, ImageView ivSocialYt, NestedScrollView nsv, RecyclerView recyclerView, TextView tvEmailValue, TextView tvHotlineValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackForm = feedbackForm;
        this.ivSocialFb = ivSocialFb;
        this.ivSocialIg = ivSocialIg;
        this.ivSocialOk = ivSocialOk;
        this.ivSocialVk = ivSocialVk;
        this.ivSocialYt = ivSocialYt;
        this.nsv = nsv;
        this.recyclerView = recyclerView;
        this.tvEmailValue = tvEmailValue;
        this.tvHotlineValue = tvHotlineValue;
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach: the root returns detached, without parent-derived layout
        // params.
        return (FragmentSupportBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_support, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component for the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params; with attachToRoot true the tree is also added to
        // it.
        return (FragmentSupportBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_support, root, attachToRoot, bindingComponent);
    }

    public static FragmentSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view tree inflated from fragment_support.
        return (FragmentSupportBinding) bind(bindingComponent, view, R.layout.fragment_support);
    }
}
