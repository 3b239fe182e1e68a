/*
 * Holds state for the entertainment screens: a selected date period, which defaults to now through
 * the end of December of the current year, and a single-choice container of content items whose
 * checked index can be stepped forward and back. Each list getter reads cached content items,
 * keeps those whose tagsId or tagsId2 is in the tag set the map repository returns for a root tag,
 * filters by work times and dates, and sorts with a comparator chosen for that list. Distance
 * sorting happens only when a location is known and isUserOnResort holds. getClosestEntertainments
 * and getRestaurants return null when their inputs are missing.
 */
package su.priritia.rosakhutor2.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import su.priritia.rosakhutor2.hardcode.HardcodeConsts;
import su.priritia.rosakhutor2.extendedlivedata.ExtendedLiveData;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.comparators.ContentItemsActionsComparator;
import su.priritia.rosakhutor2.helpers.comparators.ContentItemsDistanceComparator;
import su.priritia.rosakhutor2.helpers.comparators.ContentItemsTimeComparator;
import su.priritia.rosakhutor2.helpers.comparators.EventsWorkTimesComparator;
import su.priritia.rosakhutor2.helpers.comparators.ResortObjectsDistanceComparator;
import su.priritia.rosakhutor2.helpers.utils.ContentItemsUtils;
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils;
import su.priritia.rosakhutor2.helpers.utils.GenerateUtils;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.model.SingleChoiceVariantsContainer;
import su.priritia.rosakhutor2.model.calendar.DatePeriod;
import su.priritia.rosakhutor2.model.content.WorkTimeType;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.repository.cached.RepositoryCachedData;

public class EntertainmentsViewModel extends BaseViewModel {

    private static final String TAG = EntertainmentsViewModel.class.toString();

    private MutableLiveData<DatePeriod> selectedDatePeriodLiveData = new MutableLiveData<>();
    private MutableLiveData<SingleChoiceVariantsContainer<ContentItem>> selectedContentItemLiveData = new MutableLiveData<>();

    public EntertainmentsViewModel() {
        // Gives the period a value from construction on, which the date getters rely on.
        resetDate();
    }

    public MutableLiveData<DatePeriod> selectedDatePeriod() {
        return selectedDatePeriodLiveData;
    }

    public MutableLiveData<SingleChoiceVariantsContainer<ContentItem>> selectedContentItem() {
        return selectedContentItemLiveData;
    }

    public void resetDate() {
        // The start keeps the current time of day, so it is "now", not the start of today.
        final Calendar selectedDateFromCalendar = Calendar.getInstance();
        final Calendar selectedDateToCalendar = Calendar.getInstance();

        // The month is set before the day is read, so getActualMaximum gives December's 31 days.
        // Moving to December cannot roll the day over, because no month has more days.
        selectedDateToCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
        selectedDateToCalendar.set(Calendar.DAY_OF_MONTH, selectedDateToCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        selectedDatePeriodLiveData.setValue(new DatePeriod(
                selectedDateFromCalendar,
                selectedDateToCalendar
        ));
    }

    public void selectContentItem(@NonNull List<ContentItem> allEvents, @NonNull ContentItem selectedItem) {
        // The checked index is whatever createSingleChoiceContainer picks for the selected item in
        // the full list, which is what next and previous step through.
        final SingleChoiceVariantsContainer<ContentItem> eventsContainer = GenerateUtils.createSingleChoiceContainer(allEvents, selectedItem);
        selectedContentItemLiveData.setValue(eventsContainer);
    }

    public void selectContentItem(@NonNull ContentItem selectedItem) {
        final List<ContentItem> waitList = new ArrayList<>();
        waitList.add(selectedItem);
        // A container holding only the selected item, so next and previous do nothing after this
        // call.
        final SingleChoiceVariantsContainer<ContentItem> eventsContainer = GenerateUtils.createSingleChoiceContainer(waitList, selectedItem);
        selectedContentItemLiveData.setValue(eventsContainer);
        switchFragment(FragmentType.ENTERTAINMENTS_SELECTED_ITEM);
    }

    public void switchToNextContentItem() {
        final SingleChoiceVariantsContainer<ContentItem> eventsContainerValue = selectedContentItemLiveData.getValue();
        if (null == eventsContainerValue)
            return;
        // Keeps the checked index within 0 to size - 1. The container is changed in place and then
        // set again so that observers are notified.
        if (eventsContainerValue.getCheckedVariant() == eventsContainerValue.size() - 1) // we're on the last event in list
            return;
        eventsContainerValue.setCheckedVariant(eventsContainerValue.getCheckedVariant() + 1);
        selectedContentItemLiveData.setValue(eventsContainerValue);
    }

    public void switchToPreviousContentItem() {
        final SingleChoiceVariantsContainer<ContentItem> eventsContainerValue = selectedContentItemLiveData.getValue();
        if (null == eventsContainerValue)
            return;
        if (eventsContainerValue.getCheckedVariant() == 0) // we're on the first event in list
            return;
        eventsContainerValue.setCheckedVariant(eventsContainerValue.getCheckedVariant() - 1);
        selectedContentItemLiveData.setValue(eventsContainerValue);
    }

    @NonNull
    private Date getStartSelectedDate() {
        // Falls back to the current time when no period or start is set, without writing a value
        // as getSelectedDatePeriod does.
        if (selectedDatePeriodLiveData.getValue() == null
                || selectedDatePeriodLiveData.getValue().getStartDateCalendar() == null)
            return new Date(System.currentTimeMillis());
        return new Date(selectedDatePeriodLiveData.getValue().getStartDateCalendar().getTimeInMillis());
    }

    public boolean isDefaultDatePeriodSelected() {
        // Returns true when the period matches what resetDate produces at day precision: start
        // today, end in the same year, in December, on its last day. A missing calendar also
        // counts as the default.
        final DatePeriod selectedDatePeriod = getSelectedDatePeriod();
        final Calendar startCalendar = selectedDatePeriod.getStartDateCalendar();
        final Calendar endCalendar = selectedDatePeriod.getEndDateCalendar();
        if (startCalendar == null || endCalendar == null)
            return true;

        if (!DateTimeUtils.isToday(startCalendar.getTimeInMillis()))
            return false;

        boolean isEndDateEqualDefault = true;
        isEndDateEqualDefault &= endCalendar.get(Calendar.YEAR) == startCalendar.get(Calendar.YEAR);
        isEndDateEqualDefault &= endCalendar.get(Calendar.MONTH) == Calendar.DECEMBER;
        isEndDateEqualDefault &= endCalendar.get(Calendar.DAY_OF_MONTH) == endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return isEndDateEqualDefault;
    }

    @NonNull
    private DatePeriod getSelectedDatePeriod() {
        // Resets to the default when the value or its start is missing, which posts a new period
        // to observers. A period with a start but no end is returned as is.
        if (selectedDatePeriodLiveData.getValue() == null
                || selectedDatePeriodLiveData.getValue().getStartDateCalendar() == null) {
            resetDate();
        }
        return selectedDatePeriodLiveData.getValue();
    }

    // All cached data
    public RepositoryCachedData<ContentItem> allEntertainments() {
        return repositoriesStore().entertainmentsRepository().entertainmentsRepositoryCachedData();
    }

    public ExtendedLiveData<List<ContentItem>> restaurants() {
        return repositoriesStore().entertainmentsRepository().restaurantsRepositoryCachedData();
    }

    // Events

    public List<ContentItem> getEvents() {
        // EVENTS is the root tag of the subtree whose items are treated as events; child tags are
        // included through getSubTreeTagsIds.
        final List<ContentItem> allEventsUncheckedLists = getContentItemsByTag(HardcodeConsts.Tags.EVENTS);

        // apply filter by checking WorkTimes of the event
        final List<ContentItem> allEvents = TransformUtils.getFilteredList(allEventsUncheckedLists,
                contentItem -> !ContentItemsUtils.areContentItemWorkTimesOver(contentItem, WorkTimeType.WORKING, WorkTimeType.SPENDING)
        );

        // Keeps the EVENTS items for which areContentItemWorkTimesOver is false for the WORKING
        // and SPENDING types, with no sorting.
        return allEvents;
    }

    public List<ContentItem> getTodayEvents() {
        final List<ContentItem> allEventsUncheckedLists = getContentItemsByTag(HardcodeConsts.Tags.EVENTS);

        // apply filter by checking WorkTimes of the event
        final List<ContentItem> allEvents = TransformUtils.getFilteredList(allEventsUncheckedLists,
                contentItem -> !ContentItemsUtils.areContentItemWorkTimesOver(contentItem, WorkTimeType.WORKING, WorkTimeType.SPENDING)
        );

        // Narrows the still-running events with the today filter, at the current time.
        final List<ContentItem> todayEvents = filterContentItemsForToday(allEvents);

        // Ordered by ContentItemsTimeComparator relative to the current moment.
        Collections.sort(todayEvents, new ContentItemsTimeComparator(new Date(System.currentTimeMillis())));

        return todayEvents;
    }

    public List<ContentItem> getEventsForSelectedDatePeriod() {
        final List<ContentItem> allEventsUncheckedLists = getContentItemsByTag(HardcodeConsts.Tags.EVENTS);

        // apply filter by checking WorkTimes of the event
        final List<ContentItem> allEventsNotExpired = TransformUtils.getFilteredList(allEventsUncheckedLists,
                contentItem -> !ContentItemsUtils.areContentItemWorkTimesOver(contentItem, WorkTimeType.WORKING, WorkTimeType.SPENDING)
        );

        // getSelectedDatePeriod is called once per item inside the filter, so a missing period is
        // reset during filtering.
        List<ContentItem> eventsForDatePeriod = TransformUtils.getFilteredList(allEventsNotExpired,
                contentItem -> ContentItemsUtils.isContentItemMatchesToDatePeriod(contentItem, getSelectedDatePeriod(), WorkTimeType.WORKING, WorkTimeType.SPENDING)
        );

        // The today filter is added only when the period starts today.
        if (DateTimeUtils.isToday(getStartSelectedDate().getTime()))
            eventsForDatePeriod = filterContentItemsForToday(eventsForDatePeriod);

        Collections.sort(eventsForDatePeriod, new EventsWorkTimesComparator());

        return eventsForDatePeriod;
    }

    // Actions

    public List<ContentItem> getActions() {
        // Actions are checked against PURCHASE work times only, unlike events.
        final List<ContentItem> actions = getContentItemsByTag(HardcodeConsts.Tags.ACTIONS);

        final List<ContentItem> actionsNotExpired = TransformUtils.getFilteredList(actions, contentItem ->
                !ContentItemsUtils.areContentItemWorkTimesOver(contentItem, WorkTimeType.PURCHASE));

        Collections.sort(actionsNotExpired, new ContentItemsActionsComparator(new Date(System.currentTimeMillis())));

        return actionsNotExpired;
    }

    // Entertainments

    public List<ContentItem> getClosestEntertainments() {
        // Returns null, not an empty list, when there is no location or the user is off the
        // resort, so callers must handle null.
        if (getLocationLiveData().getValue() == null || !isUserOnResort()) // no nearest objects without location
            return null;

        // We should left only items with valid geo points
        final List<ContentItem> closestEntertainments = TransformUtils.getFilteredList(getContentItemsByTag(HardcodeConsts.Tags.CHILD_ENTERTAINMENTS),
                contentItem -> contentItem.geo != null && contentItem.geo.size() > 0);

        Collections.sort(closestEntertainments, new ContentItemsDistanceComparator(getLocationLiveData().getValue()));

        return closestEntertainments;
    }

    public List<ContentItem> getEntertainments() {
        final List<ContentItem> allEntertainments = getContentItemsByTag(HardcodeConsts.Tags.CHILD_ENTERTAINMENTS);

        // Sort by position
        Collections.sort(allEntertainments, new Comparator<ContentItem>() {
            @Override
            public int compare(ContentItem contentItem, ContentItem otherItem) {
                // Ascending by position.
                return contentItem.position - otherItem.position;
            }
        });

        return allEntertainments;
    }

    // Restaurants

    public List<ResortObject> getRestaurants() {
        // Null while the restaurants cache has no value.
        final List<ContentItem> allRestaurantsList = restaurants().getValue();
        if (allRestaurantsList == null)
            return null;

        // We should only show restaurants active today
        final List<ContentItem> activeTodayRestaurantsList = filterContentItemsForToday(allRestaurantsList);

        // find these active restaurants among the map objects
        final HashSet<Integer> restaurantsIdsList = TransformUtils.transformToHashSet(activeTodayRestaurantsList, item -> item.id);
        // Matching works only because a ContentItem id equals the id of its ResortObject on the
        // map.
        final List<ResortObject> restaurantResortObjects = TransformUtils.getFilteredList(
                repositoriesStore().mapContentRepository().getResortObjectsExtendedLiveData().getValue(),
                resortObject -> restaurantsIdsList.contains(resortObject.id)
        );
        // Without a usable location, the order from the map repository is kept.
        if (getLocationLiveData().getValue() != null && isUserOnResort()) { // restaurants sorted by distance to user
            Collections.sort(restaurantResortObjects, new ResortObjectsDistanceComparator(getLocationLiveData().getValue()));
        }
        return restaurantResortObjects;
    }

    @NonNull
    private HashSet<Integer> getSubTreeTagsIds(int rootTag) {
        return repositoriesStore().mapContentRepository().getTagAndChildrenIds(rootTag);
    }

    // @return list with contentItems from global list which are related to the specified root tag
    private List<ContentItem> getContentItemsByTag(int rootTag) {
        final HashSet<Integer> allSubTreeTagsIds = getSubTreeTagsIds(rootTag);
        // The full cached list can be null before loading; it is passed on to getFilteredList
        // unchanged.
        final List<ContentItem> allEntertainments = allEntertainments().getValue();
        return getContentItemsRelatedToTags(allEntertainments, allSubTreeTagsIds);
    }

    public void refreshEntertainments() {
        repositoriesStore().entertainmentsRepository().entertainmentsRepositoryCachedData().refreshData();
    }

    // Static Utils

    private static List<ContentItem> filterContentItemsForToday(@Nullable List<ContentItem> events) {
        // Null in gives null out, so a missing list stays distinguishable from an empty one.
        if (events == null)
            return null;
        return ContentItemsUtils.getContentItemsForDateWithoutFinished(events, System.currentTimeMillis());
    }

    private static List<ContentItem> getContentItemsRelatedToTags(@Nullable List<ContentItem> sourceList, @NonNull HashSet<Integer> tagsIds) {
        // An item matches if either of its two tag fields is in the set.
        final List<ContentItem> filteredList = TransformUtils.getFilteredList(sourceList,
                contentItem -> tagsIds.contains(contentItem.tagsId) || tagsIds.contains(contentItem.tagsId2));
        return filteredList;
    }

}
