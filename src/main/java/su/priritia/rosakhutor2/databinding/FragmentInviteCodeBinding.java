/*
 * Declares the typed view fields of the invite-code screen (a toolbar, the code card and text, a
 * share text and the root container) plus the static ways to build its binding. Inflate overloads
 * end in DataBindingUtil.inflate with fragment_invite_code, and bind overloads end in the base
 * bind with that id. Overloads without a component pass the library's default one. Being abstract,
 * the class is always returned as a concrete subclass that fills the final fields through the
 * protected constructor.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

/**
 * Binding for the fragment_invite_code layout: the user's invite code to copy or share.
 */
public abstract class FragmentInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvCode;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCode;
    /**
     * This field is typed as AppCompatTextView while tvCode is a plain TextView. The cast that
     * fills it therefore needs the view under this id to be of that type.
     */
    @NonNull
    public final AppCompatTextView tvShare;

    protected FragmentInviteCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CardView cvCode, LinearLayout llRoot, Toolbar toolbar, TextView tvCode, AppCompatTextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCode = cvCode;
        this.llRoot = llRoot;
        this.toolbar = toolbar;
        this.tvCode = tvCode;
        this.tvShare = tvShare;
    }

    @NonNull
    public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentInviteCodeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_invite_code, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentInviteCodeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_invite_code, root, attachToRoot, bindingComponent);
    }

    public static FragmentInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInviteCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentInviteCodeBinding) bind(bindingComponent, view, R.layout.fragment_invite_code);
    }
}
