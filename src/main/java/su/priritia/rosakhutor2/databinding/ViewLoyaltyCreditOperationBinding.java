/*
 * Exposes the six views of the view_loyalty_credit_operation row as final fields: an image inside
 * a FrameLayout named vgImage, plus name, date, scores and status texts. Its static factories
 * inflate the layout or bind an existing view through DataBindingUtil or ViewDataBinding, always
 * with R.layout.view_loyalty_credit_operation, and cast the result. Callers without a component
 * get the default one.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_loyalty_credit_operation layout: a loyalty operation row: place image, name, date, scores and status.
 */
public abstract class ViewLoyaltyCreditOperationBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the subclass lookup.
     */
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScores;
    @NonNull
    public final TextView tvStatus;
    /**
     * vgImage is a FrameLayout, kept separate from ivImage, so the container and the image can be
     * handled independently.
     */
    @NonNull
    public final FrameLayout vgImage;

    /**
     * Parameters are in alphabetical order (ivImage, tvDate, tvName, tvScores, tvStatus, vgImage);
     * subclasses must pass views in this order, whatever their slot numbers.
     */
    protected ViewLoyaltyCreditOperationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvDate, TextView tvName, TextView tvScores, TextView tvStatus, FrameLayout vgImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvScores = tvScores;
        this.tvStatus = tvStatus;
        this.vgImage = vgImage;
    }

    @NonNull
    public static ViewLoyaltyCreditOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyCreditOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: no parent, so layout params are set only once the caller attaches
        // the view.
        return (ViewLoyaltyCreditOperationBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_credit_operation, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLoyaltyCreditOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyCreditOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false only lends layout params; if attachToRoot is
        // true, the row is added to root as well.
        return (ViewLoyaltyCreditOperationBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_credit_operation, root, attachToRoot, bindingComponent);
    }

    public static ViewLoyaltyCreditOperationBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoyaltyCreditOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects a view inflated from view_loyalty_credit_operation.
        return (ViewLoyaltyCreditOperationBinding) bind(bindingComponent, view, R.layout.view_loyalty_credit_operation);
    }
}
