/*
 * Gives typed access to the view_send_feedback_non_auth layout. It exposes four final fields: a
 * close button, an email input, a phone input and a send label, all filled once by the
 * implementation's constructor. Static inflate and bind overloads pass this layout's id to the
 * data binding library and cast the returned binding to this type. Overloads without a
 * DataBindingComponent supply DataBindingUtil.getDefaultComponent() and delegate to the longer
 * forms. The phone input and close button are the project's own view classes, so the layout must
 * declare exactly those types.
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
import android.widget.EditText;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.authreg.InputPhoneView;

/**
 * Binding for the view_send_feedback_non_auth layout: contacts bottom sheet for non-authorized feedback.
 */
public abstract class ViewSendFeedbackNonAuthBinding extends ViewDataBinding {
    /**
     * The type is the project's Button class, not the platform widget, so a cast to anything else
     * fails.
     */
    @NonNull
    public final Button btClose;
    @NonNull
    public final EditText etEmail;
    /**
     * The type is the project's InputPhoneView. Reading the phone number goes through that class's
     * own API, which is not part of this binding.
     */
    @NonNull
    public final InputPhoneView inputPhone;
    /**
     * Declared as a TextView, so any click handling for sending has to be attached by the caller.
     */
    @NonNull
    public final TextView tvSend;

    /**
     * Arguments follow the field-name order (btClose, etEmail, inputPhone, tvSend), and the
     * implementation must pass its looked-up views in that same order.
     */
    protected ViewSendFeedbackNonAuthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btClose, EditText etEmail, InputPhoneView inputPhone, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.etEmail = etEmail;
        this.inputPhone = inputPhone;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ViewSendFeedbackNonAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSendFeedbackNonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached root for the caller to show, for example
        // inside a sheet or dialog.
        return (ViewSendFeedbackNonAuthBinding) DataBindingUtil.inflate(inflater, R.layout.view_send_feedback_non_auth, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSendFeedbackNonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSendFeedbackNonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the library picks the implementation registered for this layout
        // id.
        return (ViewSendFeedbackNonAuthBinding) DataBindingUtil.inflate(inflater, R.layout.view_send_feedback_non_auth, root, attachToRoot, bindingComponent);
    }

    public static ViewSendFeedbackNonAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSendFeedbackNonAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only when view is the root of a view_send_feedback_non_auth layout.
        return (ViewSendFeedbackNonAuthBinding) bind(bindingComponent, view, R.layout.view_send_feedback_non_auth);
    }
}
