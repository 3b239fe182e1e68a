package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.authreg.InputPhoneView;

/**
 * Binding for the fragment_enter_phone layout: phone entry to join the loyalty programme.
 */
public abstract class FragmentEnterPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button bBack;
    @NonNull
    public final InputPhoneView inputPhone;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvNext;

    protected FragmentEnterPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button bBack, InputPhoneView inputPhone, LinearLayout llRoot, TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBack = bBack;
        this.inputPhone = inputPhone;
        this.llRoot = llRoot;
        this.tvNext = tvNext;
    }

    @NonNull
    public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEnterPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_enter_phone, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEnterPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_enter_phone, root, attachToRoot, bindingComponent);
    }

    public static FragmentEnterPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEnterPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEnterPhoneBinding) bind(bindingComponent, view, R.layout.fragment_enter_phone);
    }
}
