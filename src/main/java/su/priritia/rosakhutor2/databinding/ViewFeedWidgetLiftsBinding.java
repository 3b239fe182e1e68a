/*
 * Gives typed access to the single TextView, tvInfo, of the view_feed_widget_lifts layout.
 * Instances come from the inflate overloads, which create the tree, or from bind, which wraps an
 * existing one. Either way, DataBindingUtil or ViewDataBinding produces the binding and it is cast
 * to this abstract type, so a subclass supplies the lookup. The overloads that omit the
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for the view_feed_widget_lifts layout: its views looked up by id.
 */
public abstract class ViewFeedWidgetLiftsBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and final afterwards.
     */
    @NonNull
    public final TextView tvInfo;

    /**
     * A subclass passes 0 for _localFieldCount, since nothing is observed.
     */
    protected ViewFeedWidgetLiftsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static ViewFeedWidgetLiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedWidgetLiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the tree comes back detached.
        return (ViewFeedWidgetLiftsBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_widget_lifts, null, false, bindingComponent);
    }

    @NonNull
    public static ViewFeedWidgetLiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedWidgetLiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A true attachToRoot attaches the new tree under root.
        return (ViewFeedWidgetLiftsBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_widget_lifts, root, attachToRoot, bindingComponent);
    }

    public static ViewFeedWidgetLiftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedWidgetLiftsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the static ViewDataBinding.bind with this layout id and casts the result.
        return (ViewFeedWidgetLiftsBinding) bind(bindingComponent, view, R.layout.view_feed_widget_lifts);
    }
}
