/*
 * Shows the detail card of the resort object currently selected on the map. In onFragmentCreated
 * it builds a set of behavior helpers once, and in onCreateView it binds them to this view's
 * widgets and subscribes to the map view model. Each resort object that arrives is stored in
 * mapObject and fans out to those helpers: distance, route and details, open state, gallery,
 * titles, the My Rosa loyalty block, the area name, and phone and site action buttons. A separate
 * location observer recomputes the distance against the stored object whenever the location
 * changes. The helpers must exist before onCreateView, because initObservers and
 * setUiBehaviorsData use them directly.
 */
package su.priritia.rosakhutor2.fragments.resortobjects;

import android.arch.lifecycle.Observer;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.common.LocationInfo;
import su.priritia.rosakhutor2.databinding.FragmentRestaurantInfoBinding;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils;
import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.content.InfoFieldType;
import su.priritia.rosakhutor2.model.mapobjects.ResortObjectState;
import su.priritia.rosakhutor2.network.NetworkConfig;
import su.priritia.rosakhutor2.network.model.Area;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.content.InfoFieldItem;
import su.priritia.rosakhutor2.network.model.loyalty.Partner;
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingChangeAlphaBehavior;
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingToolbarStateChangeBehavior;
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.ContentItemTextAndInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.MainContentItemTextAndInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.PreviewWithCardViewBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.PreviewWithImageInCardViewBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.arrow.ChangeImageDraggableArrowBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.arrow.DraggableArrowBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ResortObjectShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.ResortObjectsTextsShowIsOpenBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.ShowIsOpenBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.routeanddetails.BaseMapObjectRouteAndDetailsBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.routeanddetails.MapObjectRouteAndDetailsBehavior;
import su.priritia.rosakhutor2.uibehaviors.resortobject.MainResortObjectInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.resortobject.ResortObjectInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.MainTagImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uihelpers.InfoFieldClickHandler;
import su.priritia.rosakhutor2.util.handler.BaseHandler;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectActionItemView;
import su.priritia.rosakhutor2.viewmodel.RoutesViewModel;

public class ResortObjectInfoFragment extends BaseFragment<FragmentRestaurantInfoBinding> {

    private static final String TAG = ResortObjectInfoFragment.class.toString();

    /**
     * Chooses the header placeholder image for an object, using the tags live data it is given at
     * creation.
     */
    private ImagePlaceholderBehavior<ResortObject> imagePlaceholderBehavior;
    private ContentItemTextAndInfoBehavior contentItemTextAndInfoBehavior;
    private ResortObjectInfoBehavior resortObjectInfoBehavior;
    private CollapsingToolbarStateChangeBehavior collapsingToolbarStateChangeBehavior;
    private DraggableArrowBehavior draggableArrowBehavior;
    private PreviewWithCardViewBehavior previewWithCardViewBehavior;
    private MapObjectRouteAndDetailsBehavior mapObjectRouteAndDetailsBehavior;
    private ShowDistanceBehavior showDistanceBehavior;
    private ShowIsOpenBehavior showIsOpenBehavior;
    private InfoFieldClickHandler infoFieldClickHandler;

    /**
     * Kept as a field so the same observer instance is the one registered with the distance
     * behavior.
     */
    private Observer<LocationInfo> locationObserver;

    /**
     * The last resort object shown, or null until the first one arrives; the location observer
     * reads it to recompute the distance.
     */
    private MapObject mapObject;

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        // The placeholder and text behaviors need mainViewModel, so they are created here and not
        // in the field initialisers.
        imagePlaceholderBehavior = new MainTagImagePlaceholderBehavior(mainViewModel.tags().getLiveData());
        contentItemTextAndInfoBehavior = new MainContentItemTextAndInfoBehavior();
        // Runs before any view exists, so onCreateView can rely on every behavior being non-null.
        initBehaviors();
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.RESORT_OBJECT_INFO;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_restaurant_info;
    }

    @Override
    protected void onCreateView(@NonNull View view) {
        // Built per view creation and passed into the extra-info rendering in setResortObjectInfo.
        infoFieldClickHandler = new InfoFieldClickHandler(this);

        // Registers the location observer before the object observer, so location updates start
        // feeding the distance even before an object is shown.
        initObservers();

        setListeners();
        setUiBehaviorsData();
        observeToViewModel();
    }

    private void initBehaviors() {
        draggableArrowBehavior = new ChangeImageDraggableArrowBehavior();
        previewWithCardViewBehavior = new PreviewWithImageInCardViewBehavior();
        collapsingToolbarStateChangeBehavior = new CollapsingChangeAlphaBehavior();
        resortObjectInfoBehavior = new MainResortObjectInfoBehavior();
        // A route is offered only when the object has coordinates and its computed state is not
        // CLOSED.
        mapObjectRouteAndDetailsBehavior = new BaseMapObjectRouteAndDetailsBehavior<ResortObject>() {
            @Override
            protected boolean canMakeRoute(ResortObject resortObject) {
                return resortObject.hasCoordinates() &&
                        MapObjectsUtils.getResortObjectState(resortObject) != ResortObjectState.CLOSED;
            }
        };
        // Gets the shared location live data and this fragment, so it can supply both updates and
        // currentLocation().
        showDistanceBehavior = new ResortObjectShowDistanceBehavior(mainViewModel.getLocationLiveData(), this);
        showIsOpenBehavior = new ResortObjectsTextsShowIsOpenBehavior();
    }

    private void setListeners() {
        binding.btBack.setOnClickListener(view -> back());
        binding.btClose.setOnClickListener(view -> back());
        // Tapping the loyalty block switches the main screen to the MY_ROSA fragment.
        binding.vgMyRosa.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.MY_ROSA));
    }

    private void initObservers() {
        locationObserver = new Observer<LocationInfo>() {
            @Override
            public void onChanged(@Nullable LocationInfo locationInfo) {
                showDistanceBehavior.setDistance(binding.tvDistance, mapObject, locationInfo);
            }
        };
        showDistanceBehavior.addLocationObserver(locationObserver);
    }

    private void setUiBehaviorsData() {
        draggableArrowBehavior.setDraggableArrowChangeStateHandler(binding.coordinatorLayoutContent, binding.ivDraggableArrow);
        previewWithCardViewBehavior.setCoordinatorStateChangeHandler(this, binding.coordinatorLayoutContent);
        collapsingToolbarStateChangeBehavior.setCollapsingToolbarStateChangeHandler(binding.appBarLayout, binding.collapsingToolbarLayout);
        collapsingToolbarStateChangeBehavior.setScrimStateViews(binding.toolbar);
        collapsingToolbarStateChangeBehavior.setDefaultStateViews(binding.tvContentTitle, binding.btClose);
        mapObjectRouteAndDetailsBehavior.setRouteAndDetailsHandlers(getViewModel(RoutesViewModel.class),
                binding.coordinatorLayoutContent, binding.llRouteAndDetails, binding.tvDetails, binding.tvRoute);
        previewWithCardViewBehavior.setTopCardView(binding.cardViewImage);
    }

    private void observeToViewModel() {
        // Observed with this fragment as owner, so updates stop with its lifecycle; null objects
        // and other item types leave the card unchanged.
        mapViewModel.getMapStateInfoLiveData().observe(this, new Observer<MapObject>() {
            @Override
            public void onChanged(@Nullable MapObject mapObject) {
                if (mapObject != null && mapObject.getItemType() == ItemType.RESORT_OBJECT) {
                    setResortObjectInfo((ResortObject) mapObject);
                }
            }
        });
    }

    private void setResortObjectInfo(ResortObject resortObject) {
        if (resortObject == null) {
            return;
        }
        mapObject = resortObject;
        // Uses the last known location, so the distance appears at once instead of only after the
        // next location update.
        showDistanceBehavior.setDistance(binding.tvDistance, resortObject, showDistanceBehavior.currentLocation());
        mapObjectRouteAndDetailsBehavior.setMapObjectRouteAndDetails(resortObject);
        showIsOpenBehavior.setIsOpenState(binding.tvState, resortObject);
        binding.headerGalleryView.setClapImageResId(imagePlaceholderBehavior.getPlaceholderForItem(resortObject));
        // Gallery entries are handed over together with the API base URL they are loaded against.
        binding.headerGalleryView.setImages(NetworkConfig.getBaseUrl(), resortObject.gallery);
        binding.tvToolbarTitle.setText(resortObject.getTitle());
        resortObjectInfoBehavior.setResortObjectInfo(resortObject, binding.tvContentTitle, binding.tvRating, binding.tvDescription);
        setIsMyRosaPartner(resortObject.ilpStoresId);
        binding.tvAddress.setText(resortObject.address);
        // Area and action rows are rebuilt on every object, so stale data from a previous object
        // is replaced.
        checkLocation(resortObject.areasId);
        checkForActions(resortObject);
        contentItemTextAndInfoBehavior.setContentTextAndInfo(resortObject, binding.tvTextTitle, binding.tvInfo, binding.tvInfoTitle, binding.llExtraInfo, infoFieldClickHandler);
    }

    private void checkLocation(@Nullable Integer areasId) {
        Area area = mapViewModel.getAreaById(areasId);
        // An unknown area id sets null text, which clears the location row.
        binding.tvLocation.setText(area != null ? area.getName() : null);
    }

    private void setIsMyRosaPartner(Integer ilpStoresId) {
        setLoyaltyPartner(mainViewModel.getLoyaltyPartner(ilpStoresId));
    }

    private void checkForActions(final ResortObject resortObject) {
        // Old buttons are removed first; otherwise each new object would add another phone and
        // site pair.
        binding.llActions.removeAllViews();
        setActionInfoFields(resortObject.info);
        // The row is hidden when neither a phone nor a URL field produced a button.
        binding.llActions.setVisibility(binding.llActions.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds at most one call and one site button, in that order, so the call button sits on the
     * left.
     */
    private void setActionInfoFields(@Nullable List<InfoFieldItem> info) {
        if (info == null) {
            return;
        }

        InfoFieldItem phoneField = getInfoFieldItemByType(info, InfoFieldType.PHONE_INFO);
        if (phoneField != null) {
            addActionCall(phoneField.value);
        }

        InfoFieldItem siteField = getInfoFieldItemByType(info, InfoFieldType.URL_INFO);
        if (siteField != null) {
            addActionSite(siteField.value);
        }

    }

    private void addActionCall(@NonNull final String phoneNumber) {
        addActionItem(R.string.action_call, R.color.red_ff, R.drawable.ic_resort_object_action_call, new BaseHandler() {
            @Override
            public void handle() {
                OtherAppsUtils.callPhoneNumber(getContext(), phoneNumber);
            }
        });
    }

    private void addActionSite(@NonNull final String url) {
        addActionItem(R.string.action_site, R.color.blue_66, R.drawable.ic_resort_object_action_site, new BaseHandler() {
            @Override
            public void handle() {
                OtherAppsUtils.openLink(getContext(), url);
            }
        });
    }

    private InfoFieldItem getInfoFieldItemByType(@Nullable List<InfoFieldItem> info, final InfoFieldType type) {
        // Matches by parsing each item's raw type string with InfoFieldType.getFromString and
        // comparing the result with the requested type.
        return TransformUtils.getItemByParam(info, infoFieldItem -> InfoFieldType.getFromString(infoFieldItem.type) == type);
    }

    private void addActionItem(@StringRes int text, @ColorRes int color, @DrawableRes int icon, BaseHandler actionHandler) {
        ResortObjectActionItemView actionItemView = new ResortObjectActionItemView(getContext());
        actionItemView.setText(text);
        actionItemView.setTextColor(getResources().getColor(color));
        actionItemView.setIcon(icon);
        actionItemView.setActionHandler(actionHandler);
        // A width of 0 with weight 1 gives each button an equal share of the row; with two
        // buttons, each takes half.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        actionItemView.setLayoutParams(params);
        binding.llActions.addView(actionItemView);
    }

    public void setLoyaltyPartner(@Nullable Partner loyaltyPartner) {
        // A partner without data counts as no partner, so the block stays hidden.
        if (loyaltyPartner == null || loyaltyPartner.data == null) {
            binding.vgMyRosa.setVisibility(View.GONE);
        } else {
            binding.vgMyRosa.setVisibility(View.VISIBLE);
            setAvailableOptions(loyaltyPartner.data.maxDiscount,
                    loyaltyPartner.data.description,
                    loyaltyPartner.isLessenable());
        }
    }

    private void setAvailableOptions(double maxDiscount, String description, boolean isLessenable) {
        // With no discount only the description is shown, and it may be null, which leaves the
        // note empty.
        if (maxDiscount == 0) {
            binding.tvMyRosaNote.setText(description);
        } else {
            // Builds the note as the discounts label, an optional "up to" label, the number and
            // "%", then ". " and the description if there is one. For example, maxDiscount 15 with
            // isLessenable true and a description gives the discounts label, the up-to label, the
            // formatted 15, "%", ". " and the description.
            StringBuilder builder = new StringBuilder();
            builder.append(getResources().getString(R.string.discounts));
            builder.append(" ");
            if (isLessenable) {
                builder.append(getResources().getString(R.string.up_to));
                builder.append(" ");
            }
            builder.append(Utils.Content.getStringFromDouble(maxDiscount));
            builder.append("%");
            if (description != null) {
                builder.append(". ");
                builder.append(description);
            }
            binding.tvMyRosaNote.setText(builder.toString());
        }
    }
}
