/*
 * Drives a pull-to-refresh layout for the entertainments list and tells the screen when to redraw.
 * setViewModelsAndSwipeRefreshLayout must be called first: it stores the fragment, view models and
 * layout, wires the refresh gesture to reload entertainments, and starts observing the selected
 * date period. The first date emission subscribes to the entertainments data, whose loading, error
 * and loaded states drive the spinner and the error queue. Later date changes and every successful
 * load call the show-content handler.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import java.util.List;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.extendedlivedata.ExtendedObserver;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.model.calendar.DatePeriod;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.viewmodel.EntertainmentsViewModel;
import su.priritia.rosakhutor2.viewmodel.MainViewModel;

public class MainEntertainmentsSwipeRefreshingBehavior implements EntertainmentsSwipeRefreshingBehavior {

    private static final String TAG = MainEntertainmentsSwipeRefreshingBehavior.class.toString();

    private BaseFragment baseFragment;

    private MainViewModel mainViewModel;
    private EntertainmentsViewModel entertainmentsViewModel;

    private SwipeRefreshLayout swipeRefreshLayout;

    private DataHandler<Boolean> showContentHandler;

    /**
     * Keeps the entertainments data from being subscribed on every date change; it is reset on
     * each setup call.
     */
    private boolean isObservedToEntertainments = false;

    @Override
    public void setViewModelsAndSwipeRefreshLayout(@NonNull final BaseFragment baseFragment,
                                                   @NonNull MainViewModel mainViewModel,
                                                   @NonNull EntertainmentsViewModel entertainmentsViewModel,
                                                   @NonNull SwipeRefreshLayout swipeRefreshLayout
                                         ) {
        this.baseFragment = baseFragment;
        this.mainViewModel = mainViewModel;
        this.entertainmentsViewModel = entertainmentsViewModel;
        this.swipeRefreshLayout = swipeRefreshLayout;

        isObservedToEntertainments = false;

        initSwipeRefresh();
        observeToDate();
    }

    @Override
    public void setShowContentHandler(@NonNull DataHandler<Boolean> showContentHandler) {
        this.showContentHandler = showContentHandler;
    }

    private void initSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeColors(baseFragment.getResources().getColor(R.color.blue_4a),
                baseFragment.getResources().getColor(R.color.blue_a5));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            entertainmentsViewModel.refreshEntertainments();
        });
    }

    private void observeToDate() {
        // Observers are bound to the fragment's lifecycle, so callbacks only arrive while it is
        // active.
        entertainmentsViewModel.selectedDatePeriod().observe(baseFragment, new Observer<DatePeriod>() {
            @Override
            public void onChanged(@Nullable DatePeriod datePeriod) {
                // The first emission only subscribes, because the entertainments observer calls
                // setContent itself once data loads; later emissions redraw right away.
                if (!isObservedToEntertainments) {
                    observeToEntertainments();
                } else {
                    setContent();
                }
            }
        });
    }

    private void observeToEntertainments() {
        isObservedToEntertainments = true;

        entertainmentsViewModel.allEntertainments().observe(baseFragment, new ExtendedObserver<List<ContentItem>>() {
            @Override
            public void onDataLoaded(@NonNull List<ContentItem> data) {
                Log.d(TAG, "allEntertainments() onDataLoaded");
                checkIsRefreshingAfterLoadingData();
                setContent();
            }

            @Override
            public void onLoadError(Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
                // The spinner is stopped before the error is queued, so a failed load never leaves
                // it spinning.
                mainViewModel.addThrowableToQueue(throwable);
            }

            @Override
            public void onLoading() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    private void checkIsRefreshingAfterLoadingData() {
        Log.d(TAG, "checkIsRefreshingAfterLoadingData");
        // If the spinner is still showing and the loaded data did not come from the API, a "not
        // updated" message is queued as an error through the main view model before the spinner is
        // stopped.
        if (swipeRefreshLayout.isRefreshing() && !entertainmentsViewModel.allEntertainments().isDataFromApi()) {
            mainViewModel.addThrowableToQueue(new RuntimeException(baseFragment.getResources().getString(R.string.data_was_not_updated)));
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setContent() {
        Log.d(TAG, "setContent()");
        // With no handler set the notification is dropped, so setShowContentHandler has to be
        // called before data arrives.
        if (showContentHandler != null) {
            showContentHandler.handle(true);
        }
    }
}
