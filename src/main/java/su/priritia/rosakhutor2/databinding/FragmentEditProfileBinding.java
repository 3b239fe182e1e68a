/*
 * Declares the typed view handles for the edit-profile layout and the static entry points that
 * produce them. Each inflate overload resolves to DataBindingUtil.inflate with
 * R.layout.fragment_edit_profile. The shorter overloads fill in the default binding component and,
 * when no parent is given, pass a null root with attachToRoot false. bind wraps a view already
 * inflated from that layout. Subclasses supply the actual views through the protected constructor,
 * which stores each one in a final field.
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
import su.priritia.rosakhutor2.view.authreg.InputPhoneView;

public abstract class FragmentEditProfileBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final Button bBack;

    @NonNull
    public final AppCompatEditText etCity;

    @NonNull
    public final AppCompatEditText etMiddleName;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etSurname;

    @NonNull
    public final InputPhoneView inputPhone;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final AppCompatTextView tvBirthDate;

    @NonNull
    public final AppCompatTextView tvLogout;

    @NonNull
    public final AppCompatTextView tvPassword;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Takes views in alphabetical field order, not in slot order. The subclass passes each view by
     * its slot index, so adding a view means extending both this list and the subclass casts.
     * _localFieldCount is the number of observed fields handed on to ViewDataBinding.
     */
    protected FragmentEditProfileBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button bBack
        , AppCompatEditText etCity
        , AppCompatEditText etMiddleName
        , AppCompatEditText etName
        , AppCompatEditText etSurname
        , InputPhoneView inputPhone
        , LinearLayout llRoot
        , AppCompatTextView tvBirthDate
        , AppCompatTextView tvLogout
        , AppCompatTextView tvPassword
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBack = bBack;
        this.etCity = etCity;
        this.etMiddleName = etMiddleName;
        this.etName = etName;
        this.etSurname = etSurname;
        this.inputPhone = inputPhone;
        this.llRoot = llRoot;
        this.tvBirthDate = tvBirthDate;
        this.tvLogout = tvLogout;
        this.tvPassword = tvPassword;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters, as in LayoutInflater.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentEditProfileBinding)android.databinding.DataBindingUtil.<FragmentEditProfileBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_edit_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentEditProfileBinding)android.databinding.DataBindingUtil.<FragmentEditProfileBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_edit_profile, null, false, bindingComponent);
    }
    public static FragmentEditProfileBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id to ViewDataBinding.bind and casts the result, so view is expected to
     * be the root of fragment_edit_profile.
     */
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentEditProfileBinding)bind(bindingComponent, view, R.layout.fragment_edit_profile);
    }
}
