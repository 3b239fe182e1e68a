/*
 * Abstract view binding for the fragment_auth layout, holding non-null references to its back
 * button, email field, root LinearLayout, and the next and not-now text views. The static inflate
 * overloads inflate that layout through DataBindingUtil and cast the result to this type. Where
 * the caller omits them, they fill in the default binding component, or a null parent with
 * attachToRoot false. bind instead wraps a view that was already inflated from the same layout.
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

public abstract class FragmentAuthBinding extends ViewDataBinding {
    /**
     * Button here is the app's own su.priritia.rosakhutor2.view.Button, not android.widget.Button.
     */
    @NonNull
    public final Button bBack;
    @NonNull
    public final AppCompatEditText etEmail;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final AppCompatTextView tvNext;
    @NonNull
    public final AppCompatTextView tvNotNow;

    /**
     * Stores each view once; because the fields are final, these references stay fixed for the
     * binding's life.
     */
    protected FragmentAuthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button bBack, AppCompatEditText etEmail, LinearLayout llRoot
        , AppCompatTextView tvNext, AppCompatTextView tvNotNow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBack = bBack;
        this.etEmail = etEmail;
        this.llRoot = llRoot;
        this.tvNext = tvNext;
        this.tvNotNow = tvNotNow;
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAuthBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_auth, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated views are added to root, and the binding is made for
     * the newly added layout rather than for root itself.
     */
    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAuthBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_auth, root, attachToRoot, bindingComponent);
    }

    public static FragmentAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAuthBinding) bind(bindingComponent, view, R.layout.fragment_auth);
    }
}
