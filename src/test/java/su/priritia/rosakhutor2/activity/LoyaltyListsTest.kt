/*
 * Seeds a member with two QR receipts through the loyalty API, then checks the operations history
 * and the partners list in one activity. History rows are read from laid-out children, while
 * partners are read from the adapter, because the screen cannot lay out every partner row. The
 * partners part filters in sequence: by tab, then by the self-accrual option, then by search. Each
 * step changes the adapter's items before the next one runs.
 */
package su.priritia.rosakhutor2.activity

import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.adapter.MainItemsAdapter
import su.priritia.rosakhutor2.model.loyalty.PartnerWithResortObject
import su.priritia.rosakhutor2.fragments.myrosa.LoyaltyOperationsHistoryFragment
import su.priritia.rosakhutor2.fragments.myrosa.LoyaltyPartnersFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi
import su.priritia.rosakhutor2.view.SearchFieldView
import su.priritia.rosakhutor2.view.loyalty.LoyaltyCreditOperationInfoView

/** The operations history with an operation's sheet, and the partners by category tab, search and filter. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyListsTest : ShellTest() {

    /**
     * Only laid-out children of rvItems, in on-screen order.
     */
    private fun MainActivity.rows() = findViewById<RecyclerView>(R.id.rvItems).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** The partners the list holds, in its order (the screen is too short to lay out all rows). */
    private fun MainActivity.shownPartners() = (findViewById<RecyclerView>(R.id.rvItems).adapter as MainItemsAdapter).items.mapNotNull { (it as? PartnerWithResortObject)?.partner?.name }

    @Test
    fun historyOpensAnOperationAndPartnersFilterByTabSearchAndSelfAccrual() {
        Accounts.member()
        val loyalty = ApiProvider.getInstance().get(LoyaltyProgramApi::class.java)
        loyalty.sendQRCode("t=20261214T1200&s=990.00").blockingFirst()
        loyalty.sendQRCode("t=20261214T1300&s=450.00").blockingFirst()
        val activity = start()
        activity.click(R.id.profileSectionView)
        TestBackend.awaitMain { activity.screen() is MyRosaFragment && activity.findViewById<View>(R.id.tvAllHistory).isShown }
        activity.click(R.id.tvAllHistory)
        // Two receipts give three rows: row 0's first text is the today label, and row 1 opens an
        // operation.
        TestBackend.awaitMain { activity.screen() is LoyaltyOperationsHistoryFragment && activity.rows().size == 3 }
        assertEquals(activity.getString(R.string.today), activity.rows()[0].all().filterIsInstance<TextView>().first().text.toString())
        activity.rows()[1].performClick()
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet is recognised by a LoyaltyCreditOperationInfoView anywhere in the dialog's
        // view tree.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.all().any { it is LoyaltyCreditOperationInfoView })
        ShadowDialog.getLatestDialog().dismiss()

        activity.onBackPressed()
        TestBackend.awaitMain { activity.screen() is MyRosaFragment }
        activity.click(R.id.tvPartnersTitle)
        TestBackend.awaitMain { activity.screen() is LoyaltyPartnersFragment && activity.shownPartners().size == 3 }
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(activity.getString(R.string.all), titles[0])
        // The test does not fix the order of the tabs after All, so they are compared as a set and
        // the shops tab is found by its index.
        assertEquals(setOf("Рестораны", "Услуги/Развлечения", "Магазины"), titles.drop(1).toSet())
        tabs.getTabAt(titles.indexOf("Магазины"))!!.select()
        TestBackend.awaitMain { activity.shownPartners() == listOf("Rosa Sport") }
        // Returning to All first makes the filter below act on every partner, not just one
        // category.
        tabs.getTabAt(0)!!.select()

        activity.click(R.id.ivFilter)
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Turns on the self-accrual option and applies it; two partners must remain.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOnlySelfAccrual).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvApply).performClick()
        TestBackend.awaitMain { activity.shownPartners().toSet() == setOf("Ресторан «Высота 2320»", "Rosa Sport") }

        activity.click(R.id.btSearch)
        activity.findViewById<SearchFieldView>(R.id.searchFieldView).editTextView.setText("плато")
        // A lowercase query is expected to match a partner name written in other case.
        TestBackend.awaitMain { activity.shownPartners() == listOf("Роза Плато: кафе и прокат") }
    }
}
