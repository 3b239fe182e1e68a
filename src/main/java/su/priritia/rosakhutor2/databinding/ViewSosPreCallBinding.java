/*
 * Gives typed access to the view_sos_pre_call layout: a close button, a phone input view and two
 * text views held as final public fields. Every inflate and bind overload ends in a
 * DataBindingUtil call for R.layout.view_sos_pre_call and casts the result to this type. The
 * overloads without a DataBindingComponent pass the default component instead. The concrete
 * instance is ViewSosPreCallBindingImpl, which supplies the views it looks up in the layout.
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
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.authreg.InputPhoneView;

/**
 * Binding for the view_sos_pre_call layout: the SOS sheet: phone to call back and the call buttons.
 */
public abstract class ViewSosPreCallBinding extends ViewDataBinding {
    @NonNull
    public final Button bClose;
    @NonNull
    public final InputPhoneView inputPhone;
    @NonNull
    public final TextView tvCallSos;
    @NonNull
    public final TextView tvSosNumber;

    /**
     * Fields are set once here and never reassigned; _localFieldCount is the number of observed
     * fields the base class tracks, and the subclass passes 0.
     */
    protected ViewSosPreCallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button bClose, InputPhoneView inputPhone, TextView tvCallSos, TextView tvSosNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bClose = bClose;
        this.inputPhone = inputPhone;
        this.tvCallSos = tvCallSos;
        this.tvSosNumber = tvSosNumber;
    }

    @NonNull
    public static ViewSosPreCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's layout params are not resolved against a container and the view
     * is not attached; the caller adds it itself.
     */
    @NonNull
    public static ViewSosPreCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSosPreCallBinding) DataBindingUtil.inflate(inflater, R.layout.view_sos_pre_call, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSosPreCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; the returned binding still points
     * at the layout's own root view.
     */
    @NonNull
    public static ViewSosPreCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSosPreCallBinding) DataBindingUtil.inflate(inflater, R.layout.view_sos_pre_call, root, attachToRoot, bindingComponent);
    }

    public static ViewSosPreCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view_sos_pre_call tree; the cast holds only if the view really is
     * that layout's root.
     */
    public static ViewSosPreCallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSosPreCallBinding) bind(bindingComponent, view, R.layout.view_sos_pre_call);
    }
}
