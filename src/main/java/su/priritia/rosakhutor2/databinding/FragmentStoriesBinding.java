/*
 * Gives typed access to the story player layout's content frame and its StoryControlLayer, and
 * supplies static factories that produce the binding either by inflating fragment_stories or by
 * wrapping a tree already inflated from it. Every overload converges on DataBindingUtil.inflate or
 * ViewDataBinding.bind with that layout id. The returned object is cast to this abstract type, so
 * both views are reached only through its two final fields.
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

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.stories.StoryControlLayer;

/**
 * Binding for the fragment_stories layout: the story player and its controls.
 */
public abstract class FragmentStoriesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final StoryControlLayer storyControl;

    /**
     * The subclass supplies both views after its lookup, and they never change afterwards.
     * _localFieldCount sizes the base class's set of observed fields.
     */
    protected FragmentStoriesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContent, StoryControlLayer storyControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
        this.storyControl = storyControl;
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is returned detached and carries no
        // parent-derived layout params.
        return (FragmentStoriesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_stories, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. When it is given and attachToRoot is false, it only supplies layout
        // params.
        return (FragmentStoriesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_stories, root, attachToRoot, bindingComponent);
    }

    public static FragmentStoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view tree inflated from fragment_stories.
        return (FragmentStoriesBinding) bind(bindingComponent, view, R.layout.fragment_stories);
    }
}
