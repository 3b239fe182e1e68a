/*
 * Shows a draggable sheet listing a group of resort objects that mapViewModel publishes through
 * its group live data. The adapter and its click handler are built in onFragmentCreated, so they
 * already exist when onCreateView wires the coordinator and list behaviors and starts observing.
 * Each emitted non-empty list replaces the adapter items. Tapping an item that is a resort object
 * hands it back to mapViewModel.selectResortObject.
 */
package su.priritia.rosakhutor2.fragments.resortobjects;

import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.mapobjects.BaseResortObjectsAdapter;
import su.priritia.rosakhutor2.databinding.FragmentResortObjectsGroupBinding;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.DraggableWithChangeViewsAlphaBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.MapObjectsWithoutImageBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ResortObjectShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MainMapObjectsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MapObjectsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior;
import su.priritia.rosakhutor2.util.handler.DataHandler;

public class ResortObjectsGroupFragment extends BaseFragment<FragmentResortObjectsGroupBinding>{

    private ImagePlaceholderBehavior<ResortObject> imagePlaceholderBehavior;
    private ResortObjectsAdapter adapter;
    private DraggableWithChangeViewsAlphaBehavior draggableWithChangeViewsAlphaBehavior;
    private MapObjectsVerticalListBehavior mapObjectsVerticalListBehavior;

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        // The placeholder behavior reads the tags live data, and the distance behavior gets the
        // location live data with this fragment as its lifecycle owner. Both are created once per
        // fragment instance and then shared by every item the adapter binds.
        imagePlaceholderBehavior = new ListTagImagePlaceholderBehavior(mainViewModel.tags().getLiveData());
        adapter = new ResortObjectsAdapter(new ResortObjectShowDistanceBehavior(mainViewModel.getLocationLiveData(), this), imagePlaceholderBehavior);
        adapter.setItemClickHandler(new DataHandler<ListItem>() {
            @Override
            public void handle(ListItem data) {
                // Only RESORT_OBJECT items are cast, because the adapter may also hold other
                // ListItem kinds and casting those would throw ClassCastException. Clicks on any
                // other kind are silently ignored.
                if(data.getItemType() == ItemType.RESORT_OBJECT){
                    mapViewModel.selectResortObject((ResortObject) data);
                }
            }
        });
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.RESORT_OBJECTS_GROUP;
    }

    @Override
    protected void onCreateView(@NonNull View view) {
        initBehaviors();
        setListeners();
        observeToResortObjects();
    }

    private void initBehaviors(){
        draggableWithChangeViewsAlphaBehavior = new MapObjectsWithoutImageBehavior();
        // The toolbar is tied to the scrim (collapsed) state and vgHeader to the default state, so
        // the coordinator can fade one in while the other fades out as the sheet is dragged.
        draggableWithChangeViewsAlphaBehavior.setScrimStateViews(binding.toolbar);
        draggableWithChangeViewsAlphaBehavior.setDefaultStateViews(binding.vgHeader);
        draggableWithChangeViewsAlphaBehavior.setCoordinatorStateChangeHandler(this, binding.coordinatorLayoutContent);

        mapObjectsVerticalListBehavior = new MainMapObjectsVerticalListBehavior();
        // This hands the adapter built in onFragmentCreated to rvItems, so onFragmentCreated must
        // have run before onCreateView.
        mapObjectsVerticalListBehavior.setRecyclerAdapter(binding.rvItems, adapter);
    }

    private void setListeners(){
        // Both close buttons behave the same, so closing works whether the sheet is expanded
        // (toolbar) or in its default state (header).
        binding.btToolbarClose.setOnClickListener(v -> back());
        binding.btClose.setOnClickListener(v -> back());
    }

    private void observeToResortObjects(){
        // The fragment is the lifecycle owner, so LiveData delivers changes only while it is
        // started and drops the observer when it is destroyed.
        mapViewModel.getResortObjectsGroupLiveData().observe(this, new Observer<List<ResortObject>>(){
            @Override
            public void onChanged(@Nullable List<ResortObject> resortObjects) {
                adapter.setResortObjects(resortObjects);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_resort_objects_group;
    }

    private class ResortObjectsAdapter extends BaseResortObjectsAdapter{

        public ResortObjectsAdapter(@NonNull ShowDistanceBehavior showDistanceBehavior, ImagePlaceholderBehavior<ResortObject> imagePlaceholderBehavior) {
            super(showDistanceBehavior, imagePlaceholderBehavior);
        }

        public void setResortObjects(@Nullable List<ResortObject> resortObjects){
            // A null or empty group is ignored and the previous items stay on screen; the list is
            // never cleared through this path.
            if(resortObjects == null || resortObjects.size() == 0){
                return;
            }
            // The objects are copied into a List<ListItem> because Java generics are invariant. A
            // List<ResortObject> cannot be passed where a List<ListItem> is expected, even though
            // each ResortObject is a ListItem.
            List<ListItem> items = new ArrayList<>();
            items.addAll(resortObjects);
            setItems(items);
        }

    }
}
