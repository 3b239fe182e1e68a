/*
 * Lists all entertainments through BaseEntertainmentsListFragment, filling in the hooks that base
 * class calls: which view model list to show, how to wrap each ContentItem, which item view to
 * create, and the title, filter and plural strings. The calendar is turned off for this list.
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

public class EntertainmentsListFragment extends BaseEntertainmentsListFragment {

    private EventInfoBehavior eventInfoBehavior;

    @Override
    protected void initBehaviors() {
        // Super's behaviors are built first; eventInfoBehavior is then created from
        // mainViewModel's tags LiveData.
        super.initBehaviors();
        eventInfoBehavior = new ListContentInfoBehavior(mainViewModel.tags().getLiveData());
    }

    @Override
    protected List<ContentItem> getContentFromViewModel() {
        // The full entertainments list from the shared view model, the same source whose first
        // five items the entertainments home screen previews.
        return entertainmentsViewModel.getEntertainments();
    }

    @Override
    protected CustomListItemView<?, ?> createEntertainmentViewInstance(@NotNull Context context) {
        EntertainmentItemView entertainmentItemView = new EntertainmentItemView(context);
        // Relies on initBehaviors having already run, since eventInfoBehavior is assigned only
        // there.
        entertainmentItemView.setEventInfoBehavior(eventInfoBehavior);
        return entertainmentItemView;
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.ENTERTAINMENTS_LIST;
    }

    @NonNull
    @Override
    protected Function1<ContentItem, ContentItemWrapper> createWrapperFunction() {
        // The same wrapper function EntertainmentsFragment uses for its entertainments sections,
        // so items are wrapped the same way on both screens.
        return Wrappers.Entertainments.entertainmentWrapperFunction();
    }

    @Override
    protected int getTitleResId() {
        return R.string.entertainments;
    }

    @Override
    protected int getMainParentTagsId() {
        // Id of the parent tag of all entertainments
        return 64;
    }

    @Override
    protected boolean withCalendar() {
        return false;
    }

    @Override
    protected int getTitleForFilterTags() {
        return R.string.entertainment_type;
    }

    @Override
    protected int getPluralsResIdForListHeader() {
        return R.plurals.of_entertainments;
    }
}
