/*
 * Builds the loyalty-programme home screen: profile greeting, participant status and point
 * balances, privileges, partner categories and the latest credit operations, plus buttons that
 * navigate to related screens through the shared main view model. Adapters are created once in
 * onFragmentCreated, then onCreateView binds them to layout containers and starts observing the
 * view model's LiveData. The profile, loyalty profile and operations observers each redraw part of
 * the screen; the referral-code and history sections depend on both the loyalty profile and the
 * operations, so they are recomputed from whichever values are current when either changes.
 */
package su.priritia.rosakhutor2.fragments.myrosa;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.SimpleViewGroupAdapter;
import su.priritia.rosakhutor2.databinding.FragmentMyRosaBinding;
import su.priritia.rosakhutor2.dialog.SimpleObjectDialog;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.hardcode.HardcodeUtils;
import su.priritia.rosakhutor2.helpers.permissions.CheckPermissionsHelper;
import su.priritia.rosakhutor2.helpers.permissions.Permissions;
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils;
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils;
import su.priritia.rosakhutor2.helpers.utils.GenerateUtils;
import su.priritia.rosakhutor2.helpers.utils.PrivilegeSorter;
import su.priritia.rosakhutor2.helpers.utils.TextUtils;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.loyalty.CreditOperationWithResortObject;
import su.priritia.rosakhutor2.model.loyalty.ParticipantStatus;
import su.priritia.rosakhutor2.model.loyalty.PartnersCategory;
import su.priritia.rosakhutor2.network.model.Privilege;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.loyalty.CreditOperation;
import su.priritia.rosakhutor2.network.model.loyalty.LoyaltyUser;
import su.priritia.rosakhutor2.network.model.loyalty.Partner;
import su.priritia.rosakhutor2.network.model.profile.User;
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingChangeAlphaVisibilityBehavior;
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingToolbarStateChangeBehavior;
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uihelpers.Alerts;
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.loyalty.LoyaltyCreditOperationView;
import su.priritia.rosakhutor2.view.loyalty.LoyaltyPartnersCategoryView;
import su.priritia.rosakhutor2.view.loyalty.priviliges.MyRosaPrivilegeItemView;

/**
 * Binding-backed fragment; the base class supplies binding, mainViewModel and preferencesHelper,
 * which every method here relies on.
 */
public class MyRosaFragment extends BaseFragment<FragmentMyRosaBinding> {

    private static final String TAG = MyRosaFragment.class.toString();

    /**
     * Cap on how many credit operations the history block shows; the full list is on the
     * operations-history screen.
     */
    private static final int MAX_OPERATIONS_COUNT_FOR_SHOW = 5;

    private PrivilegesAdapter privilegesAdapter;

    private PartnersCategoriesAdapter partnersCategoriesAdapter;
    private CreditOperationsAdapter creditOperationsAdapter;

    private CollapsingToolbarStateChangeBehavior collapsingToolbarStateChangeBehavior;
    /**
     * Shared by the credit-operation row views and the operation-info bottom sheet, so both
     * resolve image placeholders from the same tag LiveData.
     */
    private ImagePlaceholderBehavior<ResortObject> imagePlaceholderBehavior;

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.MY_ROSA;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_rosa;
    }

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        // Built from the tags LiveData so placeholders can follow tag data as it loads.
        imagePlaceholderBehavior = new ListTagImagePlaceholderBehavior(mainViewModel.tags().getLiveData());
        partnersCategoriesAdapter = new PartnersCategoriesAdapter();
        // Only category items open the partners screen, filtered by the category name.
        partnersCategoriesAdapter.setItemClickHandler(item -> {
            if (item.getItemType() == ItemType.LOYALTY_PARTNERS_CATEGORY) {
                openPartners(((PartnersCategory) item).getName());
            }
        });
        creditOperationsAdapter = new CreditOperationsAdapter();
        creditOperationsAdapter.setItemClickHandler(item -> {
            if (item.getItemType() == ItemType.LOYALTY_CREDIT_OPERATION) {
                showOperationInfo((CreditOperationWithResortObject) item);
            }
        });
        // Clears the shared entered data on creation; the confirm-phone button later sets its
        // only-phone-confirm flag on this object.
        mainViewModel.getEnteredData().clear();
    }


    @Override
    protected void onCreateView(@NonNull View view) {
        // Order matters: initLists must bind the adapters' containers and construct
        // privilegesAdapter before observeToViewModel, because the observers push data into those
        // adapters and may fire immediately with cached values.
        initBehaviors();
        setListeners();
        initLists();
        observeToViewModel();
    }

    private void setListeners() {
        // Both the toolbar button and the header icon open the same edit screen; their visibility
        // is driven by the profile observer.
        binding.btToolbarEdit.setOnClickListener(view -> editProfile());
        binding.ivEdit.setOnClickListener(view -> editProfile());

        binding.tvTakePart.setOnClickListener(view -> handleTakePart());

        binding.tvPartnersTitle.setOnClickListener(view -> openPartners(null));

        binding.tvRules.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.LOYALTY_RULES));
        binding.tvYourQRCode.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.MY_QR_CODE));
        binding.tvInviteFriend.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.INVITE_CODE));
        binding.tvEnterReferenceCode.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.ENTER_INVITE_CODE));
        binding.tvAllHistory.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.LOYALTY_OPERATIONS_HISTORY));

        binding.tvSelfAccrual.setOnClickListener(view -> {
            chargeScoresWithQRReader();
        });

        binding.tvConfirmPhone.setOnClickListener(view -> {
            mainViewModel.getEnteredData().setOnlyPhoneConfirm(true);
            mainViewModel.switchFragment(FragmentType.ENTER_PHONE);
        });

        binding.swipeRefreshLayout
            .setColorSchemeColors(getResources().getColor(R.color.blue_4a), getResources().getColor(R.color.blue_a5));
        // updateMyRosa takes a Kotlin lambda returning Unit; the callback only stops the spinner
        // once the refresh reports completion.
        binding.swipeRefreshLayout.setOnRefreshListener(() ->
            mainViewModel.updateMyRosa(() -> {
                binding.swipeRefreshLayout.setRefreshing(false);
                return Unit.INSTANCE;
            }));

        binding.tvPrivilegesTitle.setOnClickListener(view ->
            mainViewModel.switchFragment(FragmentType.MY_PRIVILEGES));
    }

    // Debug helper: lets the loyalty status be switched by hand.
    private void debugLoyaStatus() {
        // Lists every ParticipantStatus by name; choosing one overwrites the cached loyalty
        // profile status with the lower-cased name and jumps to the privileges screen, with any
        // exception only printed.
        new SimpleObjectDialog<ParticipantStatus>(getContext())
                .setData(ParticipantStatus.values(), (status) -> status.name())
                .setTitle("debug change status")
                .setSelectCallback((status) -> {
                    try {
                        mainViewModel.getLoyaltyProfileLiveData().getValue().data.status = status.name().toLowerCase();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mainViewModel.switchFragment(FragmentType.MY_PRIVILEGES);
                    return Unit.INSTANCE;
                })
                .make();
    }

    private void handleTakePart() {
        // Sets MY_ROSA as the return target before navigating, so the auth or phone flow can come
        // back here.
        mainViewModel.setFragmentForReturnAfterLogin(FragmentType.MY_ROSA);

        // Unauthenticated users go to login first; authenticated users go straight to phone entry
        // to join the programme.
        if (!mainViewModel.isAuth()) {
            mainViewModel.switchFragment(FragmentType.AUTH);
        } else {
            mainViewModel.switchFragment(FragmentType.ENTER_PHONE);
        }
    }

    private void chargeScoresWithQRReader() {

        // Without the permission, the navigation is not performed.
        new CheckPermissionsHelper(this, Permissions.Request.CAMERA, Manifest.permission.CAMERA) {
            @Override
            protected void onResult(boolean granted) {
                if (granted) {
                    mainViewModel.switchFragment(FragmentType.HOW_TO_GET_BONUSES);
                }
            }
        };
    }

    private void editProfile() {
        mainViewModel.switchFragment(FragmentType.EDIT_PROFILE);
    }

    private void initBehaviors() {
        // The alpha-visibility behavior reacts to the app bar collapsing, with the toolbar
        // registered as the view that follows the scrim state.
        collapsingToolbarStateChangeBehavior = new CollapsingChangeAlphaVisibilityBehavior();
        collapsingToolbarStateChangeBehavior.setCollapsingToolbarStateChangeHandler(binding.appBarLayout, binding.collapsingToolbarLayout);
        collapsingToolbarStateChangeBehavior.setScrimStateViews(binding.toolbar);
    }

    private void initLists() {
        // The partner and operation adapters were built without a container, so their view groups
        // are attached here once the binding exists.
        partnersCategoriesAdapter.setViewGroup(binding.llPartnersCategories);
        creditOperationsAdapter.setViewGroup(binding.llHistory);

        privilegesAdapter = new PrivilegesAdapter(binding.llPrivilegesContent);
        // A privilege tap stores the selected item in the view model before switching, so the item
        // screen can read it.
        privilegesAdapter.setItemClickHandler(item -> {
            if (item.getItemType() == ItemType.PRIVILEGE) {
                mainViewModel.getSelectedPrivilege().setValue((Privilege) item);
                mainViewModel.switchFragment(FragmentType.PRIVILEGE_ITEM);
            }
        });
    }

    private void observeToViewModel() {
        Log.d(TAG, "observeToViewModel");
        mainViewModel.getLoyaltyPartnersMapLiveData().observe(this, partnersMap -> {
            if (partnersMap != null) {
                // The map's values are copied into a list; the adapter then groups these partners
                // into categories.
                partnersCategoriesAdapter.setPartners(new ArrayList<>(partnersMap.values()));
            }
        });

        mainViewModel.defaultSettings().getLiveData().observe(this, defaultSettings -> {
            if (defaultSettings != null) {
                binding.loyaltyRulesMainInfoView.setData(defaultSettings.getRulesMainInfo());
            }
        });

        mainViewModel.getProfileLiveData().observe(this, profile -> {
            if (profile != null) {
                // Greets with the first word of the profile name only.
                binding.tvTitle.setText(getResources()
                        .getString(R.string.hello_username, getNameFromFullName(profile)));

                binding.ivEdit.setVisibility(View.VISIBLE);
                binding.btToolbarEdit.setVisibility(View.VISIBLE);

                // Sets the take-part button text whenever a profile is present.
                binding.tvTakePart.setText(R.string.take_part);
            } else {
                binding.ivEdit.setVisibility(View.GONE);
                binding.btToolbarEdit.setVisibility(View.GONE);
            }
        });

        // A non-null loyalty user means the user is a participant: fill status and scores, switch
        // the visible blocks, then load privileges and recompute referral and history sections.
        mainViewModel.getLoyaltyProfileLiveData().observe(this, loyaltyUser -> {
            Log.d(TAG,"getLoyaltyProfileLiveData onChanged : " + loyaltyUser);
            if (loyaltyUser != null) {
                setParticipant(loyaltyUser);
                setIsParticipantState(true, loyaltyUser.isPhoneConfirmed());
                checkPrivileges(loyaltyUser);
                checkLoyaltyProfileAndOperations();
            } else {
                setIsParticipantState(false, false);
            }
        });

        // Operations may arrive before or after the loyalty profile, so both observers call the
        // same check, which reads both current values.
        mainViewModel.getLoyaltyOperationsLiveData().observe(this, credits -> checkLoyaltyProfileAndOperations());

    }

    private void checkPrivileges(@NonNull LoyaltyUser loyaltyUser) {
        // The status string is mapped to the enum, which also selects the ordering used by
        // PrivilegeSorter.
        ParticipantStatus status = ParticipantStatus.fromStatus(loyaltyUser.getStatus());
        switch (status) {
            case SILVER :
            case GOLD :
            case PLATINUM :
                // A new observer is registered every time this method runs. Statuses other than
                // SILVER, GOLD and PLATINUM register nothing.
                mainViewModel.getPrivilegesLiveData().observe(this, privileges -> {
                    // The privileges block becomes visible even when the emitted list is null;
                    // items are replaced only for a non-null list.
                    binding.llPrivileges.setVisibility(View.VISIBLE);
                    if (privileges != null) {
                        PrivilegeSorter sorter = new PrivilegeSorter(status, privileges);
                        List<ListItem> items = new ArrayList<>(sorter.take());
                        privilegesAdapter.setItems(items);
                    }
                });
                break;
            default :
                break;
        }

    }

    private void setOperations(@Nullable List<CreditOperation> operations, boolean hasPhone) {
        // History needs a confirmed phone and at least one operation; otherwise the whole history
        // block is hidden.
        if (!hasPhone || operations == null || operations.size() <= 0) {
            setShowHistoryState(false);
        } else {
            creditOperationsAdapter.setOperations(operations);
            setShowHistoryState(true);
        }
    }

    private void checkLoyaltyProfileAndOperations() {
        // Without a loyalty profile or with no operations, both the referral-code entry and
        // history are hidden; the else branch can therefore assume a non-null profile and a
        // non-empty list, which getFirstOperationTimestamp needs.
        if (mainViewModel.getLoyaltyProfileLiveData().getValue() == null ||
                mainViewModel.getLoyaltyOperationsLiveData().getValue() == null ||
                mainViewModel.getLoyaltyOperationsLiveData().getValue().size() == 0) {
            setEnterReferralCodeState(false);
            setShowHistoryState(false);

        } else {
            checkEnterReferralCodeState();

            List<CreditOperation> operations = mainViewModel.getLoyaltyOperationsLiveData().getValue();
            setOperations(operations, mainViewModel.getLoyaltyProfileLiveData().getValue().isPhoneConfirmed());
        }
    }

    private void checkEnterReferralCodeState() {
        // The referral-code entry shows only while no referral code has been used and the first
        // operation is less than a week old.
        boolean show = !mainViewModel.getLoyaltyProfileLiveData().getValue().isReferralCodeUsed() &&
                isFirstOperationInWeek(mainViewModel.getLoyaltyOperationsLiveData().getValue());
        setEnterReferralCodeState(show);

        // The warning is keyed by participant id, so each participant sees it once on this device
        // even if the entry stays visible.
        if (show && !PreferencesUtils.Loyalty.isPromocodeWarningShownForUser(preferencesHelper, mainViewModel.getLoyaltyProfileLiveData().getValue().id)) {
            showEnterPromocodeWarning(mainViewModel.getLoyaltyProfileLiveData().getValue().id);
        }
    }

    private void setEnterReferralCodeState(boolean show) {
        binding.tvEnterReferenceCode.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    private void showEnterPromocodeWarning(int participantId) {
        // The shown flag is stored before the alert is displayed, so repeated observer calls do
        // not queue the warning again.
        PreferencesUtils.Loyalty.setPromocodeWarningShownForUser(preferencesHelper, participantId);
        Alerts.warning(this, R.string.enter_loyalty_promocode_warning_text);

    }

    private boolean isFirstOperationInWeek(@NonNull List<CreditOperation> operations) {
        long firstOperationTimestamp = getFirstOperationTimestamp(operations);
        // 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which still fits in an int before widening to
        // long.
        long weekInMillis = 1000 * 60 * 60 * 24 * 7;
        // True while now is earlier than the first operation time plus seven days; e.g. an
        // operation three days old passes, one eight days old does not.
        return firstOperationTimestamp + weekInMillis > System.currentTimeMillis();
    }

    private long getFirstOperationTimestamp(@NonNull List<CreditOperation> operations) {
        // Treats the last element as the first operation and parses its ats text with the
        // "yyyy-MM-dd HH:mm:ss" pattern in the default locale; the list must be non-empty.
        return DateTimeUtils.getTimeInMillis(operations.get(operations.size() - 1).ats, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    private void setShowHistoryState(boolean show) {
        // Title, rows and the all-history link are toggled together so the section never shows
        // partially.
        binding.tvHistoryTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.llHistory.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvAllHistory.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showOperationInfo(@NonNull CreditOperationWithResortObject creditOperation) {
        // Shows the operation with its resolved resort object, using the shared placeholder
        // behavior for its image.
        BottomSheetDialogs.Loyalty.createCreditOperationInfoDialog(getContext(), creditOperation, imagePlaceholderBehavior).show();
    }

    private void openPartners(@Nullable String category) {
        Bundle data = new Bundle();
        // A null category sends an empty bundle, which opens the partners screen without the
        // "partners_category" filter.
        if (category != null) {
            data.putString("partners_category", category);
        }
        mainViewModel.switchFragment(FragmentType.LOYALTY_PARTNERS, data);
    }

    private String getNameFromFullName(@NonNull User profile) {
        // A null name yields an empty greeting name.
        if (profile.getName() == null) return "";
        if (!profile.getName().contains(" ")) {
            return profile.getName();
        } else {
            // For "Anna Smith" this returns "Anna"; a name of only spaces splits into an empty
            // array, so the original name is returned unchanged.
            String[] splits = profile.getName().split(" ");
            if (splits.length > 0) {
                return splits[0];
            } else {
                return profile.getName();
            }
        }
    }

    private void setParticipant(@NonNull LoyaltyUser user){
        setParticipantStatus(ParticipantStatus.fromStatus(user.getStatus()));
        // Passes the available total, the total including frozen points and the disappear date
        // used for the burning-date line.
        setScores(user.getTotalScores(), user.getTotalWithFrozenScores(), user.disappearDay);
    }

    private void setParticipantStatus(ParticipantStatus status) {
        // Title, badge image and both text color groups are all looked up from the same status.
        binding.tvLevel.setText(HardcodeUtils.Loyalty.getParticipantStatusTitle(status));

        binding.ivParticipantStatusImage.setImageResource(HardcodeUtils.Loyalty.getParticipantStatusImage(status));
        setMainTitlesColor(HardcodeUtils.Loyalty.getParticipantStatusMainTitlesColor(status));
        setSecondTitlesColor(HardcodeUtils.Loyalty.getParticipantStatusSecondTitlesColor(status));
    }

    /**
     * Primary color group: level, available points and their note.
     */
    private void setMainTitlesColor(@ColorRes int color) {
        binding.tvLevel.setTextColor(getResources().getColor(color));
        binding.tvAvailableScores.setTextColor(getResources().getColor(color));
        binding.tvAvailableNote.setTextColor(getResources().getColor(color));
    }

    /**
     * Secondary color group: frozen points, all points and the burning date.
     */
    private void setSecondTitlesColor(@ColorRes int color) {
        binding.tvFrozenScores.setTextColor(getResources().getColor(color));
        binding.tvAllScores.setTextColor(getResources().getColor(color));
        binding.tvBurningDate.setTextColor(getResources().getColor(color));
    }

    private void setScores(double totalScoresCount, double totalScoresCountWithFrozen, String burningScoresDate) {
        setAvailableScores(totalScoresCount);
        // Frozen points are the difference of the two totals; e.g. 120 available and 150 with
        // frozen gives 30 frozen and 150 all.
        String frozenScoresStr = Utils.Content.getStringFromDouble(totalScoresCountWithFrozen - totalScoresCount);
        binding.tvFrozenScores.setText(getResources().getString(R.string.count_frozen, frozenScoresStr));

        String totalScoresCountStr = Utils.Content.getStringFromDouble(totalScoresCountWithFrozen);
        binding.tvAllScores.setText(getResources().getString(R.string.count_all, totalScoresCountStr));


        // The burning date shows only when there are any points at all and a date is present.
        if (totalScoresCountWithFrozen != 0 && burningScoresDate != null) {
            binding.tvBurningDate.setVisibility(View.VISIBLE);

            // The date arrives as "yyyy-MM-dd" text, is parsed to millis, then reformatted as day,
            // full month name and year in the default locale.
            long burningDateLong = DateTimeUtils
                    .getTimeInMillis(burningScoresDate, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

            SimpleDateFormat s = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
            String formattedDate = s.format(burningDateLong);

            binding.tvBurningDate.setText(getResources().getString(R.string.scores_burning_date, formattedDate));
        } else {
            binding.tvBurningDate.setVisibility(View.GONE);
        }
    }

    private void setAvailableScores(double count) {
        String countStr = Utils.Content.getStringFromDouble(count);

        String availableScoresLong = getResources().getString(R.string.count_scores, countStr);
        String availableScoresShort = getResources().getString(R.string.count_scores_short, countStr);

        // Both a long and a short label are built so TextUtils can choose between them for the
        // available-points view.
        TextUtils.setTextOrShortedText(binding.tvAvailableScores, availableScoresLong, availableScoresShort);
    }

    private void setIsParticipantState(boolean isParticipant, boolean phoneConfirmed) {
        // Non-participants see the join card, first-points hint and rules; participants see their
        // info card instead.
        binding.cvNotParticipant.setVisibility(isParticipant ? View.GONE : View.VISIBLE);
        binding.vgGetFirstScores.setVisibility(isParticipant ? View.GONE : View.VISIBLE);
        binding.loyaltyRulesMainInfoView.setVisibility(isParticipant ? View.GONE : View.VISIBLE);
        binding.cvParticipantInfo.setVisibility(isParticipant ? View.VISIBLE : View.GONE);
        // QR code, self-accrual and invite-friend need a confirmed phone; the confirm-phone link
        // shows only to participants who have not confirmed yet.
        binding.tvYourQRCode.setVisibility(isParticipant && phoneConfirmed ? View.VISIBLE : View.GONE);
        binding.tvConfirmPhone.setVisibility(isParticipant && !phoneConfirmed ? View.VISIBLE : View.GONE);
        binding.tvSelfAccrual.setVisibility(isParticipant && phoneConfirmed ? View.VISIBLE : View.GONE);
        binding.tvInviteFriend.setVisibility(isParticipant && phoneConfirmed ? View.VISIBLE : View.GONE);
    }

    @Nullable
    private ResortObject getResortObjectForPartnerId(int partnerId) {
        // May be null when the view model finds no resort object for this partner id.
        return mainViewModel.getFirstResortObjectsForLoyaltyPartner(partnerId);
    }

    private class PartnersCategoriesAdapter extends SimpleViewGroupAdapter<PartnersCategory> {

        @Override
        protected CustomListItemView createCustomView(@NonNull Context context, ItemType type) {
            return new LoyaltyPartnersCategoryView(context);
        }

        public void setPartners(@Nullable List<Partner> partners) {
            if (partners == null) return;
            // Null input leaves the current categories in place instead of clearing them.
            setItems(createPartnersCategories(partners));
        }

        public List<PartnersCategory> createPartnersCategories(@NonNull List<Partner> partners) {
            return GenerateUtils.createPartnersCategories(partners);
        }
    }

    private class CreditOperationsAdapter extends SimpleViewGroupAdapter<CreditOperationWithResortObject> {

        @Override
        protected CustomListItemView createCustomView(@NonNull Context context, ItemType type) {
            // Each row view gets the fragment's shared placeholder behavior so row images without
            // data still render.
            final LoyaltyCreditOperationView view = new LoyaltyCreditOperationView(context);
            view.setImagePlaceholderBehavior(imagePlaceholderBehavior);
            return view;
        }

        public void setOperations(@NonNull List<CreditOperation> credits) {
            List<CreditOperationWithResortObject> items = new ArrayList<>();
            // Takes at most the first MAX_OPERATIONS_COUNT_FOR_SHOW entries; e.g. 8 operations
            // give 5 rows, 3 operations give 3.
            for (int i = 0; i < MAX_OPERATIONS_COUNT_FOR_SHOW; i++) {
                if (i < credits.size()) {
                    CreditOperation credit = credits.get(i);
                    CreditOperationWithResortObject creditOperation = new CreditOperationWithResortObject(credit);
                    // Each operation's store id is looked up as a loyalty partner id to attach its
                    // resort object for display.
                    creditOperation.setResortObject(getResortObjectForPartnerId(credit.getStoreId()));
                    items.add(creditOperation);
                }
            }
            setItems(items);
        }
    }

    private class PrivilegesAdapter extends SimpleViewGroupAdapter<ListItem> {

        public PrivilegesAdapter(ViewGroup group) {
            super(group);
        }

        @Nullable
        @Override
        protected CustomListItemView createCustomView(@NonNull Context context, @Nullable ItemType itemType) {
            // Only PRIVILEGE items get a view; for any other type this returns null.
            if (itemType == ItemType.PRIVILEGE) {
                return new MyRosaPrivilegeItemView(context);
            }

            return null;
        }
    }
}
