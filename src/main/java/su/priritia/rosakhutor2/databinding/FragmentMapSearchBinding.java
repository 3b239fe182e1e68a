/*
 * Base binding for the map search screen, giving typed access to the search field and the results
 * list. The static inflate and bind methods produce the concrete binding for fragment_map_search
 * and return it as this type. Overloads without a component pass DataBindingUtil's default one, so
 * every path ends in the four-argument inflate or the two-argument bind.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.SearchFieldView;

/**
 * Binding for the fragment_map_search layout: search field and results.
 */
public abstract class FragmentMapSearchBinding extends ViewDataBinding {
    /**
     * Only the reference is held here; this binding sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final SearchFieldView searchFieldView;

    /**
     * Both views are required, and the subclass passes 0 observed fields.
     */
    protected FragmentMapSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItems, SearchFieldView searchFieldView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
        this.searchFieldView = searchFieldView;
    }

    @NonNull
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller must attach the root view itself.
        return (FragmentMapSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_map_search, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the layout is added to root. Otherwise root, if given, only
        // supplies layout params.
        return (FragmentMapSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_map_search, root, attachToRoot, bindingComponent);
    }

    public static FragmentMapSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMapSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_map_search. The cast relies on that layout
        // being bound to this class.
        return (FragmentMapSearchBinding) bind(bindingComponent, view, R.layout.fragment_map_search);
    }
}
