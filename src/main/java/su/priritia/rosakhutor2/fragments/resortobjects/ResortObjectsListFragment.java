/*
 * Lists the resort objects that belong to the tag stored in the map state, with local search, a
 * filter popup and a count header. If no tag is stored, the fragment leaves at once. Otherwise,
 * each time the resort-object data loads, it asks the view model for that tag's objects and gives
 * them to the adapter. The adapter applies search, then filter, and puts a counter header in
 * front. The same load also works out which areas and other tags occur in those objects and writes
 * them into resortObjectsFilterData. The adapter and the filter popup both use that one shared
 * object.
 */
package su.priritia.rosakhutor2.fragments.resortobjects;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.behaviors.filter.LocalFilterBehavior;
import su.priritia.rosakhutor2.adapter.behaviors.filter.MainLocalFilterBehavior;
import su.priritia.rosakhutor2.adapter.behaviors.search.AbstractLocalSearchBehavior;
import su.priritia.rosakhutor2.adapter.behaviors.search.LocalSearchBehavior;
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter;
import su.priritia.rosakhutor2.adapter.model.CounterHeader;
import su.priritia.rosakhutor2.databinding.FragmentResortObjectsBinding;
import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedObserver;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.utils.ImageUtils;
import su.priritia.rosakhutor2.helpers.utils.LocalSearchUtils;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.filter.FilterData;
import su.priritia.rosakhutor2.model.filter.ResortObjectsFilterData;
import su.priritia.rosakhutor2.network.model.Area;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.DraggableWithChangeViewsAlphaBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.MapObjectsWithoutImageBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ResortObjectShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.filter.ShowFilterBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.filter.ShowResortObjectsFilterBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MainMapObjectsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MapObjectsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.search.SearchFieldBehavior;
import su.priritia.rosakhutor2.uibehaviors.search.SearchInListFieldBehavior;
import su.priritia.rosakhutor2.util.filter.FilterFunction;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.mapobjects.MapObjectsCountView;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectItemView;

public class ResortObjectsListFragment extends BaseFragment<FragmentResortObjectsBinding> {

    private static final String TAG = ResortObjectsListFragment.class.toString();

    private ImagePlaceholderBehavior<ResortObject> imagePlaceholderBehavior;
    private SearchFieldBehavior searchFieldBehavior;
    private ResortObjectsAdapter adapter;
    /**
     * This is set in checkTag before either observer is registered, and both observers read its
     * id. They therefore never see it null.
     */
    private Tag resortObjectsTag;
    private DraggableWithChangeViewsAlphaBehavior draggableWithChangeViewsAlphaBehavior;
    private MapObjectsVerticalListBehavior mapObjectsVerticalListBehavior;
    private ShowFilterBehavior<ResortObject> showFilterBehavior;
    /**
     * Created in onFragmentCreated and given to the adapter as its starting filter. Later it is
     * filled with the available areas and tags and passed to the filter popup.
     */
    private ResortObjectsFilterData resortObjectsFilterData;


    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        imagePlaceholderBehavior = new ListTagImagePlaceholderBehavior(mainViewModel.tags().getLiveData());
        resortObjectsFilterData = new ResortObjectsFilterData();
        adapter = new ResortObjectsAdapter(new ResortObjectShowDistanceBehavior(mainViewModel.getLocationLiveData(), this), resortObjectsFilterData);
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.RESORT_OBJECTS;
    }

    @Override
    protected void onCreateView(@NonNull View view) {
        initBehaviors();
        setListeners();
        initRvList();
        // checkTag runs last. It may call back() and return early, and when it continues its
        // observers feed an adapter that has already been attached and given a click handler.
        checkTag();
    }

    private void checkTag(){
        resortObjectsTag = mapViewModel.getMapStateInfoLiveData().getMapFilterResortObjectsTag();
        // Without a tag there is nothing to list, so the fragment goes back and registers no
        // observers.
        if(resortObjectsTag == null){
            back();
            return;
        }
        setTitle(resortObjectsTag.name);
        // The tag-filter flag is set before observing, so the filter data already has its mode
        // when the first load fills in its areas and tags.
        checkTagForFilter(resortObjectsTag);
        observeToResortObjects();
    }

    private void observeToResortObjects(){
        mapViewModel.resortObjects().observe(this, new AbstractExtendedObserver<List<ResortObject>>(){

            @Override
            public void onDataLoaded(@NonNull List<ResortObject> resortObjects) {
                // The loaded list itself is not used. Each load instead queries the view model
                // again for the objects of resortObjectsTag.
                setResortObjectsList(mapViewModel.getResortObjectsByTag(resortObjectsTag));
            }

        });

        mainViewModel.tagsIcon1Map().observe(this, new Observer<Map<Integer, Bitmap>>(){
            @Override
            public void onChanged(@Nullable Map<Integer, Bitmap> tagsIcon1Map) {
                // The icon is looked up by the tag id. It is skipped when the map is absent, lacks
                // that id or holds a null bitmap. Otherwise a copy recoloured to white is shown.
                if(tagsIcon1Map == null || !tagsIcon1Map.containsKey(resortObjectsTag.id) || tagsIcon1Map.get(resortObjectsTag.id) == null){
                    return;
                }
                binding.ivListIconView.setImageBitmap(ImageUtils.getBitmapWithChangedColor(tagsIcon1Map.get(resortObjectsTag.id), Color.WHITE));
            }
        });
    }

    private void checkTagForFilter(@NonNull Tag resortObjectsTag){
        // Only tag ids 5 and 9 pass true here; any other tag passes false.
        resortObjectsFilterData.setWithTagsFilter(resortObjectsTag.id == 5 || resortObjectsTag.id == 9);
    }

    private void setResortObjectsList(@Nullable List<ResortObject> resortObjects){
        // setRawItems ignores null. In that case the filter variants are not recomputed either,
        // and the previous items and filter choices stay.
        adapter.setRawItems(resortObjects);
        if(resortObjects != null){
            checkFilterVariantsFromResortObjects(resortObjects);
        }
    }

    private void checkFilterVariantsFromResortObjects(@NonNull List<ResortObject> resortObjects){
        // The HashSets remove duplicates. Example: objects with tagsId 5, 5, 12 and areasId 1,
        // null, 1 give tagsIds {5, 12} and areasIds {1}, because null area ids are skipped.
        HashSet<Integer> tagsIds = new HashSet<>();
        HashSet<Integer> areasIds = new HashSet<>();
        for (ResortObject resortObject: resortObjects) {
            tagsIds.add(resortObject.tagsId);
            if(resortObject.areasId != null){
                areasIds.add(resortObject.areasId);
            }
        }
        checkFilterAreas(areasIds);
        checkFilterTags(tagsIds);
    }

    private void checkFilterAreas(HashSet<Integer> areasIds){
        // If the areas are not loaded yet or no object has an area, setAllAreas is not called and
        // the filter keeps whatever area list it had.
        if(mapViewModel.areas().getValue() == null || areasIds.size() == 0){
            return;
        }
        List<Area> areas = TransformUtils.getFilteredList(mapViewModel.areas().getValue(), new FilterFunction<Area>() {
            @Override
            public boolean isFiltered(Area checkedObject) {
                // Areas are matched on getId2(), because resortObject.areasId is compared with
                // that value.
                return areasIds.contains(checkedObject.getId2());
            }
        });
        resortObjectsFilterData.setAllAreas(areas);
    }

    private void checkFilterTags(HashSet<Integer> tagsIds){
        // The current tag is removed so the filter offers only the other tags. Example: {5, 12}
        // with current tag 5 leaves {12}. If only the current tag occurred, the set becomes empty
        // and setAllTags is skipped.
        tagsIds.remove(resortObjectsTag.id);
        if(mainViewModel.tags().getValue() == null || tagsIds.size() == 0){
            return;
        }
        List<Tag> tags = TransformUtils.getFilteredList(mainViewModel.tags().getValue(), new FilterFunction<Tag>() {
            @Override
            public boolean isFiltered(Tag checkedObject) {
                return tagsIds.contains(checkedObject.id);
            }
        });
        resortObjectsFilterData.setAllTags(tags);
    }

    private void setTitle(String title){
        binding.tvTitle.setText(title);
        binding.tvToolbarTitle.setText(title);
    }

    private void initBehaviors(){
        draggableWithChangeViewsAlphaBehavior = new MapObjectsWithoutImageBehavior();
        draggableWithChangeViewsAlphaBehavior.setScrimStateViews(binding.toolbar);
        draggableWithChangeViewsAlphaBehavior.setDefaultStateViews(binding.vgHeader);
        draggableWithChangeViewsAlphaBehavior.setCoordinatorStateChangeHandler(this, binding.coordinatorLayoutContent);

        searchFieldBehavior = new SearchInListFieldBehavior();
        searchFieldBehavior.setSearchField(binding.searchFieldView, binding.btSearch);
        // Each edit of the query goes to the adapter, which reruns search and filter over the full
        // raw list.
        searchFieldBehavior.setEditSearchQueryHandler(new DataHandler<String>(){

            @Override
            public void handle(String data) {
                adapter.setSearchQuery(data);
            }

        });

        mapObjectsVerticalListBehavior = new MainMapObjectsVerticalListBehavior();
        mapObjectsVerticalListBehavior.setRecyclerAdapter(binding.rvItems, adapter);

        showFilterBehavior = new ShowResortObjectsFilterBehavior();
    }

    private void setListeners(){
        binding.btToolbarClose.setOnClickListener(v -> back());
        binding.btClose.setOnClickListener(v -> back());
        binding.ivFilter.setOnClickListener(v -> showFilter());
    }

    private void showFilter() {
        // The popup edits the shared filter data. Whatever it returns is set on the adapter, which
        // rebuilds the visible list.
        showFilterBehavior.showFilter(getContext(), binding.ivFilter, resortObjectsFilterData, new DataHandler<FilterData<ResortObject>>() {
            @Override
            public void handle(FilterData<ResortObject> data) {
                adapter.setFilterData(data);
            }
        });
    }

    private void initRvList(){
        binding.rvItems.setAdapter(adapter);
        adapter.setItemClickHandler(new DataHandler<ListItem>(){
            @Override
            public void handle(ListItem data) {
                // The cast is guarded because the list also contains the CounterHeader item.
                if(data.getItemType() == ItemType.RESORT_OBJECT){
                    mapViewModel.selectResortObject((ResortObject) data);
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_resort_objects;
    }

    /**
     * rawItems is never altered by search or filter. Every change of data, query or filter derives
     * the visible list again from rawItems.
     */
    private class ResortObjectsAdapter extends CommonAdapter<ResortObject> implements LocalSearchBehavior<ResortObject>, LocalFilterBehavior<ResortObject> {

        @NonNull
        private ShowDistanceBehavior showDistanceBehavior;
        /**
         * A single CounterHeader is reused; only its count changes on each rebuild.
         */
        private CounterHeader counterHeader;
        private LocalSearchBehavior<ResortObject> localSearchBehavior;
        private LocalFilterBehavior<ResortObject> localFilterBehavior;
        /**
         * It starts empty so getMainItemsCount and refreshList work before any data arrives.
         */
        private List<ResortObject> rawItems;

        public ResortObjectsAdapter(@NonNull ShowDistanceBehavior showDistanceBehavior, FilterData<ResortObject> resortObjectsFilterData) {
            this.showDistanceBehavior = showDistanceBehavior;
            counterHeader = new CounterHeader();
            rawItems = new ArrayList<>();
            // The search behavior must exist first. initLocalFilterBehavior calls setFilterData,
            // which calls refreshList and getHandledList, and those use localSearchBehavior.
            initLocalSearchBehavior();
            initLocalFilterBehavior(resortObjectsFilterData);
        }

        private void initLocalFilterBehavior(FilterData<ResortObject> resortObjectsFilterData){
            localFilterBehavior = new MainLocalFilterBehavior<>();
            setFilterData(resortObjectsFilterData);
        }

        private void initLocalSearchBehavior(){
            localSearchBehavior = new AbstractLocalSearchBehavior<ResortObject>(){

                @Override
                protected List<ResortObject> searchItems(List<ResortObject> handledItems, String query) {
                    return LocalSearchUtils.searchResortObjects(handledItems, query);
                }

            };
        }

        @Nullable
        @Override
        public CustomListItemView<?, ?> getMainItemsCustomView(@NotNull Context context, @NotNull ItemType itemType) {
            if(itemType == ItemType.RESORT_OBJECT){
                return createResortObjectItemView(context);
            }
            if(itemType == ItemType.COUNTER_HEADER){
                return new MapObjectsCountView(context);
            }
            // Item types other than resort objects and the counter header get no custom view
            // (null).
            return null;
        }

        @Override
        public int getMainItemsCount() {
            // Search and filter are run again on every call. The count covers matching objects
            // only and leaves out the header.
            return getHandledList(rawItems).size();
        }

        @NotNull
        @Override
        public List<ListItem> generateListItemsFromInputItems(@NotNull List<? extends ResortObject> inputItems) {
            List<ListItem> listItems = new ArrayList<>();
            // The header is added only when there are objects. Example: 3 objects give [header(3),
            // o1, o2, o3]. 0 objects give an empty list, while the header count is still set to 0.
            counterHeader.setCount(inputItems.size());
            if(inputItems.size() != 0){
                listItems.add(counterHeader);
                listItems.addAll(inputItems);
            }
            return listItems;
        }

        private ResortObjectItemView createResortObjectItemView(Context context){
            ResortObjectItemView resortObjectItemView = new ResortObjectItemView(context);
            resortObjectItemView.setShowDistanceBehavior(showDistanceBehavior);
            resortObjectItemView.setImagePlaceholderBehavior(imagePlaceholderBehavior);
            return resortObjectItemView;
        }

        public void setRawItems(@Nullable List<ResortObject> rawItems) {
            // A null list keeps the current raw items and display unchanged.
            if(rawItems == null){
                return;
            }
            this.rawItems = rawItems;
            refreshList();
        }

        @Override
        public void setSearchQuery(String query) {
            localSearchBehavior.setSearchQuery(query);
            refreshList();
        }

        private void refreshList(){
            // The list is cleared first so the rebuilt result replaces the old items instead of
            // being appended to them.
            resetList();
            addData(getHandledList(rawItems));
        }

        @Override
        public List<ResortObject> getHandledList(List<ResortObject> data) {
            // Search runs first and the filter is applied to its result. The visible items must
            // match both.
            return localFilterBehavior.getHandledList(localSearchBehavior.getHandledList(data));
        }

        @Override
        public void setFilterData(FilterData<ResortObject> filterData) {
            localFilterBehavior.setFilterData(filterData);
            refreshList();
        }
    }

}
