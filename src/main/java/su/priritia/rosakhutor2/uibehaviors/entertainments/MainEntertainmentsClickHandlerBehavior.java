/*
 * Installs a click handler on the main items adapter. For a click on a wrapped content item, the
 * handler selects that item in the entertainments view model together with the current relevant
 * list, then switches to the selected-item fragment. Other list item kinds are ignored.
 */
package su.priritia.rosakhutor2.uibehaviors.entertainments;

import android.support.annotation.NonNull;

import java.util.List;

import kotlin.jvm.functions.Function0;

import su.priritia.rosakhutor2.adapter.MainItemsAdapter;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.content.ContentItemWrapper;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.viewmodel.EntertainmentsViewModel;

public class MainEntertainmentsClickHandlerBehavior implements EntertainmentsAdapterClickHandlerBehavior {
    @NonNull
    private EntertainmentsViewModel entertainmentsViewModel;

    public MainEntertainmentsClickHandlerBehavior(@NonNull EntertainmentsViewModel entertainmentsViewModel) {
        this.entertainmentsViewModel = entertainmentsViewModel;
    }

    @Override
    public void setEntertainmentClickHandlerToAdapter(
            @NonNull MainItemsAdapter mainItemsAdapter,
            @NonNull Function0<List<ContentItem>> relevantContentItemsGetter
    ) {
        // The supplier is only captured here. It is not invoked until a matching click arrives.
        mainItemsAdapter.setItemClickHandler(new DataHandler<ListItem>() {
            @Override
            public void handle(ListItem data) {
                // instanceof is false for null, so a null click does nothing.
                if (data instanceof ContentItemWrapper)
                    handleContentItemClicked(
                            relevantContentItemsGetter, ((ContentItemWrapper) data).data
                    );
            }
        });
    }

    private void handleContentItemClicked(
            @NonNull Function0<List<ContentItem>> function,
            @NonNull ContentItem data
    ) {
        // The supplier runs on each click, so the list reflects the state at that moment. The
        // selection is stored before the fragment switch is requested.
        entertainmentsViewModel.selectContentItem(function.invoke(), data);
        entertainmentsViewModel.switchFragment(FragmentType.ENTERTAINMENTS_SELECTED_ITEM);
    }
}
