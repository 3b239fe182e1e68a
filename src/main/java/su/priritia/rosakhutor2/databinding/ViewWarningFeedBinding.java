/*
 * Holds direct references to the image view and text view of the view_warning_feed layout, and
 * offers static ways to get a binding for that layout. Each inflate overload ends in
 * DataBindingUtil.inflate with the layout id. Each bind overload ends in ViewDataBinding.bind with
 * the same id. Overloads without a DataBindingComponent pass the default one from DataBindingUtil.
 * A concrete subclass finds the views and passes them to the protected constructor, so both public
 * fields are set once and never change.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewWarningFeedBinding extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so callers can read it right after inflate or
     * bind.
     */
    @NonNull
    public final AppCompatImageView ivWarning;

    @NonNull
    public final AppCompatTextView tvWarning;

    /**
     * localFieldCount is the number of observable fields the base class tracks; the subclass for
     * this layout passes 0.
     */
    protected ViewWarningFeedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageView ivWarning, AppCompatTextView tvWarning) {
        super(bindingComponent, root, localFieldCount);
        this.ivWarning = ivWarning;
        this.tvWarning = tvWarning;
    }

    @NonNull
    public static ViewWarningFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static ViewWarningFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast narrows the library's generic result. With attachToRoot false, a non-null root
        // only supplies layout parameters and the view is not added to it.
        return (ViewWarningFeedBinding) android.databinding.DataBindingUtil.<ViewWarningFeedBinding>inflate(inflater
                , su.priritia.rosakhutor2.R.layout.view_warning_feed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewWarningFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWarningFeedBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false gives a detached view that takes no layout parameters from any
        // parent.
        return (ViewWarningFeedBinding) android.databinding.DataBindingUtil.<ViewWarningFeedBinding>inflate(inflater
                , su.priritia.rosakhutor2.R.layout.view_warning_feed, null, false, bindingComponent);
    }

    public static ViewWarningFeedBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to build, so the view should have been
     * inflated from view_warning_feed.
     */
    public static ViewWarningFeedBinding bind(@NonNull View view
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewWarningFeedBinding) bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.view_warning_feed);
    }
}
