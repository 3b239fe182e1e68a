/*
 * Shows one entertainment item chosen from a list held by EntertainmentsViewModel: header gallery,
 * titles, description, extra info, tag, time info, address, area and a map of its location.
 * Behaviors are created in onFragmentCreated, and onCreateView wires them to the binding, sets the
 * click listeners and starts observing. Each emission of the selected item redraws every field.
 * The embedded map view gets each lifecycle call this fragment overrides, after super on the way
 * up and before super on the way down. The previous and next buttons only move the selection in
 * the view model, and the observer then refreshes the screen.
 */
package su.priritia.rosakhutor2.fragments.entertainments;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import su.priritia.rosakhutor2.hardcode.HardcodeConsts;
import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.FragmentSelectedEntertainmentBinding;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.hardcode.HardcodeUtils;
import su.priritia.rosakhutor2.helpers.utils.TextUtils;
import su.priritia.rosakhutor2.model.SingleChoiceVariantsContainer;
import su.priritia.rosakhutor2.network.NetworkConfig;
import su.priritia.rosakhutor2.network.model.Area;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingChangeAlphaBehavior;
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingToolbarStateChangeBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.ContentItemTextAndInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.ContentItemTimeInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.MainContentItemTextAndInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.MainContentItemTimeInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.ShowTagNameBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.SimpleShowTagNameBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapbox.LocationMapViewBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapbox.MainLocationMapViewBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapbox.MainScrollableMapViewBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapbox.ScrollableMapViewBehavior;
import su.priritia.rosakhutor2.uihelpers.InfoFieldClickHandler;
import su.priritia.rosakhutor2.viewmodel.EntertainmentsViewModel;

public class SelectedEntertainmentFragment
		extends BaseFragment<FragmentSelectedEntertainmentBinding> {


	/**
	 * Kept from onCreate because onCreateView receives only the view, yet the map view needs this
	 * bundle; it is null on a first creation.
	 */
	@Nullable
	private Bundle savedInstanceState;

	//UI behaviors
	private ContentItemTextAndInfoBehavior contentItemTextAndInfoBehavior;
	/**
	 * Declared by their general types; initBehaviors picks the concrete classes, so another
	 * behavior can be swapped in there alone.
	 */
	private ShowTagNameBehavior showTagNameBehavior;
	private ContentItemTimeInfoBehavior contentItemTimeInfoBehavior;
	private CollapsingToolbarStateChangeBehavior collapsingToolbarStateChangeBehavior;
	private ScrollableMapViewBehavior scrollableMapViewBehavior;
	private LocationMapViewBehavior locationMapViewBehavior;


	//View model
	private EntertainmentsViewModel entertainmentsViewModel;

	//other
	private InfoFieldClickHandler infoFieldClickHandler;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.savedInstanceState = savedInstanceState;
	}

	@Override
	protected void onFragmentCreated() {
		super.onFragmentCreated();

		// The click listeners and observeToViewModel use this field, so it must be set before they
		// run.
		entertainmentsViewModel = getViewModel(EntertainmentsViewModel.class);

		infoFieldClickHandler = new InfoFieldClickHandler(this);

		initBehaviors();
	}

	private void initBehaviors() {
		contentItemTextAndInfoBehavior = new MainContentItemTextAndInfoBehavior();
		// The tag-name and time-info behaviors both get the same tags live data from
		// mainViewModel.
		showTagNameBehavior = new SimpleShowTagNameBehavior(mainViewModel.tags().getLiveData());
		contentItemTimeInfoBehavior = new MainContentItemTimeInfoBehavior(mainViewModel.tags().getLiveData());
		collapsingToolbarStateChangeBehavior = new CollapsingChangeAlphaBehavior();
		scrollableMapViewBehavior = new MainScrollableMapViewBehavior();
		locationMapViewBehavior = new MainLocationMapViewBehavior();
	}

	@Override
	protected FragmentType getFragmentType() {
		return FragmentType.ENTERTAINMENTS_SELECTED_ITEM;
	}

	@Override
	protected void onCreateView(@NonNull View view) {
		// The map view has to get onCreate with the saved state before getMapAsync and before
		// setUiBehaviorsData hands it to the location behavior.
		binding.locationMapView.onCreate(savedInstanceState);

		binding.locationMapView.getMapAsync();

		// The behaviors are wired before observing starts, so the first emission of the selected
		// item finds them ready.
		setUiBehaviorsData();

		setListeners();

		observeToViewModel();

		// Posted so the scroll happens after layout, which returns the content to the top whenever
		// the view is built.
		binding.nestedScrollView.post(() -> binding.nestedScrollView.scrollTo(0, 0));
	}

	@Override
	public void onStart() {
		super.onStart();
		binding.locationMapView.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		binding.locationMapView.onResume();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle bundle) {
		// The map writes its own state into the same bundle before the fragment saves its state.
		binding.locationMapView.onSaveInstanceState(bundle);
		super.onSaveInstanceState(bundle);
	}

	@Override
	public void onPause() {
		binding.locationMapView.onPause();
		super.onPause();
	}

	@Override
	public void onStop() {
		binding.locationMapView.onStop();
		super.onStop();
	}

	@Override
	public void onLowMemory() {
		binding.locationMapView.onLowMemory();
		super.onLowMemory();
	}

	@Override
	public void onDestroyView() {
		// The map is destroyed with the view rather than the fragment, because it belongs to this
		// view's binding.
		binding.locationMapView.onDestroy();
		super.onDestroyView();
	}

	private void setUiBehaviorsData() {
		collapsingToolbarStateChangeBehavior.setCollapsingToolbarStateChangeHandler(binding.appBarLayout, binding.collapsingToolbarLayout);
		collapsingToolbarStateChangeBehavior.setScrimStateViews(binding.toolbar);
		collapsingToolbarStateChangeBehavior.setDefaultStateViews(binding.tvContentTitle, binding.btClose);

		scrollableMapViewBehavior.setMapViewTouchHandlers(binding.nestedScrollView, binding.locationMapView);

		// The location behavior gets mapViewModel and the location title view; setContentItem
		// later gives it the item's location id.
		locationMapViewBehavior.
				initLocationMapView(mapViewModel, binding.locationMapView, binding.tvLocationTitle);
	}

	private void setListeners() {
		binding.btBack.setOnClickListener(view -> back());

		binding.btClose.setOnClickListener(view -> back());

		// This only changes the selection; the observer set up in observeToViewModel redraws the
		// screen and updates both buttons.
		binding.tvPrevious.setOnClickListener(view ->  entertainmentsViewModel.switchToPreviousContentItem());

		binding.tvNext.setOnClickListener(view -> entertainmentsViewModel.switchToNextContentItem());
	}

	private void observeToViewModel() {
		entertainmentsViewModel.selectedContentItem()
				.observe(this, new Observer<SingleChoiceVariantsContainer<ContentItem>>() {
					@Override
					public void onChanged(@Nullable SingleChoiceVariantsContainer<ContentItem> item) {
						// A null emission is ignored, so the screen keeps showing the previous
						// item.
						if (item != null) {
							setContentItemsContainer(item);
						}
					}
				});
	}

	private void setContentItemsContainer(@NonNull SingleChoiceVariantsContainer<ContentItem> item) {
		ContentItem contentItem = item.getChecked();

		// With no checked item, nothing is redrawn and the buttons keep their states.
		if (contentItem == null) {
			return;
		}

		setContentItem(contentItem);

		// With 3 items and index 0 checked, previous is disabled and next is enabled; with index
		// 2, next is disabled. With one item, both are disabled.
		binding.tvPrevious.setEnabled(item.getCheckedVariant() > 0);
		binding.tvNext.setEnabled(item.getCheckedVariant() < item.size() - 1);
	}

	private void setContentItem(@NonNull ContentItem contentItem) {
		binding.headerGalleryView.setClapImageResId(HardcodeUtils.Tags.getTagClapLargeIcon(HardcodeConsts.Tags.RESORT_OBJECTS_ENTERTAINMENTS));
		binding.headerGalleryView.setImages(NetworkConfig.getBaseUrl(), contentItem.gallery);

		binding.tvToolbarTitle.setText(contentItem.title);

		binding.tvContentTitle.setText(contentItem.title);

		TextUtils.setHtmlText(binding.tvDescription, contentItem.description);

		contentItemTextAndInfoBehavior.setContentTextAndInfo(
				contentItem,
				binding.tvTextTitle,
				binding.tvInfo,
				binding.tvInfoTitle,
				binding.llExtraInfo,
				infoFieldClickHandler
		);

		showTagNameBehavior.setTagName(contentItem.tagsId, binding.tvType);

		contentItemTimeInfoBehavior.setTimeInfo(contentItem,  binding.tvTimeInfo);

		locationMapViewBehavior.setResortObjectById(contentItem.contentLocationId);

		// The resort object is looked up only when the item has a location id; it is the fallback
		// source for both the address and the area.
		ResortObject resortObject = null;
		if (contentItem.contentLocationId != null)
			resortObject  = mapViewModel.getResortObjectById(contentItem.contentLocationId);

		checkAddress(contentItem.address, resortObject);

		checkLocation(contentItem.areasId, resortObject);
	}

	private void checkAddress(@Nullable String address, @Nullable ResortObject resortObject) {
		// The item's own address wins only when it is non-empty. With an empty address and a known
		// resort object, the object's address is shown; with neither, null is passed and the text
		// is cleared.
		if (address != null && address.length() > 0) {
			setAddress(address);
		} else if (resortObject != null) {
			setAddress(resortObject.address);
		} else {
			setAddress(null);
		}
	}

	private void setAddress(@Nullable String address) {
		binding.tvAddress.setText(address);
	}

	private void checkLocation(@Nullable Integer areasId, @Nullable ResortObject resortObject) {
		// The item's area id wins. Otherwise the resort object's area id is used, and that may
		// itself be null.
		if (areasId != null) {
			checkLocation(areasId);
		} else if (resortObject != null) {
			checkLocation(resortObject.areasId);
		} else {
			checkLocation(null);
		}
	}

	private void checkLocation(@Nullable Integer areaId) {
		Area area = mapViewModel.getAreaById(areaId);
		// When no area is found, the location text is cleared so no area from a previous item
		// stays on screen.
		binding.tvLocation.setText(area != null ? area.getName() : null);
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.fragment_selected_entertainment;
	}
}
