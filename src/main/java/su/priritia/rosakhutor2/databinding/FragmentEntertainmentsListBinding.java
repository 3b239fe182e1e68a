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
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the fragment_entertainments_list layout: one entertainments list (events, actions, closest, all) with calendar and filter.
 */
public abstract class FragmentEntertainmentsListBinding extends ViewDataBinding {
    @NonNull
    public final Button btBack;
    @NonNull
    public final Button btCalendar;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvTitle;

    protected FragmentEntertainmentsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btBack, Button btCalendar, ImageView ivFilter, RecyclerView rvItems, SwipeRefreshLayout swipeRefreshLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btCalendar = btCalendar;
        this.ivFilter = ivFilter;
        this.rvItems = rvItems;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentEntertainmentsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEntertainmentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEntertainmentsListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_entertainments_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentEntertainmentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEntertainmentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEntertainmentsListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_entertainments_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentEntertainmentsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEntertainmentsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEntertainmentsListBinding) bind(bindingComponent, view, R.layout.fragment_entertainments_list);
    }
}
