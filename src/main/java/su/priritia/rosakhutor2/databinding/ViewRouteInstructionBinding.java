/*
 * Exposes the views of the route instruction layout as public final fields: a close button of the
 * app's own Button class, a title and a description text, a LinearLayout for the instruction rows
 * and a NestedScrollView. The static inflate overloads pass R.layout.view_route_instruction to
 * DataBindingUtil and cast the result, and bind wraps a view already inflated from that layout.
 * Overloads without a DataBindingComponent supply the default one and delegate, so each path ends
 * in a call that names the layout id.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the view_route_instruction layout: a route's title and total time, a close button and its step rows.
 */
public abstract class ViewRouteInstructionBinding extends ViewDataBinding {
    @NonNull
    public final Button btClose;
    @NonNull
    public final LinearLayout llInstructions;
    @NonNull
    public final NestedScrollView nsvInstructions;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical order of field name; a subclass must match it, since
     * tvDescription and tvTitle share a type and a swap would still compile.
     */
    protected ViewRouteInstructionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btClose, LinearLayout llInstructions, NestedScrollView nsvInstructions, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.llInstructions = llInstructions;
        this.nsvInstructions = nsvInstructions;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewRouteInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRouteInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned detached, and its XML
        // layout_ parameters are not applied until it is added to a parent.
        return (ViewRouteInstructionBinding) DataBindingUtil.inflate(inflater, R.layout.view_route_instruction, null, false, bindingComponent);
    }

    @NonNull
    public static ViewRouteInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRouteInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRouteInstructionBinding) DataBindingUtil.inflate(inflater, R.layout.view_route_instruction, root, attachToRoot, bindingComponent);
    }

    public static ViewRouteInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRouteInstructionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRouteInstructionBinding) bind(bindingComponent, view, R.layout.view_route_instruction);
    }
}
