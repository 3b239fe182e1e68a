/*
 * Exposes the views of the view_loyalty_credit_operation_info layout: a close control, an image,
 * and name, date, main-info and description texts. It also offers static factories that inflate
 * that layout or bind a view already inflated from it. Every factory passes
 * R.layout.view_loyalty_credit_operation_info to DataBindingUtil or ViewDataBinding and casts the
 * result, and the overloads without a component use the default one.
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
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the view_loyalty_credit_operation_info layout: details of one loyalty operation.
 */
public abstract class ViewLoyaltyCreditOperationInfoBinding extends ViewDataBinding {
    /**
     * Typed as su.priritia.rosakhutor2.view.Button from this project, not android.widget.Button,
     * so code that reads this field gets that class's API.
     */
    @NonNull
    public final Button btClose;
    /**
     * Final reference, set only in the constructor.
     */
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDescription;
    /**
     * Final reference to the layout's tvMainInfo view, set once with the others.
     */
    @NonNull
    public final TextView tvMainInfo;
    @NonNull
    public final TextView tvName;

    /**
     * The arguments come in alphabetical order (btClose, ivImage, tvDate, tvDescription,
     * tvMainInfo, tvName), and a subclass must supply its views in this sequence.
     */
    protected ViewLoyaltyCreditOperationInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btClose, ImageView ivImage, TextView tvDate, TextView tvDescription, TextView tvMainInfo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.ivImage = ivImage;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvMainInfo = tvMainInfo;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewLoyaltyCreditOperationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with DataBindingUtil's default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyCreditOperationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is detached and has no parent layout params
        // until added somewhere, for example to a dialog.
        return (ViewLoyaltyCreditOperationInfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_credit_operation_info, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLoyaltyCreditOperationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyCreditOperationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root during inflation; with false, root only
        // provides layout params.
        return (ViewLoyaltyCreditOperationInfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_credit_operation_info, root, attachToRoot, bindingComponent);
    }

    public static ViewLoyaltyCreditOperationInfoBinding bind(@NonNull View view) {
        // Default-component shortcut for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoyaltyCreditOperationInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id; the cast assumes the view comes
        // from view_loyalty_credit_operation_info.
        return (ViewLoyaltyCreditOperationInfoBinding) bind(bindingComponent, view, R.layout.view_loyalty_credit_operation_info);
    }
}
