/*
 * Shows the user's loyalty privileges as a sectioned list under a collapsing header that is
 * coloured by participant status. Two shared view-model streams, the loyalty profile and the
 * privilege list, both feed setPrivileges. setPrivileges rebuilds the whole list, and only once a
 * profile is present. The profile also recolours the header, the toolbar and the close buttons.
 * Tapping a privilege stores it as the view model's selected privilege and then switches
 * fragments.
 */
package su.priritia.rosakhutor2.fragments.myrosa.privileges

import android.graphics.drawable.Drawable
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.common.MyPrivilegesAdapter
import su.priritia.rosakhutor2.adapter.decoration.ListItemsDividersBehavior
import su.priritia.rosakhutor2.adapter.decoration.MainItemsDividersDecoration
import su.priritia.rosakhutor2.adapter.model.HeaderEnabled
import su.priritia.rosakhutor2.databinding.FragmentMyPrivilegesBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.helpers.utils.PrivilegeSorter
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ItemType.PRIVILEGE
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.loyalty.ParticipantStatus
import su.priritia.rosakhutor2.network.model.Privilege
import su.priritia.rosakhutor2.network.model.loyalty.LoyaltyUser
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingChangeAlphaVisibilityBehavior
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingToolbarStateChangeBehavior
import su.priritia.rosakhutor2.util.handler.DataHandler

class MyPrivilegesFragment : BaseFragment<FragmentMyPrivilegesBinding>() {

    /**
     * Kept across view recreation; initList builds it only when it is still null, so its click
     * handler is attached once.
     */
    private var adapter: MyPrivilegesAdapter? = null

    private var collapsingToolbarStateChangeBehavior: CollapsingToolbarStateChangeBehavior? = null

    override fun getFragmentType(): FragmentType = FragmentType.MY_PRIVILEGES

    override fun getLayoutRes(): Int = R.layout.fragment_my_privileges

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.toolbar)
        fixRootBottomPadding(binding.recyclerView)
        initUiBehaviors()
        setListeners()
        initList()
        // Runs after initList so the adapter exists before any observer tries to fill it.
        observeViewModel()
    }

    private fun observeViewModel() {
        // A new profile restyles the header and, if privileges are already loaded, redraws the
        // list for the new status.
        mainViewModel.loyaltyProfileLiveData.observeNotNull(this) { profile ->
            setParticipantStatus(profile)
            mainViewModel.privilegesLiveData.value?.let { setPrivileges(it, profile) }
        }
        // Uses the current profile value rather than waiting for it; if the profile has not
        // arrived yet, setPrivileges draws nothing and the profile observer draws the list once
        // the profile arrives.
        mainViewModel.privilegesLiveData.observeNotNull(this) { privileges ->
            setPrivileges(privileges, mainViewModel.loyaltyProfileLiveData.value)
        }
    }

    private fun initList() {
        if (adapter == null) {
            adapter = MyPrivilegesAdapter().apply {
                // Only PRIVILEGE rows react to taps; other item types, such as section headers,
                // are ignored.
                setItemClickHandler(object : DataHandler<ListItem> {
                    override fun handle(item: ListItem) {
                        when (item.itemType) {
                            ItemType.PRIVILEGE -> {
                                // The cast gives null for an item that is not a Privilege. The
                                // selection is written before the switch, so it is already set
                                // when PRIVILEGE_ITEM is requested.
                                mainViewModel.selectedPrivilege.value = item as? Privilege
                                mainViewModel.switchFragment(FragmentType.PRIVILEGE_ITEM)
                            }

                        }
                    }
                })
            }
        }
        binding.recyclerView.adapter = adapter
        // For each position the decoration asks for the item type here, then passes each current
        // and next type pair to getDivider and getOffset.
        binding.recyclerView.addItemDecoration(MainItemsDividersDecoration(object : ListItemsDividersBehavior {
            override fun findViewType(position: Int): ItemType? {
                return adapter?.findViewType(position)
            }

            override fun getDivider(currentItemType: ItemType?, nextItemType: ItemType?): Drawable? {
                // For rows [header, privilege, privilege, header], only the gap between the two
                // privileges gets a line; gaps next to a header get none.
                return if (currentItemType == PRIVILEGE && nextItemType == PRIVILEGE)
                    resources.getDrawable(R.drawable.divider_h1_gray_f5_l20)
                else null
            }

            override fun getOffset(currentItemType: ItemType?, nextItemType: ItemType?): Int {
                return if (currentItemType == PRIVILEGE && nextItemType == PRIVILEGE)
                    // The offset follows the same rule as the divider, so rows without a line get
                    // no extra space.
                    resources.getDimensionPixelOffset(R.dimen.size_1) else 0
            }
        }))
    }

    private fun setListeners() {
        binding.bCvClose.setOnClickListener { back() }
        // These handlers are replaced in setParticipantStatus by ones whose icon matches the
        // status.
        binding.innerToolbar.setLeftButton(R.drawable.ic_back_black) {
            back()
        }
    }

    private fun initUiBehaviors() {
        // Links the app bar's collapse state to the scrim views, so the toolbar is shown or hidden
        // as the header collapses.
        collapsingToolbarStateChangeBehavior = CollapsingChangeAlphaVisibilityBehavior().apply {
            setCollapsingToolbarStateChangeHandler(binding.appBarLayout, binding.collapsingToolbarLayout)
            setScrimStateViews(binding.toolbar)
        }
    }

    private fun setPrivileges(privileges: List<Privilege>, loyaltyUser: LoyaltyUser?) {
        // With no profile nothing is drawn and the adapter keeps its current items.
        if (loyaltyUser != null) {
            val toAdapter: MutableList<ListItem> = arrayListOf()
            // The status decides which privileges count as available or used, and which higher
            // levels get their own sections.
            val status = ParticipantStatus.fromStatus(loyaltyUser.status)
            val privilegeSorter = PrivilegeSorter(status, privileges)
            val enabledPrivileges = privilegeSorter
                    .sortByPrivilege()
                    .usedPrivileges(status, used = false)

            if (enabledPrivileges.isNotEmpty()) {
                // Each section header is added only when its section has items, so an empty group
                // leaves no orphan title.
                toAdapter.add(HeaderEnabled(getString(R.string.enabled_privileges), true))
                toAdapter.addAll(enabledPrivileges)
            }

            val usedPrivileges = privilegeSorter
                    .sortByPrivilege()
                    .usedPrivileges(status, used = true)

            if (usedPrivileges.isNotEmpty()) {
                toAdapter.add(HeaderEnabled(getString(R.string.used), true))
                toAdapter.addAll(usedPrivileges)
            }

            // Higher-level sections come after the used ones. The final order is available, used,
            // then GOLD and PLATINUM previews.
            addGreaterPrivileges(status, privilegeSorter, toAdapter)

            // Replaces the whole list on every call, never merging with earlier items.
            adapter?.setItems(toAdapter)
        }
    }

    // Adds sections with the privileges of levels above the user's current status
    private fun addGreaterPrivileges(status: ParticipantStatus, privilegeSorter: PrivilegeSorter, toAdapter: MutableList<ListItem>) {
        // A WELCOME user gets no higher-level sections at all.
        if (status != ParticipantStatus.WELCOME) {
            fun addLevel(innerStatus: ParticipantStatus) {
                // Compares enum declaration order. For a GOLD user, the GOLD call adds nothing
                // because equal ordinals fail the check.
                if (status.ordinal < innerStatus.ordinal) {
                    val usedPrivileges = privilegeSorter
                            .sortByPrivilege()
                            .usedPrivilegesEqualStatus(innerStatus)

                    if (usedPrivileges.isNotEmpty()) {
                        // Level headers pass false, unlike the true used for the available and
                        // used headers.
                        toAdapter.add(HeaderEnabled(getString(R.string.privileges_level_s,
                                getString(HardcodeUtils.Loyalty.getParticipantStatusTitle(innerStatus))), false))
                        toAdapter.addAll(usedPrivileges)
                    }
                }
            }
            // Call order fixes the section order: GOLD before PLATINUM.
            addLevel(ParticipantStatus.GOLD)
            addLevel(ParticipantStatus.PLATINUM)
        }
    }

    private fun setParticipantStatus(loyaltyUser: LoyaltyUser) {
        val status = ParticipantStatus.fromStatus(loyaltyUser.status)

        binding.ivPrivilegeBackg.setImageResource(HardcodeUtils.Loyalty.getParticipantStatusImage(status))
        binding.tvTopTitle.setTextColor(resources.getColor(HardcodeUtils.Loyalty.getParticipantStatusMainTitlesColor(status)))
        binding.tvTopDescription.setTextColor(resources.getColor(HardcodeUtils.Loyalty.getParticipantStatusMainTitlesColor(status)))
        binding.tvTopDescription.text = getString(R.string.description_for_privileges_s, getString(HardcodeUtils.Loyalty.getParticipantStatusTitle(status)))

        // WELCOME and PLATINUM get white icons and title; GOLD and SILVER get black. Both branches
        // also replace the click handlers set in setListeners.
        when (status) {
            ParticipantStatus.WELCOME,
            ParticipantStatus.PLATINUM -> {
                binding.bCvClose.setIcon(R.drawable.ic_close_white)
                binding.bCvClose.setOnClickListener { back() }
                binding.innerToolbar.setTitleColor(R.color.white)
                binding.innerToolbar.setLeftButton(R.drawable.ic_close_white) {
                    back()
                }
            }
            ParticipantStatus.GOLD,
            ParticipantStatus.SILVER -> {
                binding.innerToolbar.setLeftButton(R.drawable.ic_close_black) {
                    back()
                }
                binding.innerToolbar.setTitleColor(R.color.black)
                binding.bCvClose.setIcon(R.drawable.ic_close_black)
                binding.bCvClose.setOnClickListener { back() }
            }
        }
        // The collapsed scrim and the toolbar both use the header image's average colour, so the
        // bar matches the header.
        binding.collapsingToolbarLayout.setContentScrimColor(resources.getColor(HardcodeUtils.Loyalty.getParticipantStatusImageAverageColor(status)))
        binding.toolbar.setBackgroundColor(resources.getColor(HardcodeUtils.Loyalty.getParticipantStatusImageAverageColor(status)))
    }
}
