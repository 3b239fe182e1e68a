/*
 * Abstract view binding for the fragment_create_password layout, exposing twelve non-null views.
 * These are a back button, a password field and a TextInputLayout, a red warning icon, a hint row
 * with its text, and title, description and top-right hint texts. It also holds a forgot-password
 * text, a next text and the root LinearLayout. The static inflate overloads inflate that layout
 * through DataBindingUtil and cast the result, supplying the default binding component or a null,
 * unattached parent where these are omitted. bind wraps an already inflated view.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

public abstract class FragmentCreatePasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button bBack;
    @NonNull
    public final TextInputEditText etPassword;
    @NonNull
    public final AppCompatImageView ivRedWarning;
    @NonNull
    public final LinearLayout llEtHint;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * The TextInputLayout is held separately from etPassword, so state set on the layout and text
     * read from the field go through two different references.
     */
    @NonNull
    public final TextInputLayout til;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvEtHint;
    @NonNull
    public final AppCompatTextView tvForgotPassword;
    @NonNull
    public final AppCompatTextView tvNext;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTopRightHint;

    /**
     * Assigns each argument to its field of the same name. A subclass must pass the views in
     * exactly this order, because several share the AppCompatTextView type and a mix-up would not
     * fail a cast.
     */
    protected FragmentCreatePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button bBack, TextInputEditText etPassword, AppCompatImageView ivRedWarning
        , LinearLayout llEtHint, LinearLayout llRoot, TextInputLayout til
        , AppCompatTextView tvDescription, AppCompatTextView tvEtHint, AppCompatTextView tvForgotPassword
        , AppCompatTextView tvNext, AppCompatTextView tvTitle, AppCompatTextView tvTopRightHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBack = bBack;
        this.etPassword = etPassword;
        this.ivRedWarning = ivRedWarning;
        this.llEtHint = llEtHint;
        this.llRoot = llRoot;
        this.til = til;
        this.tvDescription = tvDescription;
        this.tvEtHint = tvEtHint;
        this.tvForgotPassword = tvForgotPassword;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.tvTopRightHint = tvTopRightHint;
    }

    @NonNull
    public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCreatePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_password, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Most general inflate form: the one-argument and three-argument overloads delegate onward and
     * end either here or at the two-argument form.
     */
    @NonNull
    public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCreatePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_password, root, attachToRoot, bindingComponent);
    }

    public static FragmentCreatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.bind returns, so the view should come from
     * fragment_create_password.
     */
    public static FragmentCreatePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCreatePasswordBinding) bind(bindingComponent, view, R.layout.fragment_create_password);
    }
}
