/*
 * Declares setup for swipe-to-refresh on entertainment content. One call supplies the hosting
 * fragment, the main and entertainments view models and the SwipeRefreshLayout. Another supplies a
 * Boolean handler.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;

import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.viewmodel.EntertainmentsViewModel;
import su.priritia.rosakhutor2.viewmodel.MainViewModel;

public interface EntertainmentsSwipeRefreshingBehavior {
    void setViewModelsAndSwipeRefreshLayout(@NonNull BaseFragment fragment,
                                                @NonNull MainViewModel mainViewModel,
                                                @NonNull EntertainmentsViewModel entertainmentsViewModel,
                                                @NonNull SwipeRefreshLayout swipeRefreshLayout);

    /**
     * Receives Boolean values from the implementation, which the name ties to showing content.
     */
    void setShowContentHandler(@NonNull DataHandler<Boolean> showContentHandler);

}
