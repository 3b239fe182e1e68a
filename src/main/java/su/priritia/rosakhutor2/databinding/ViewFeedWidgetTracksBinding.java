/*
 * Gives typed access to two views of the view_feed_widget_tracks layout: the TextView tvInfo and
 * viewClickable, which is held only as a plain View. Callers either inflate the layout with an
 * inflate overload or wrap an existing tree with bind. Both routes cast a binding from
 * DataBindingUtil or ViewDataBinding to this abstract type, so a subclass does the view lookup.
 * The shorter overloads add DataBindingUtil.getDefaultComponent() and forward to the full forms.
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
 * Binding for the view_feed_widget_tracks layout: its views looked up by id.
 */
public abstract class ViewFeedWidgetTracksBinding extends ViewDataBinding {
    /**
     * Both fields are final and set only in the constructor.
     */
    @NonNull
    public final TextView tvInfo;
    /**
     * Typed as View, so only View methods are available here without a cast.
     */
    @NonNull
    public final View viewClickable;

    /**
     * The parameter order is tvInfo first, then viewClickable, and a subclass must match it.
     */
    protected ViewFeedWidgetTracksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvInfo, View viewClickable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
        this.viewClickable = viewClickable;
    }

    @NonNull
    public static ViewFeedWidgetTracksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedWidgetTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns the tree without a parent, because the parent is null and attachToRoot is false.
        return (ViewFeedWidgetTracksBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_widget_tracks, null, false, bindingComponent);
    }

    @NonNull
    public static ViewFeedWidgetTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedWidgetTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Setting attachToRoot to true puts the tree under root.
        return (ViewFeedWidgetTracksBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_widget_tracks, root, attachToRoot, bindingComponent);
    }

    public static ViewFeedWidgetTracksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedWidgetTracksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout id to the static ViewDataBinding.bind and casts what comes back.
        return (ViewFeedWidgetTracksBinding) bind(bindingComponent, view, R.layout.view_feed_widget_tracks);
    }
}
