/*
 * Exposes the four id-bearing views of the view_input_phone layout as final fields, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in a DataBindingUtil or ViewDataBinding call, which builds the concrete
 * binding and casts it to this type. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The field references are set once in the constructor and
 * never change.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_input_phone layout: country (flag + code) and the phone number field.
 */
public abstract class ViewInputPhoneBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etPhoneNumber;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final LinearLayout llCountry;
    @NonNull
    public final TextView tvSelectedCountry;

    /**
     * _localFieldCount is the number of observed fields, and the subclass passes 0. The view
     * arguments must come in this order (alphabetical by name), which differs from the order of
     * their slots in the layout.
     */
    protected ViewInputPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etPhoneNumber, ImageView ivFlag, LinearLayout llCountry, TextView tvSelectedCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhoneNumber = etPhoneNumber;
        this.ivFlag = ivFlag;
        this.llCountry = llCountry;
        this.tvSelectedCountry = tvSelectedCountry;
    }

    @NonNull
    public static ViewInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, so the result is the same as calling the
        // two-argument form with that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewInputPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is inflated detached and gets no
        // layout params from a parent; the caller must add getRoot() to a parent itself.
        return (ViewInputPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.view_input_phone, null, false, bindingComponent);
    }

    @NonNull
    public static ViewInputPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root only supplies the layout params
        // and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewInputPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewInputPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.view_input_phone, root, attachToRoot, bindingComponent);
    }

    /**
     * For a view already inflated from view_input_phone, for example one included in a larger
     * screen.
     */
    public static ViewInputPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewInputPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id; the cast holds only when the view
        // really comes from view_input_phone.
        return (ViewInputPhoneBinding) bind(bindingComponent, view, R.layout.view_input_phone);
    }
}
