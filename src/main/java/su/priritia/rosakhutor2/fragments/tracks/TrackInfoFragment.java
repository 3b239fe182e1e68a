/*
 * Shows the details of one ski track on a draggable panel, reacting to the track currently
 * selected in the map view model. Behavior objects are created first when the fragment is created
 * (initBehaviors), and onCreateView then wires them to views, starts location observing and
 * subscribes to map state. Each TRACK item emitted by getMapStateInfoLiveData is pushed through
 * setTrackInfo, which stores it in the shared track field and fills the title, level icon, extra
 * info fields, distance, open state and the list of lifts serving that track. Location updates
 * reuse the stored track to refresh only the distance text.
 */
package su.priritia.rosakhutor2.fragments.tracks;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.BaseListItemsAdapter;
import su.priritia.rosakhutor2.common.LocationInfo;
import su.priritia.rosakhutor2.databinding.FragmentTrackBinding;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState;
import su.priritia.rosakhutor2.model.mapobjects.TrackLevel;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.uibehaviors.coordinator.DraggableWithChangeViewsAlphaBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.MapObjectsWithoutImageBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.LiftShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.TrackShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.ShowIsOpenBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.ShowIsOpenFromStringBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.routeanddetails.BaseMapObjectRouteAndDetailsBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.routeanddetails.MapObjectRouteAndDetailsBehavior;
import su.priritia.rosakhutor2.uibehaviors.track.MainTrackInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.track.TrackInfoBehavior;
import su.priritia.rosakhutor2.view.mapobjects.lifts.LiftItemView;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectExtraInfoFieldView;
import su.priritia.rosakhutor2.viewmodel.RoutesViewModel;

public class TrackInfoFragment extends BaseFragment<FragmentTrackBinding> {
    private static final String TAG = TrackInfoFragment.class.toString();

    /**
     * Public behavior fields, all assigned in initBehaviors; they must exist before onCreateView
     * runs, because initObservers calls showDistanceBehavior directly.
     */
    public TrackInfoBehavior trackInfoBehavior;
    public DraggableWithChangeViewsAlphaBehavior draggableWithChangeViewsAlphaBehavior;
    public MapObjectRouteAndDetailsBehavior mapObjectRouteAndDetailsBehavior;
    public ShowIsOpenBehavior showIsOpenBehavior;
    public ShowDistanceBehavior showDistanceBehavior;

    /**
     * Last track received from the map state; the location observer reads it, so distance updates
     * apply to whichever track setTrackInfo stored most recently.
     */
    private Track track;

    private LiftsAdapter liftsAdapter;

    /**
     * Held in a field so the same observer instance registered with showDistanceBehavior stays
     * referenced by the fragment.
     */
    private Observer<LocationInfo> locationObserver;

    @Override
    @NotNull
    protected FragmentType getFragmentType() {
        return FragmentType.TRACK_INFO;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_track;
    }

    @Override
    protected void onCreateView(@NonNull View view) {
        // initObservers runs before observeToViewModel, so location updates are already wired when
        // the first track arrives; until then the observer passes a null track.
        initObservers();
        setListeners();
        setUiBehaviorsData();
        initLiftsList();
        observeToViewModel();
    }

    /**
     * Called from onFragmentCreated, so the behaviors are built once per fragment instance rather
     * than on each view creation, and the view-setup steps can rely on them.
     */
    private void initBehaviors() {
        trackInfoBehavior = new MainTrackInfoBehavior();
        showDistanceBehavior = new TrackShowDistanceBehavior(mainViewModel.getLocationLiveData(), this);
        draggableWithChangeViewsAlphaBehavior = new MapObjectsWithoutImageBehavior();

        // Route building is switched off for tracks: canMakeRoute answers false for every track,
        // so only the details part of the behavior applies.
        mapObjectRouteAndDetailsBehavior = new BaseMapObjectRouteAndDetailsBehavior<Track>() {
            @Override
            protected boolean canMakeRoute(Track track) {
                return false;
            }
        };

        // Open/closed text is derived from the same MapObjectState.getTrackState mapping that
        // addExtraInfoFields uses for the planned-to-open check.
        showIsOpenBehavior = new ShowIsOpenFromStringBehavior<Track>() {
            @Nullable
            @Override
            protected MapObjectState getStateFromMapObject(@NotNull Track track) {
                return MapObjectState.getTrackState(track);
            }
        };
    }

    private void setListeners() {
        binding.btToolbarClose.setOnClickListener((v) -> back());
        binding.btClose.setOnClickListener((v) -> back());
    }

    private void initObservers() {
        // Recomputes only the distance text from the new location and the stored track, leaving
        // the other fields untouched.
        locationObserver = (locationInfo) ->
                showDistanceBehavior.setDistance(binding.tvDistance, track, locationInfo);
        showDistanceBehavior.addLocationObserver(locationObserver);
    }

    private void setUiBehaviorsData() {
        draggableWithChangeViewsAlphaBehavior.setCoordinatorStateChangeHandler(this, binding.coordinatorLayoutContent);
        draggableWithChangeViewsAlphaBehavior.setScrimStateViews(binding.toolbar);
        draggableWithChangeViewsAlphaBehavior.setDefaultStateViews(binding.tvTitle, binding.ivDraggableArrow, binding.btClose);

        mapObjectRouteAndDetailsBehavior.setRouteAndDetailsHandlers(
                getViewModel(RoutesViewModel.class),
                binding.coordinatorLayoutContent,
                binding.llRouteAndDetails,
                binding.tvDetails,
                binding.tvRoute
        );
    }

    private void observeToViewModel() {
        // Map state may carry other item types or null; only TRACK items are cast and shown, so
        // other selections leave the current content as is.
        mapViewModel.getMapStateInfoLiveData().observe(this, object -> {
            if (object == null) return;

            if (object.getItemType() == ItemType.TRACK) {
                setTrackInfo((Track) object);
            }
        });
    }

    private void setTrackInfo(Track track) {
        // Stored before anything else so that a location update arriving during this call already
        // uses the new track.
        this.track = track;

        trackInfoBehavior.setTrackInfo(
                track,
                binding.tvToolbarTitle,
                binding.tvLevel,
                binding.tvLength,
                binding.tvHeightDifference
        );
        addExtraInfoFields(track);

        // Uses the last known location immediately instead of waiting for the next location
        // update, so the distance appears as soon as the track is shown.
        showDistanceBehavior.setDistance(binding.tvDistance, track, showDistanceBehavior.currentLocation());

        mapObjectRouteAndDetailsBehavior.setMapObjectRouteAndDetails(track);

        showIsOpenBehavior.setIsOpenState(binding.tvState, track);

        setTrackLevelImage(track.name, TrackLevel.getFromString(track.level));

        // Lifts are looked up by track id from the map view model; a null result hides the lifts
        // section.
        setLifts(mapViewModel.getLiftsForTrack(track.id));
    }

    /**
     * Puts the level icon right after the track name in the title: a trailing space is appended
     * and the image span replaces that one character. For a name "Alpha" (length 5) the text
     * becomes 6 chars and the span covers index 5 to 6.
     */
    private void setTrackLevelImage(String title, TrackLevel trackLevel) {
        Drawable drawable = getResources().getDrawable(getTrackLevelImageRes(trackLevel));
        // ImageSpan draws using the drawable bounds, so they are set to the intrinsic size;
        // without this the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        SpannableString spannableString = new SpannableString(title + " ");
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, title.length(), spannableString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTitle.setText(spannableString);
    }

    @DrawableRes
    private int getTrackLevelImageRes(TrackLevel trackLevel) {
        // BLUE, RED and BLACK have their own icons; any other level falls back to the green icon.
        switch (trackLevel) {
            case BLUE: return R.drawable.track_level_image_blue;
            case RED: return R.drawable.track_level_image_red;
            case BLACK: return R.drawable.track_level_image_black;
            default: return R.drawable.track_level_image_green;
        }
    }

    private void addExtraInfoFields(@NonNull Track track) {
        // Creating field views needs an attached fragment (requireContext and resources), so the
        // fields are skipped when it is not added.
        if (!isAdded()) {
            return;
        }

        // Cleared first because setTrackInfo can run many times; without this, fields from earlier
        // tracks would pile up.
        binding.llExtraInfo.removeAllViews();

        // The planned-opening message is shown only when the track state is PLANNED_TO_OPEN and
        // the message text is not empty.
        if (MapObjectState.getTrackState(track) == MapObjectState.PLANNED_TO_OPEN &&
                !TextUtils.isEmpty(track.msg)) {
            addExtraInfoField(R.string.map_objects_info_planned_to_open_title, track.msg);
        }

        // A zero length is treated as unknown and its field is omitted, while the height
        // difference is always added, even when it is zero.
        if (track.length != 0) {
            addExtraInfoField(R.string.length, getResources().getString(R.string.prefix_number_m, track.length));
        }

        addExtraInfoField(R.string.height_difference, getString(R.string.prefix_number_m, track.heightDifference));
    }

    private void addExtraInfoField(@StringRes int titleRes, @NonNull String text){
        // Builds one titled row with black value text and appends it, so fields appear in the
        // order they are added.
        ResortObjectExtraInfoFieldView infoFieldView = new ResortObjectExtraInfoFieldView(requireContext());
        infoFieldView.setTitle(titleRes);
        infoFieldView.setTextColor(getResources().getColor(R.color.black));
        infoFieldView.setTextValue(text);

        binding.llExtraInfo.addView(infoFieldView);
    }

    private void initLiftsList() {
        // The adapter gets its own lift distance behavior on the same location live data, shared
        // by every lift row it creates.
        liftsAdapter = new LiftsAdapter(new LiftShowDistanceBehavior(mainViewModel.getLocationLiveData(), this));
        binding.rvLifts.setAdapter(liftsAdapter);
        binding.rvLifts.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setLifts(@Nullable List<Lift> lifts) {
        // Null and empty lists both hide the section; a null list also leaves the adapter's
        // previous items in place, only hidden.
        setHasLifts(lifts != null && lifts.size() > 0);

        if (lifts != null) {
            liftsAdapter.setItems(lifts);
        }
    }

    private void setHasLifts(boolean hasLifts) {
        // Title and list are toggled together so the lifts header never shows without its list.
        binding.tvLiftsTitle.setVisibility(hasLifts ? View.VISIBLE : View.GONE);
        binding.rvLifts.setVisibility(!hasLifts ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        // Behaviors are built after the base class setup, where mainViewModel is used for the
        // distance behavior's location data.
        initBehaviors();
    }

    /**
     * Adapter for the lifts of the current track; each row view it creates gets the one distance
     * behavior passed in.
     */
    private class LiftsAdapter extends BaseListItemsAdapter<Lift, LiftItemView> {

        private ShowDistanceBehavior showDistanceBehavior;

        public LiftsAdapter(ShowDistanceBehavior showDistanceBehavior) {
            this.showDistanceBehavior = showDistanceBehavior;
        }

        @Override
        protected LiftItemView getCustomView(Context context, int viewType) {
            LiftItemView liftItemView = new LiftItemView(context);
            liftItemView.setShowDistanceBehavior(showDistanceBehavior);
            return liftItemView;
        }
    }

}
