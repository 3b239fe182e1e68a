/*
 * Actions variant of the entertainments list. It reads actions from the view model, shows them
 * with the action list item view and wraps them with the action wrapper. Filter options are built
 * from the subtree of the actions tag. The calendar is turned off, so no date period is observed.
 */
package su.priritia.rosakhutor2.fragments.entertainments;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import su.priritia.rosakhutor2.hardcode.HardcodeConsts;
import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.utils.Wrappers;
import su.priritia.rosakhutor2.model.content.ContentItemWrapper;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.uibehaviors.content.ContentItemInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.ListContentInfoBehavior;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.entertainments.ActionInVerticalListItemView;

public class ActionsFragment extends BaseEntertainmentsListFragment {
    private ContentItemInfoBehavior contentItemInfoBehavior;

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        // A single instance, built from the tags LiveData, is shared by every item view that
        // createEntertainmentViewInstance makes. It is set here, after super has created the
        // adapter but before onCreateView attaches that adapter to the list.
        contentItemInfoBehavior = new ListContentInfoBehavior(mainViewModel.tags().getLiveData());
    }

    @Override
    protected int getPluralsResIdForListHeader() {
        return R.plurals.of_actions;
    }

    @Override
    protected int getTitleForFilterTags() {
        return R.string.action_type;
    }

    @Override
    protected List<ContentItem> getContentFromViewModel() {
        return entertainmentsViewModel.getActions();
    }

    @Override
    protected CustomListItemView<?, ?> createEntertainmentViewInstance(@NotNull Context context) {
        ActionInVerticalListItemView view = new ActionInVerticalListItemView(context);
        view.setContentItemInfoBehavior(contentItemInfoBehavior);
        return view;
    }

    @Override
    protected int getTitleResId() {
        return R.string.actions;
    }

    @Override
    protected int getMainParentTagsId() {
        // Root tag for createEntertainmentsFilterData: only content whose tag is this tag or one
        // of its descendants contributes areas and tags to the filter options.
        return HardcodeConsts.Tags.ACTIONS;
    }

    @Override
    @NonNull
    protected Function1<ContentItem,ContentItemWrapper> createWrapperFunction() {
        return Wrappers.Entertainments.actionWrapperFunction();
    }

    @Override
    protected boolean withCalendar() {
        return false;
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.ACTIONS;
    }
}
