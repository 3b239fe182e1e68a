/*
 * Shows the entertainments section's events, filtered by a date period kept in the shared
 * entertainments view model. The fragment resets that period when created and lets the user change
 * it through a bottom-sheet calendar. It hands the view model's events for the chosen period to
 * EventsAdapter. While the default period is selected, the adapter groups the items into today,
 * rest of this month and rest of this year, each under a header. Otherwise it falls back to the
 * base adapter's list.
 */
package su.priritia.rosakhutor2.fragments.entertainments;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import su.priritia.rosakhutor2.hardcode.HardcodeConsts;
import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.model.Header;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.utils.ContentItemsUtils;
import su.priritia.rosakhutor2.helpers.utils.Wrappers;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.calendar.DatePeriod;
import su.priritia.rosakhutor2.model.content.ContentItemWrapper;
import su.priritia.rosakhutor2.model.content.WorkTimeType;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.uibehaviors.content.EventInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.ListContentInfoBehavior;
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.entertainments.EntertainmentItemView;
import su.priritia.rosakhutor2.view.mapobjects.MapObjectsListHeaderView;

public class EventsFragment extends BaseEntertainmentsListFragment {

    private EventInfoBehavior eventInfoBehavior;

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        // Each new instance starts from the default period, which makes EventsAdapter use its
        // grouped layout on first display.
        entertainmentsViewModel.resetDate();
    }

    @Override
    protected BaseEntertainmentsAdapter createBaseEntertainmentsAdapter() {
        return new EventsAdapter();
    }

    @Override
    protected void initBehaviors() {
        super.initBehaviors();
        // One behavior, fed by the tags live data, is shared by every item view created in
        // createEntertainmentViewInstance.
        eventInfoBehavior = new ListContentInfoBehavior(
                mainViewModel.tags().getLiveData()
        );
    }

    @Override
    protected void showDatePicker() {
        // The dialog opens on the currently selected period, and the period the user picks is
        // written straight back into the view model's selectedDatePeriod.
        BottomSheetDialogs.Calendars.createDatePeriodCalendarDialog(
                requireContext(),
                entertainmentsViewModel.selectedDatePeriod().getValue(),
                new DataHandler<DatePeriod>() {
                    @Override
                    public void handle(DatePeriod data) {
                        entertainmentsViewModel.selectedDatePeriod().setValue(data);
                    }
                }
        ).show();
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.EVENTS;
    }

    @Override
    protected List<ContentItem> getContentFromViewModel() {
        return entertainmentsViewModel.getEventsForSelectedDatePeriod();
    }

    @Override
    protected CustomListItemView<?, ?> createEntertainmentViewInstance(@NotNull Context context) {
        EntertainmentItemView entertainmentItemView = new EntertainmentItemView(context);
        entertainmentItemView.setEventInfoBehavior(eventInfoBehavior);
        return entertainmentItemView;
    }

    @NonNull
    @Override
    protected Function1<ContentItem, ContentItemWrapper> createWrapperFunction() {
        return Wrappers.Entertainments.eventWrapperFunction();
    }

    private boolean isDefaultDatePeriod() {
        return entertainmentsViewModel.isDefaultDatePeriodSelected();
    }

    @Override
    protected int getMainParentTagsId() {
        return HardcodeConsts.Tags.EVENTS;
    }

    @Override
    protected int getPluralsResIdForListHeader() {
        return R.plurals.of_events;
    }

    @Override
    protected int getTitleForFilterTags() {
        return R.string.event_type;
    }

    @Override
    protected int getTitleResId() {
        return R.string.events;
    }

    @Override
    protected boolean withCalendar() {
        return true;
    }

    /**
     * The headers and period bounds are built once in the constructor, so they reflect the date on
     * which the adapter was created.
     */
    private class EventsAdapter extends BaseEntertainmentsAdapter {

        private Date todayDate;
        private DatePeriod thisMonthDatePeriod;
        private DatePeriod thisYearDatePeriod;
        private Header todayHeader;
        private Header monthHeader;
        private Header yearHeader;

        public EventsAdapter() {
            super();
            initList();
            initDates();
        }

        @Nullable
        @Override
        public CustomListItemView<?, ?> getMainItemsCustomView(@NotNull Context context, @NotNull ItemType itemType) {

            // Header rows are drawn with the map objects list header view, and every other type is
            // left to the base adapter.
            if (itemType == ItemType.HEADER)
                return new MapObjectsListHeaderView(context);

            return super.getMainItemsCustomView(context, itemType);
        }

        private void initList() {
            // Titles come from string resources, so the fragment must have a context when the
            // adapter is constructed.
            todayHeader = new Header(getResources().getString(R.string.today));
            monthHeader = new Header(getResources().getString(R.string.in_this_month));
            yearHeader = new Header(getResources().getString(R.string.in_this_year));
        }

        private void initDates() {
            todayDate = new Date(System.currentTimeMillis());

            Calendar calendar = Calendar.getInstance();
            // The month period is built only when days remain after today. On the last day of the
            // month, e.g. 31 March, it stays null and nothing is grouped under the month header.
            if (calendar.get(Calendar.DAY_OF_MONTH) < calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                initMonthDatePeriod();
            // The year period starts on the first of next month, so it is built only before
            // December and stays null during December.
            if (calendar.get(Calendar.MONTH) != Calendar.DECEMBER)
                initYearDatePeriod();
        }

        private void initMonthDatePeriod() {
            Calendar fromCalendar = Calendar.getInstance();
            // Tomorrow. The guard in initDates keeps today below the month's last day, so day + 1
            // never rolls over. On 15 March this gives 16 to 31 March.
            fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.get(Calendar.DAY_OF_MONTH) + 1);
            Calendar toCalendar = Calendar.getInstance();
            toCalendar.set(Calendar.DAY_OF_MONTH, toCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

            thisMonthDatePeriod = new DatePeriod(fromCalendar, toCalendar);
        }

        private void initYearDatePeriod() {
            Calendar fromCalendar = Calendar.getInstance();
            // The day is set to 1 before the month moves, so a day the next month lacks cannot
            // push the date on. From 31 January, February 31 would land in March. December is
            // excluded, so month + 1 stays in the same year.
            fromCalendar.set(Calendar.DAY_OF_MONTH, 1);
            fromCalendar.set(Calendar.MONTH, fromCalendar.get(Calendar.MONTH) + 1);
            Calendar toCalendar = Calendar.getInstance();
            // Ends on 31 December of the current year. On 15 March the period runs from 1 April to
            // 31 December.
            toCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
            toCalendar.set(Calendar.DAY_OF_MONTH, toCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

            thisYearDatePeriod = new DatePeriod(fromCalendar, toCalendar);
        }

        @NotNull
        @Override
        public List<ListItem> generateListItemsFromInputItems(@NotNull List<? extends ContentItem> inputItems) {
            // Grouping applies only to the default period. A period the user picks gets the base
            // adapter's list.
            if (isDefaultDatePeriod())
                return createListForDefaultDatePeriod(inputItems);
            else
                return super.generateListItemsFromInputItems(inputItems);
        }

        @SuppressWarnings("Duplicates")
        private List<ListItem> createListForDefaultDatePeriod(@NotNull List<? extends ContentItem> inputItems) {
            List<ListItem> todayItems = new ArrayList<>();
            List<ListItem> thisMonthItems = new ArrayList<>();
            List<ListItem> thisYearItems = new ArrayList<>();

            WorkTimeType[] match = new WorkTimeType[] {WorkTimeType.WORKING, WorkTimeType.SPENDING};

            // Each item goes into the first bucket it matches, checked as today, then month, then
            // year. An event running today and next week appears only under today, and items
            // matching none are dropped. The null checks skip the periods initDates left unset.
            for (ContentItem item : inputItems) {
                if (ContentItemsUtils.isContentItemMatchesToDate(item, todayDate, match))
                    todayItems.add(wrapperFunction.invoke(item));
                else if (thisMonthDatePeriod != null && ContentItemsUtils.isContentItemMatchesToDatePeriod(item, thisMonthDatePeriod, match))
                    thisMonthItems.add(wrapperFunction.invoke(item));
                else if (thisYearDatePeriod != null && ContentItemsUtils.isContentItemMatchesToDatePeriod(item, thisYearDatePeriod, match))
                    thisYearItems.add(wrapperFunction.invoke(item));
            }

            List<ListItem> result = new ArrayList<>();

            // Sections keep the order today, month, year. A header is added only when its section
            // has items, so empty input yields an empty list.
            if (todayItems.size() != 0) {
                result.add(todayHeader);
                result.addAll(todayItems);
            }
            if (thisMonthItems.size() != 0) {
                result.add(monthHeader);
                result.addAll(thisMonthItems);
            }
            if (thisYearItems.size() != 0) {
                result.add(yearHeader);
                result.addAll(thisYearItems);
            }

            return result;
        }
    }
}
