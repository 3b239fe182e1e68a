/*
 * Gives typed, non-null access to the twenty-eight views of the fragment_feed layout, together
 * with static factories that inflate or bind it through the Android data binding library. The
 * constructor fills the fields once from arguments supplied by the library-created subclass, and
 * the factories return that subclass cast to this type. Overloads without a DataBindingComponent
 * pass the library's default component to the overloads that take one. The binding holds view
 * references only, because the layout declares no variables.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.CustomHorizontalScrollView;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;
import su.priritia.rosakhutor2.view.feed.FeedMapFiltersView;
import su.priritia.rosakhutor2.view.feed.FeedVacationPlanView;
import su.priritia.rosakhutor2.view.feed.FeedWidgetLiftsView;
import su.priritia.rosakhutor2.view.feed.FeedWidgetTracksView;
import su.priritia.rosakhutor2.view.feed.FeedWidgetWeatherView;
import su.priritia.rosakhutor2.view.mapobjects.gallery.CustomRecyclerView;
import su.priritia.rosakhutor2.view.stories.StoryWarningView;

public abstract class FragmentFeedBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Typed as the project's Button class, as is btSearch, not the platform widget, so code using
     * these fields can call that class's members directly.
     */
    @NonNull
    public final Button btSOS;
    @NonNull
    public final Button btSearch;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Root of the inflated layout: the subclass fills it from slot 0 of its mapped views, not from
     * an id entry.
     */
    @NonNull
    public final DraggableCoordinatorLayout draggableCoordinatorLayout;
    @NonNull
    public final FeedWidgetLiftsView feedWidgetLiftsView;
    @NonNull
    public final FeedWidgetTracksView feedWidgetTracksView;
    @NonNull
    public final FeedWidgetWeatherView feedWidgetWeatherView;
    @NonNull
    public final CustomHorizontalScrollView horizontalScrollView;
    @NonNull
    public final ImageView ivDraggableArrow;
    @NonNull
    public final LinearLayout llStories;
    @NonNull
    public final FeedMapFiltersView mapFiltersView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Typed as the project's CustomRecyclerView, like rvEvents, while rvClosestPlaces and
     * rvWebcams are the plain support RecyclerView. The subclass casts the mapped view to the
     * field's type, so the layout element must be of that class or construction fails with a
     * ClassCastException.
     */
    @NonNull
    public final CustomRecyclerView rvActions;
    @NonNull
    public final RecyclerView rvClosestPlaces;
    @NonNull
    public final CustomRecyclerView rvEvents;
    @NonNull
    public final RecyclerView rvWebcams;
    @NonNull
    public final StoryWarningView storyWarningView;
    /**
     * Here the simple name Toolbar is the support library class. In FragmentFaqItemBinding the
     * same simple name refers to the project's toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvActionsTitle;
    @NonNull
    public final AppCompatTextView tvClosestPlacesNote;
    @NonNull
    public final AppCompatTextView tvClosestPlacesOpenSettings;
    @NonNull
    public final AppCompatTextView tvClosestPlacesTitle;
    @NonNull
    public final TextView tvEventsTitle;
    @NonNull
    public final AppCompatTextView tvVacationPlan;
    @NonNull
    public final TextView tvWebcamsTitle;
    @NonNull
    public final FeedVacationPlanView vacationPlan;
    @NonNull
    public final LinearLayout vgFeedBack;
    /**
     * The subclass must pass the views in this exact order. Each argument is cast from its own
     * slot, so swapping two parameters of the same type, such as the three adjacent
     * AppCompatTextView ones, would compile but wire the wrong views. localFieldCount goes to the
     * base class as the number of observed fields.
     */
    protected FragmentFeedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout, Button btSOS, Button btSearch, CollapsingToolbarLayout collapsingToolbarLayout
        , DraggableCoordinatorLayout draggableCoordinatorLayout, FeedWidgetLiftsView feedWidgetLiftsView
        , FeedWidgetTracksView feedWidgetTracksView, FeedWidgetWeatherView feedWidgetWeatherView
        , CustomHorizontalScrollView horizontalScrollView, ImageView ivDraggableArrow
        , LinearLayout llStories, FeedMapFiltersView mapFiltersView, NestedScrollView nestedScrollView
        , CustomRecyclerView rvActions, RecyclerView rvClosestPlaces
        , CustomRecyclerView rvEvents, RecyclerView rvWebcams, StoryWarningView storyWarningView
        , Toolbar toolbar, TextView tvActionsTitle, AppCompatTextView tvClosestPlacesNote
        , AppCompatTextView tvClosestPlacesOpenSettings, AppCompatTextView tvClosestPlacesTitle
        , TextView tvEventsTitle, AppCompatTextView tvVacationPlan, TextView tvWebcamsTitle
        , FeedVacationPlanView vacationPlan, LinearLayout vgFeedBack) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btSOS = btSOS;
        this.btSearch = btSearch;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.draggableCoordinatorLayout = draggableCoordinatorLayout;
        this.feedWidgetLiftsView = feedWidgetLiftsView;
        this.feedWidgetTracksView = feedWidgetTracksView;
        this.feedWidgetWeatherView = feedWidgetWeatherView;
        this.horizontalScrollView = horizontalScrollView;
        this.ivDraggableArrow = ivDraggableArrow;
        this.llStories = llStories;
        this.mapFiltersView = mapFiltersView;
        this.nestedScrollView = nestedScrollView;
        this.rvActions = rvActions;
        this.rvClosestPlaces = rvClosestPlaces;
        this.rvEvents = rvEvents;
        this.rvWebcams = rvWebcams;
        this.storyWarningView = storyWarningView;
        this.toolbar = toolbar;
        this.tvActionsTitle = tvActionsTitle;
        this.tvClosestPlacesNote = tvClosestPlacesNote;
        this.tvClosestPlacesOpenSettings = tvClosestPlacesOpenSettings;
        this.tvClosestPlacesTitle = tvClosestPlacesTitle;
        this.tvEventsTitle = tvEventsTitle;
        this.tvVacationPlan = tvVacationPlan;
        this.tvWebcamsTitle = tvWebcamsTitle;
        this.vacationPlan = vacationPlan;
        this.vgFeedBack = vgFeedBack;
    }
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFeedBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_feed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent means LayoutInflater ignores the layout attributes on the inflated root
        // view, so whoever later adds it to a container supplies its layout parameters.
        return (FragmentFeedBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_feed, null, false, bindingComponent);
    }
    public static FragmentFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of a fragment_feed hierarchy. The layout id
        // lets the library choose the matching binding class for it.
        return (FragmentFeedBinding)bind(bindingComponent, view, R.layout.fragment_feed);
    }
}
