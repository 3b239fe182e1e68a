/*
 * Abstract list screen for entertainment content; subclasses supply the title, content source,
 * item view, wrapper, root tag and header plurals. onCreateView relies on onFragmentCreated having
 * already built the wrapper, adapter and filter options, and it then wires the recycler, swipe
 * refresh and buttons. Each swipe-refresh notification pushes view-model content into the inner
 * adapter as raw items. The adapter filters those items locally and emits a date-and-count header
 * followed by wrapped items. Filter data returned by the popup is applied back to the adapter.
 */
package su.priritia.rosakhutor2.fragments.entertainments;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.behaviors.filter.LocalFilterBehavior;
import su.priritia.rosakhutor2.adapter.behaviors.filter.MainLocalFilterBehavior;
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter;
import su.priritia.rosakhutor2.adapter.model.DateAndCounterHeader;
import su.priritia.rosakhutor2.databinding.FragmentEntertainmentsListBinding;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.calendar.DatePeriod;
import su.priritia.rosakhutor2.model.content.ContentItemWrapper;
import su.priritia.rosakhutor2.model.filter.EntertainmentsFilterData;
import su.priritia.rosakhutor2.model.filter.FilterData;
import su.priritia.rosakhutor2.network.model.Area;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.uibehaviors.content.EntertainmentsSwipeRefreshingBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.MainEntertainmentsSwipeRefreshingBehavior;
import su.priritia.rosakhutor2.uibehaviors.entertainments.EntertainmentsAdapterClickHandlerBehavior;
import su.priritia.rosakhutor2.uibehaviors.entertainments.MainEntertainmentsClickHandlerBehavior;
import su.priritia.rosakhutor2.uibehaviors.filter.AbstractShowFilterDataViewBehavior;
import su.priritia.rosakhutor2.uibehaviors.filter.ShowFilterBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.EntertainmentsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.VerticalListBehavior;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.entertainments.EntertainmentsDateAndCountView;
import su.priritia.rosakhutor2.view.entertainments.EntertainmentsFilterView;
import su.priritia.rosakhutor2.viewmodel.EntertainmentsViewModel;

public abstract class BaseEntertainmentsListFragment extends BaseFragment<FragmentEntertainmentsListBinding> {
    protected VerticalListBehavior entertainmentsVerticalListBehavior;
    protected EntertainmentsViewModel entertainmentsViewModel;
    protected ShowFilterBehavior<ContentItem> showFilterBehavior;
    protected Function1<ContentItem,ContentItemWrapper> wrapperFunction;
    /**
     * Filter options are built once in onFragmentCreated and nothing in this class rebuilds them;
     * the same object is passed to the filter popup as its starting data.
     */
    protected FilterData<ContentItem> contentItemFilterData;
    private EntertainmentsSwipeRefreshingBehavior entertainmentsSwipeRefreshingBehavior;
    protected EntertainmentsAdapterClickHandlerBehavior entertainmentsAdapterClickHandlerBehavior;
    protected BaseEntertainmentsAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_entertainments_list;
    }

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        // The order of these steps matters. The wrapper must exist before the adapter turns items
        // into list items, createEntertainmentsFilterData reads the view model, and setFilterData
        // needs the adapter. Because there are no raw items yet, setFilterData's refresh only
        // clears the list.
        wrapperFunction = createWrapperFunction();
        entertainmentsViewModel = getViewModel(EntertainmentsViewModel.class);
        adapter = createBaseEntertainmentsAdapter();
        contentItemFilterData = createEntertainmentsFilterData();
        adapter.setFilterData(contentItemFilterData);
    }

    @Override
    protected void onCreateView(@NonNull View view) {
        binding.tvTitle.setText(getTitleResId());
        binding.btCalendar.setVisibility(withCalendar() ? View.VISIBLE : View.GONE);

        // initBehaviors creates the vertical list behavior that the next line uses, so it must run
        // first.
        initBehaviors();
        entertainmentsVerticalListBehavior.setRecyclerAdapter(binding.rvItems, adapter);
        setListeners();

        if (withCalendar()) {
            // Each emitted period is passed to the list header through the adapter; this observer
            // is registered only when the calendar is shown.
            entertainmentsViewModel.selectedDatePeriod().observe(this, datePeriod -> adapter.setDatePeriod(datePeriod));
        }
    }

    protected BaseEntertainmentsAdapter createBaseEntertainmentsAdapter() {
        return new BaseEntertainmentsAdapter();
    }

    protected void initBehaviors() {
        entertainmentsVerticalListBehavior = new EntertainmentsVerticalListBehavior();
        entertainmentsAdapterClickHandlerBehavior = new MainEntertainmentsClickHandlerBehavior(entertainmentsViewModel);
        entertainmentsAdapterClickHandlerBehavior.setEntertainmentClickHandlerToAdapter(adapter, this::getContentFromViewModel);

        showFilterBehavior = createShowFilterBehavior();

        entertainmentsSwipeRefreshingBehavior = new MainEntertainmentsSwipeRefreshingBehavior();
        entertainmentsSwipeRefreshingBehavior.setViewModelsAndSwipeRefreshLayout(this, mainViewModel, entertainmentsViewModel, binding.swipeRefreshLayout);
        // On each notification the Boolean is ignored and the adapter's raw items are replaced
        // with fresh view-model content. A null result leaves the previous items in place.
        entertainmentsSwipeRefreshingBehavior.setShowContentHandler(aBoolean -> adapter.setRawItems(getContentFromViewModel()));
    }

    protected void setListeners() {
        binding.btBack.setOnClickListener(view -> back());
        binding.btCalendar.setOnClickListener(view -> showDatePicker());
        binding.ivFilter.setOnClickListener(view -> showFilter());
    }

    protected void showDatePicker() {
        // Does nothing by default; subclasses may override
    }

    protected void showFilter() {
        // The popup starts from contentItemFilterData, and whatever filter data it returns is
        // applied to the adapter, which refilters its raw items at once.
        showFilterBehavior.showFilter(getContext(), binding.ivFilter, contentItemFilterData, (data) -> adapter.setFilterData(data));
    }

    protected abstract int getTitleResId();
    protected abstract int getMainParentTagsId();
    protected abstract CustomListItemView<?, ?> createEntertainmentViewInstance(@NotNull Context context);
    protected abstract List<ContentItem> getContentFromViewModel();
    @NonNull
    protected abstract Function1<ContentItem, ContentItemWrapper> createWrapperFunction();
    @PluralsRes
    protected abstract int getPluralsResIdForListHeader();
    @StringRes
    protected abstract int getTitleForFilterTags();

    /**
     * Enables the tag filter, then limits the offered areas and tags to those used by content
     * under getMainParentTagsId(). If the entertainments have not loaded yet (null), the data
     * keeps the tag filter on but gets no area or tag lists. Example: with items tagged 5 and 9
     * where only 5 is in the subtree, only tag 5 and the area of that item are offered.
     */
    protected EntertainmentsFilterData createEntertainmentsFilterData() {
        EntertainmentsFilterData data = new EntertainmentsFilterData();
        data.setWithTagsFilter(true);
        List<ContentItem> entertainments = entertainmentsViewModel.allEntertainments().getValue();
        if(entertainments == null)
            return data;

        HashSet<Integer> filteredIds = mapViewModel.getTagAndChildrenIds(getMainParentTagsId());
        List<ContentItem> entertainmentsFiltered =
                TransformUtils.getFilteredList(entertainments, contentItem -> filteredIds.contains(contentItem.tagsId));
        data.setAllAreas(getAreasFromContentItems(entertainmentsFiltered));
        data.setAllTags(getTagsFromContentItems(entertainmentsFiltered));
        return data;
    }

    /**
     * Collects the distinct areasId values of the given items, then keeps the map view model's
     * areas whose getId2() matches one of them.
     */
    private List<Area> getAreasFromContentItems(List<ContentItem> contentItemList) {
        HashSet<Integer> filteredIds =
                TransformUtils.transformToHashSet(contentItemList, contentItem -> contentItem.areasId);
        List<Area> areas = mapViewModel.areas().getValue();
        return TransformUtils.getFilteredList(areas, area -> filteredIds.contains(area.getId2()));
    }

    /**
     * Uses the same approach for tags: the distinct tagsId values of the items select matching
     * tags by id from the main view model's tag list.
     */
    private List<Tag> getTagsFromContentItems(List<ContentItem> contentItemList) {
        HashSet<Integer> filteredIds =
                TransformUtils.transformToHashSet(contentItemList, contentItem -> contentItem.tagsId);
        List<Tag> tags = mainViewModel.tags().getValue();
        return TransformUtils.getFilteredList(tags, tag -> filteredIds.contains(tag.id));
    }

    /**
     * The anonymous subclasses let the generic filter behavior build an EntertainmentsFilterView
     * whose tag section title comes from the subclass's getTitleForFilterTags().
     */
    private ShowFilterBehavior<ContentItem> createShowFilterBehavior() {
        return new AbstractShowFilterDataViewBehavior<ContentItem, EntertainmentsFilterView>() {
            @Override
            protected EntertainmentsFilterView createFiltersView(Context context) {
                return new EntertainmentsFilterView(context) {
                    @Override
                    protected int getTagsFilterTitleResId() {
                        return getTitleForFilterTags();
                    }
                };
            }
        };
    }

    protected abstract boolean withCalendar();

    /**
     * Adapter that also acts as the local filter. It keeps the unfiltered rawItems, delegates
     * filtering to MainLocalFilterBehavior, and rebuilds its contents from the filtered list
     * whenever the items or the filter data change.
     */
    protected class BaseEntertainmentsAdapter extends CommonAdapter<ContentItem> implements LocalFilterBehavior<ContentItem>{
        private LocalFilterBehavior<ContentItem> filterBehavior = new MainLocalFilterBehavior<>();
        private List<ContentItem> rawItems = new ArrayList<>();
        /**
         * One header instance is reused across refreshes, and its count and date period are
         * updated in place.
         */
        private DateAndCounterHeader dateAndCounterHeader =
                new DateAndCounterHeader(getPluralsResIdForListHeader());

        public BaseEntertainmentsAdapter() {}

        @Nullable
        @Override
        public CustomListItemView<?, ?> getMainItemsCustomView(@NotNull Context context, @NotNull ItemType itemType) {
            // The header row gets its own view, and every other item type gets the subclass's item
            // view.
            if(itemType == ItemType.DATE_AND_COUNTER_HEADER)
                return new EntertainmentsDateAndCountView(context);
            else
                return createEntertainmentViewInstance(context);
        }

        @Override
        public void setFilterData(FilterData<ContentItem> filterData) {
            filterBehavior.setFilterData(filterData);
            refreshList();
        }

        @Override
        public List<ContentItem> getHandledList(List<ContentItem> inputList) {
            return filterBehavior.getHandledList(inputList);
        }

        @Override
        public int getMainItemsCount() {
            // Counts only the filtered raw items, so the header row is not included; for example,
            // 10 raw items of which 4 pass the filter give 4.
            return getHandledList(rawItems).size();
        }

        @NotNull
        @Override
        public List<ListItem> generateListItemsFromInputItems(@NotNull List<? extends ContentItem> inputItems) {
            // The count is set even when the input is empty, so the header object holds the size
            // of the last batch; with no items, no header row is added.
            dateAndCounterHeader.setCount(inputItems.size());

            List<ListItem> listItems = new ArrayList<>();
            if(inputItems.size() == 0)
                return listItems;

            // The header comes first, then each item passed through wrapperFunction, so 3 items
            // produce 4 list items.
            listItems.add(dateAndCounterHeader);
            for(ContentItem contentItem:inputItems){
                listItems.add(wrapperFunction.invoke(contentItem));
            }
            return listItems;
        }

        public void setDatePeriod(@Nullable DatePeriod datePeriod) {
            dateAndCounterHeader.setDatePeriod(datePeriod);
        }

        /**
         * A null list is ignored and the previous items are kept. Otherwise the given list is
         * stored by reference, not copied, and the display is rebuilt.
         */
        public void setRawItems(@Nullable List<ContentItem> rawItems) {
            if(rawItems == null)
                return;
            this.rawItems = rawItems;
            refreshList();
        }

        /**
         * Clears the current contents, then adds the filtered raw items. Calling this after every
         * raw-item or filter change keeps the display in step with both.
         */
        private void refreshList() {
            resetList();
            addData(getHandledList(rawItems));
        }
    }
}
