/*
 * Abstract typed holder for the view_sos_on_the_way layout. It exposes a close button of the app's
 * own Button type, an image and two text views, which the subclass fills once. All inflate
 * overloads end in DataBindingUtil.inflate with this layout id, and the bind overloads wrap an
 * existing view. Each supplies the default component when none is given, so the layout id alone
 * chooses the concrete binding that comes back.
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
 * Binding for the view_sos_on_the_way layout: the sheet shown while rescuers are on their way.
 */
public abstract class ViewSosOnTheWayBinding extends ViewDataBinding {
    /**
     * This is su.priritia.rosakhutor2.view.Button, not android.widget.Button, as the import shows.
     */
    @NonNull
    public final Button bClose;
    @NonNull
    public final ImageView ivHowTo;
    @NonNull
    public final TextView tvCancelSos;
    @NonNull
    public final TextView tvSosCall;

    protected ViewSosOnTheWayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button bClose, ImageView ivHowTo, TextView tvCancelSos, TextView tvSosCall) {
        // The base class stores the root and component. The fields below are set afterwards and
        // are final, so they cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.bClose = bClose;
        this.ivHowTo = ivHowTo;
        this.tvCancelSos = tvCancelSos;
        this.tvSosCall = tvSosCall;
    }

    @NonNull
    public static ViewSosOnTheWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSosOnTheWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is inflated detached; the caller must add it to a parent for it to appear.
        return (ViewSosOnTheWayBinding) DataBindingUtil.inflate(inflater, R.layout.view_sos_on_the_way, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSosOnTheWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSosOnTheWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSosOnTheWayBinding) DataBindingUtil.inflate(inflater, R.layout.view_sos_on_the_way, root, attachToRoot, bindingComponent);
    }

    public static ViewSosOnTheWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSosOnTheWayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root of a view_sos_on_the_way tree that is already inflated.
        return (ViewSosOnTheWayBinding) bind(bindingComponent, view, R.layout.view_sos_on_the_way);
    }
}
