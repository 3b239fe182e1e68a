package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the fragment_entertainments layout: the entertainments section: events, actions, closest places, restaurants and all entertainments.
 */
public abstract class FragmentEntertainmentsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView rvActions;
    @NonNull
    public final RecyclerView rvClosestEntertainments;
    @NonNull
    public final RecyclerView rvEntertainments;
    @NonNull
    public final RecyclerView rvEvents;
    @NonNull
    public final RecyclerView rvRestaurants;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvActionsTitle;
    @NonNull
    public final TextView tvAllEntertainments;
    @NonNull
    public final TextView tvClosestEntertainmentsTitle;
    @NonNull
    public final TextView tvEntertainmentsTitle;
    @NonNull
    public final TextView tvEventsTitle;
    @NonNull
    public final TextView tvRestaurantsTitle;

    protected FragmentEntertainmentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivSearch, RecyclerView rvActions, RecyclerView rvClosestEntertainments, RecyclerView rvEntertainments, RecyclerView rvEvents, RecyclerView rvRestaurants, SwipeRefreshLayout swipeRefreshLayout, TextView tvActionsTitle, TextView tvAllEntertainments, TextView tvClosestEntertainmentsTitle, TextView tvEntertainmentsTitle, TextView tvEventsTitle, TextView tvRestaurantsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.rvActions = rvActions;
        this.rvClosestEntertainments = rvClosestEntertainments;
        this.rvEntertainments = rvEntertainments;
        this.rvEvents = rvEvents;
        this.rvRestaurants = rvRestaurants;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvActionsTitle = tvActionsTitle;
        this.tvAllEntertainments = tvAllEntertainments;
        this.tvClosestEntertainmentsTitle = tvClosestEntertainmentsTitle;
        this.tvEntertainmentsTitle = tvEntertainmentsTitle;
        this.tvEventsTitle = tvEventsTitle;
        this.tvRestaurantsTitle = tvRestaurantsTitle;
    }

    @NonNull
    public static FragmentEntertainmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEntertainmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEntertainmentsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_entertainments, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentEntertainmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEntertainmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEntertainmentsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_entertainments, root, attachToRoot, bindingComponent);
    }

    public static FragmentEntertainmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEntertainmentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEntertainmentsBinding) bind(bindingComponent, view, R.layout.fragment_entertainments);
    }
}
