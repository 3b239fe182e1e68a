/*
 * Shows the loyalty credit operation history as a list grouped under date headers, and opens a
 * bottom-sheet dialog with details when an operation is tapped. Operations from the view model are
 * handed to the inner adapter. Its generateListItemsFromInputItems sorts them newest first, groups
 * neighbouring operations that share a header title, then flattens each group into a Header
 * followed by its operations wrapped with a resort object. imagePlaceholderBehavior is assigned in
 * onFragmentCreated and read whenever the adapter creates an operation view, so views must not be
 * created before that callback.
 */
package su.priritia.rosakhutor2.fragments.myrosa

import android.arch.lifecycle.Observer
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.databinding.FragmentLoyaltyOperationsHistoryBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.loyalty.CreditOperationWithResortObject
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.network.model.loyalty.CreditOperation
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.loyalty.LoyaltyCreditOperationView
import su.priritia.rosakhutor2.view.loyalty.OperationsHistoryHeaderView

class LoyaltyOperationsHistoryFragment : BaseFragment<FragmentLoyaltyOperationsHistoryBinding>() {

    /**
     * Created with the fragment, so the click handler can be attached in init before any view
     * exists.
     */
    private val adapter = OperationsAdapter()
    /**
     * Read in getMainItemsCustomView; if an operation view is built before onFragmentCreated,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>

    init {
        // Only credit operation rows react, so header taps are ignored. The cast relies on rows of
        // this type being the CreditOperationWithResortObject instances built in
        // createListItemsFromTitlesAndOperations.
        adapter.setItemClickHandler(DataHandler { listItem ->
            if (listItem.itemType == ItemType.LOYALTY_CREDIT_OPERATION) {
                showOperationInfo(listItem as CreditOperationWithResortObject)
            }
        })
    }

    override fun getLayoutRes() = R.layout.fragment_loyalty_operations_history

    override fun onFragmentCreated() {
        super.onFragmentCreated()

        imagePlaceholderBehavior = ListTagImagePlaceholderBehavior(mainViewModel.tags().liveData)
    }

    override fun getFragmentType() = FragmentType.LOYALTY_OPERATIONS_HISTORY

    /**
     * The adapter is attached before observing, so data that arrives at once already has a list to
     * fill.
     */
    override fun onCreateView(root: View) {
        setListeners()
        initList()
        observeToViewModel()
    }

    private fun setListeners() {
        binding.toolbar.setLeftButton(R.drawable.ic_back_black, View.OnClickListener { back() })
    }

    private fun initList() {
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        binding.rvItems.adapter = adapter
    }

    private fun observeToViewModel() {
        mainViewModel.loyaltyOperationsLiveData.observe(this, Observer { creditOperations ->
            adapter.addData(creditOperations)
        })
    }

    private fun showOperationInfo(creditOperation: CreditOperationWithResortObject) {
        // The dialog gets its own placeholder behavior built from the same tags live data, rather
        // than the field shared by the list rows.
        BottomSheetDialogs.Loyalty.createCreditOperationInfoDialog(requireContext(), creditOperation,
                ListTagImagePlaceholderBehavior(mainViewModel.tags().liveData)).show()
    }

    inner class OperationsAdapter : CommonAdapter<CreditOperation>() {

        /**
         * Parses the ats strings of operations, using the device's default locale.
         */
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        /**
         * Item types other than credit operations and headers get no custom view (null).
         */
        override fun getMainItemsCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>? {
            when (itemType) {
                ItemType.LOYALTY_CREDIT_OPERATION -> {
                    val operationView = LoyaltyCreditOperationView(context)
                    operationView.setImagePlaceholderBehavior(imagePlaceholderBehavior)
                    return operationView
                }
                ItemType.HEADER -> return OperationsHistoryHeaderView(context)

                else -> return null
            }
        }

        override fun getMainItemsCount() = itemCount

        override fun generateListItemsFromInputItems(list: List<CreditOperation>): List<ListItem> {
            // ats is compared as a string; with this zero-padded year-first format, string order
            // matches time order, so the newest operations come first.
            val operations = list.toMutableList().sortedByDescending { it.ats }
            val headerTitles = mutableListOf<String>()
            val headerAndOperationsMap = mutableMapOf<String, MutableList<CreditOperation>>()

            fillHeaderTitlesAndOperations(headerTitles, headerAndOperationsMap, operations)

            return createListItemsFromTitlesAndOperations(headerTitles, headerAndOperationsMap)
        }

        // Operations come sorted by date, so a new group starts whenever the header title changes
        private fun fillHeaderTitlesAndOperations(headerTitles: MutableList<String>,
                                                  headerAndOperationsMap: MutableMap<String, MutableList<CreditOperation>>,
                                                  creditOperations: List<CreditOperation>) {
            // The current year is read once per build, so every operation in a pass is compared
            // with the same year.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)

            creditOperations.forEach {
                val headerTitle = getHeaderTitleForOperation(it, currentYear)

                // Because operations are sorted, equal titles are adjacent, so comparing with the
                // last title is enough to detect a new group.
                if (headerTitles.size == 0 || headerTitles[headerTitles.size - 1] != headerTitle) {
                    headerTitles.add(headerTitle)
                    headerAndOperationsMap[headerTitle] = mutableListOf()
                }

                // The entry is present because it was created the first time this title was seen.
                headerAndOperationsMap[headerTitle]!!.add(it)
            }
        }

        private fun createListItemsFromTitlesAndOperations(headerTitles: List<String>,
                                                           headerAndOperationsMap: Map<String, List<CreditOperation>>): List<ListItem> {
            val items = mutableListOf<ListItem>()

            // Output keeps group order. Example: one operation today, two from an earlier month
            // this year and one from last year give Header(today), op, Header(month), op, op,
            // Header(year), op.
            headerTitles.forEach { headerTitle ->
                items.add(Header(headerTitle))
                headerAndOperationsMap[headerTitle]!!.forEach {
                    val creditOperationWithResortObject = CreditOperationWithResortObject(it)
                    // Attaches the first resort object the view model returns for the operation's
                    // storeId.
                    creditOperationWithResortObject.resortObject = mainViewModel.getFirstResortObjectsForLoyaltyPartner(it.storeId)
                    items.add(creditOperationWithResortObject)
                }
            }

            return items
        }

        /**
         * Titles, checked in this order: today's operations get the "today" string, others from
         * the current year get a month name, and the rest get the year formatted through
         * number_year.
         */
        private fun getHeaderTitleForOperation(operation: CreditOperation, currentYear: Int): String {
            val operationTime = DateTimeUtils.getTimeInMillis(operation.ats, inputDateFormat)
            if (DateTimeUtils.isToday(operationTime)) {
                return resources.getString(R.string.today)
            }

            val operationCalendar = Calendar.getInstance()
            operationCalendar.timeInMillis = operationTime
            if (operationCalendar[Calendar.YEAR] == currentYear) {
                return getMonthTitle(operationCalendar[Calendar.MONTH])
            }

            return resources.getString(R.string.number_year, operationCalendar[Calendar.YEAR])
        }

        /**
         * Calendar.MONTH is zero-based, so the array is indexed directly and must list the 12
         * months starting with January.
         */
        private fun getMonthTitle(monthValue: Int) = resources.getStringArray(R.array.months_array)[monthValue]
    }
}
