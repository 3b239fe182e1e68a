/*
 * Gives typed access to the ten views of the fragment_sms_code layout and builds this binding by
 * inflating that layout or wrapping an inflated view. The views are a back button, the code entry
 * widgets, text views for the title, description, invalid-code message, resend link, resend timer
 * and next action, plus the root LinearLayout. Each overload without a DataBindingComponent
 * fetches DataBindingUtil's default component and forwards to its counterpart. Those counterparts
 * call DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_sms_code. A subclass
 * supplies the located views through the protected constructor, which sets the final fields once.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import su.priritia.rosakhutor2.view.authreg.CodeView;

public abstract class FragmentSmsCodeBinding extends ViewDataBinding {
    /**
     * This is the app's own Button class from su.priritia.rosakhutor2.view, not
     * android.widget.Button. Code that imports the platform Button will not match this field type.
     */
    @NonNull
    public final Button bBack;
    @NonNull
    public final CodeView codeView;
    /**
     * An EditText and a CodeView are both kept. Each is exposed separately, and this class does
     * not link them.
     */
    @NonNull
    public final AppCompatEditText etInputPassword;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvInvalidCode;
    @NonNull
    public final AppCompatTextView tvNext;
    @NonNull
    public final AppCompatTextView tvResend;
    @NonNull
    public final AppCompatTextView tvResendTimer;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * The ten views must be passed in this order, which matches the fields. Mixing up two views of
     * the same type, such as the AppCompatTextViews, would compile but bind the wrong widget.
     */
    protected FragmentSmsCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     Button bBack, CodeView codeView, AppCompatEditText etInputPassword,
                                     LinearLayout llRoot, AppCompatTextView tvDescription,
                                     AppCompatTextView tvInvalidCode, AppCompatTextView tvNext,
                                     AppCompatTextView tvResend, AppCompatTextView tvResendTimer,
                                     AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBack = bBack;
        this.codeView = codeView;
        this.etInputPassword = etInputPassword;
        this.llRoot = llRoot;
        this.tvDescription = tvDescription;
        this.tvInvalidCode = tvInvalidCode;
        this.tvNext = tvNext;
        this.tvResend = tvResend;
        this.tvResendTimer = tvResendTimer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default binding component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root. Otherwise root just
        // provides layout parameters. The result is cast to this abstract type.
        return DataBindingUtil.<FragmentSmsCodeBinding>inflate(inflater, R.layout.fragment_sms_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the detached inflate below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // With no parent and false, the view is neither attached nor given parent layout
        // parameters. The caller must add getRoot() itself.
        return DataBindingUtil.<FragmentSmsCodeBinding>inflate(inflater, R.layout.fragment_sms_code, null, false, bindingComponent);
    }

    public static FragmentSmsCodeBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmsCodeBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Works only for a view that was inflated from fragment_sms_code, because the lookup and
        // the cast depend on that layout id.
        return (FragmentSmsCodeBinding)bind(bindingComponent, view, R.layout.fragment_sms_code);
    }
}
