/*
 * Gives typed access to two views of the view_feed_story layout: the root FrameLayout, frameRoot,
 * and the image inside it, ivStoryItem. An instance comes either from inflating the layout with
 * the inflate overloads or from wrapping an existing tree with bind. Both go through
 * DataBindingUtil or ViewDataBinding and cast the result, leaving view lookup to a subclass. The
 * overloads that take no DataBindingComponent use DataBindingUtil.getDefaultComponent() and
 * delegate.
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

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_feed_story layout: its views looked up by id.
 */
public abstract class ViewFeedStoryBinding extends ViewDataBinding {
    /**
     * Here the root view itself is exposed as a field, so callers get the outer container
     * directly.
     */
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final ImageView ivStoryItem;

    /**
     * Both views are stored once and stay fixed; a subclass passes 0 for _localFieldCount, meaning
     * no observed fields.
     */
    protected ViewFeedStoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout frameRoot, ImageView ivStoryItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.ivStoryItem = ivStoryItem;
    }

    @NonNull
    public static ViewFeedStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached tree, because the parent is null and attachToRoot is false.
        return (ViewFeedStoryBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_story, null, false, bindingComponent);
    }

    @NonNull
    public static ViewFeedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot true adds the new tree under root.
        return (ViewFeedStoryBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_story, root, attachToRoot, bindingComponent);
    }

    public static ViewFeedStoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedStoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the static ViewDataBinding.bind with this layout id and casts what it returns.
        return (ViewFeedStoryBinding) bind(bindingComponent, view, R.layout.view_feed_story);
    }
}
