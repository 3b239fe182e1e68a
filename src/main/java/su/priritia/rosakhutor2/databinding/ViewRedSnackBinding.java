/*
 * Gives typed handles to the root and two text views of view_red_snack and the static entry points
 * that produce them. The inflate overloads all reach DataBindingUtil.inflate with
 * R.layout.view_red_snack. The bind overloads attach to a view already inflated from that layout.
 * Any overload without a component uses DataBindingUtil.getDefaultComponent(). The subclass fills
 * the fields once through the protected constructor, and they never change afterwards.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_red_snack layout: its views looked up by id.
 */
public abstract class ViewRedSnackBinding extends ViewDataBinding {
    /**
     * This is the layout's top view itself, passed in from slot 0 by the subclass, not a child
     * inside it.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvSnackButton;
    @NonNull
    public final TextView tvSnackTitle;

    /**
     * Parameter order is alphabetical by field name: root, then button text, then title text. Both
     * text views share a type, so a swap would still compile.
     */
    protected ViewRedSnackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, TextView tvSnackButton, TextView tvSnackTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvSnackButton = tvSnackButton;
        this.tvSnackTitle = tvSnackTitle;
    }

    @NonNull
    public static ViewRedSnackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRedSnackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach: the returned tree stands alone until the caller adds it
        // somewhere.
        return (ViewRedSnackBinding) DataBindingUtil.inflate(inflater, R.layout.view_red_snack, null, false, bindingComponent);
    }

    @NonNull
    public static ViewRedSnackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRedSnackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root immediately, and root's layout params then apply
        // to llRoot.
        return (ViewRedSnackBinding) DataBindingUtil.inflate(inflater, R.layout.view_red_snack, root, attachToRoot, bindingComponent);
    }

    public static ViewRedSnackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRedSnackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses the binding already stored on the view if there is one, otherwise builds it for
        // view_red_snack.
        return (ViewRedSnackBinding) bind(bindingComponent, view, R.layout.view_red_snack);
    }
}
