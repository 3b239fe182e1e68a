/*
 * Holds the typed views of the fragment_enter_invite_code layout and the static factories that
 * create or attach a binding for it. The views are a back button, a code field, the root
 * LinearLayout and four text views. Every inflate form ends in DataBindingUtil.inflate with that
 * layout id. Forms without a component use DataBindingUtil.getDefaultComponent(), and forms
 * without a parent pass null with attachToRoot false. bind casts the binding that ViewDataBinding
 * builds for an existing view of the layout.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

public abstract class FragmentEnterInviteCodeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final Button bBack;

    @NonNull
    public final AppCompatEditText etCode;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvEtHint;

    @NonNull
    public final AppCompatTextView tvSend;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Views arrive in field-name order and are stored unchanged. The subclass chooses which
     * inflated view fills each slot, so this list and its casts must change together.
     */
    protected FragmentEnterInviteCodeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button bBack
        , AppCompatEditText etCode
        , LinearLayout llRoot
        , AppCompatTextView tvDescription
        , AppCompatTextView tvEtHint
        , AppCompatTextView tvSend
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBack = bBack;
        this.etCode = etCode;
        this.llRoot = llRoot;
        this.tvDescription = tvDescription;
        this.tvEtHint = tvEtHint;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }

    /**
     * Fills in the default component and otherwise behaves like the four-argument inflate.
     */
    @NonNull
    public static FragmentEnterInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentEnterInviteCodeBinding)android.databinding.DataBindingUtil.<FragmentEnterInviteCodeBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_enter_invite_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEnterInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Leaves the new tree unattached; the caller adds binding.getRoot() to a container itself.
     */
    @NonNull
    public static FragmentEnterInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentEnterInviteCodeBinding)android.databinding.DataBindingUtil.<FragmentEnterInviteCodeBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_enter_invite_code, null, false, bindingComponent);
    }
    public static FragmentEnterInviteCodeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view is expected to be the top view of this layout.
     */
    public static FragmentEnterInviteCodeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentEnterInviteCodeBinding)bind(bindingComponent, view, R.layout.fragment_enter_invite_code);
    }
}
