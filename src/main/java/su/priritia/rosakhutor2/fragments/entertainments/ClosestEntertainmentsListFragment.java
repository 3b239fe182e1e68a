/*
 * Closest-entertainments variant of the entertainments list. Content comes from the view model's
 * closest list and is shown with the entertainment item view and wrapper. Filter options are
 * limited to the subtree of tag 64. The calendar is turned off.
 */
package su.priritia.rosakhutor2.fragments.entertainments;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.utils.Wrappers;
import su.priritia.rosakhutor2.model.content.ContentItemWrapper;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.uibehaviors.content.EventInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.ListContentInfoBehavior;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.entertainments.EntertainmentItemView;

public class ClosestEntertainmentsListFragment extends BaseEntertainmentsListFragment {
    private EventInfoBehavior eventInfoBehavior;

    @Override
    protected void initBehaviors() {
        super.initBehaviors();
        // Assigned after super.initBehaviors(), which is still before onCreateView attaches the
        // adapter to the recycler, so each item view created for the list receives this shared
        // instance. It is built from the tags LiveData.
        eventInfoBehavior = new ListContentInfoBehavior(mainViewModel.tags().getLiveData());
    }

    @Override
    protected int getPluralsResIdForListHeader() {
        return R.plurals.of_entertainments;
    }

    @Override
    protected int getTitleForFilterTags() {
        return R.string.entertainment_type;
    }

    @Override
    protected List<ContentItem> getContentFromViewModel() {
        return entertainmentsViewModel.getClosestEntertainments();
    }

    @Override
    protected CustomListItemView<?, ?> createEntertainmentViewInstance(@NotNull Context context) {
        EntertainmentItemView entertainmentItemView = new EntertainmentItemView(context);
        entertainmentItemView.setEventInfoBehavior(eventInfoBehavior);
        return entertainmentItemView;
    }

    @Override
    protected int getTitleResId() {
        return R.string.entertainments_close_to_me;
    }

    @Override
    protected int getMainParentTagsId() {
        // Root tag passed to getTagAndChildrenIds; content outside this tag and its descendants
        // adds no areas or tags to the filter options.
        return 64;
    }

    @NonNull
    @Override
    protected Function1<ContentItem,ContentItemWrapper> createWrapperFunction() {
        return Wrappers.Entertainments.entertainmentWrapperFunction();
    }

    @Override
    protected boolean withCalendar() {
        // Returning false hides the calendar button and skips observing the selected date period,
        // so the header's date period is never set on this screen.
        return false;
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.CLOSEST_ENTERTAINMENTS;
    }
}
