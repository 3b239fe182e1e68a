/*
 * Prepares a member on the server before the app starts: a first member's invite code is validated
 * by a second one, whose loyalty status is then set to silver. The app then starts with the second
 * member. My Rosa must show the points, one history row, the privileges, the silver level text and
 * both partner categories. A QR purchase sent through the API must then appear as a second history
 * row after a refresh.
 */
package su.priritia.rosakhutor2.activity

import android.support.v4.widget.SwipeRefreshLayout
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi

/** My Rosa shows a member's card, points, partners, last operations and privileges from the server, and pulls fresh ones. */
@RunWith(RobolectricTestRunner::class)
class MyRosaTest : ShellTest() {

    /**
     * A getter, so each use asks ApiProvider for the API again rather than keeping one instance.
     */
    private val loyalty get() = ApiProvider.getInstance().get(LoyaltyProgramApi::class.java)

    @Test
    fun memberSeesCardPointsPartnersOperationsPrivilegesAndPullsFreshOnes() {
        Accounts.member()
        val inviteCode = loyalty.myInviteCode.blockingGet()
        val email = Accounts.member()
        // The second member validates the first one's code, and the status change follows for that
        // same email.
        loyalty.validateCode(inviteCode).blockingGet()
        TestBackend.server.setLoyaltyStatus(email, "silver")

        val activity = start()
        activity.click(R.id.profileSectionView)
        fun group(id: Int) = activity.findViewById<ViewGroup>(id)
        TestBackend.awaitMain {
            // Waits for all server data at once: points containing 500, exactly one history row
            // and at least one privilege.
            activity.screen() is MyRosaFragment && activity.findViewById<TextView>(R.id.tvAvailableScores).text.contains("500") &&
                    group(R.id.llHistory).childCount == 1 && group(R.id.llPrivilegesContent).childCount > 0
        }
        assertEquals(activity.getString(R.string.loyalty_participant_status_silver), activity.findViewById<TextView>(R.id.tvLevel).text.toString())
        val categories = group(R.id.llPartnersCategories).all().mapNotNull { (it as? TextView)?.text?.toString() }
        // The list of found categories is the assertion message, so a failure shows what was
        // there.
        assertTrue(categories.toString(), categories.containsAll(listOf("Рестораны", "Услуги/Развлечения")))

        // blockingFirst waits for the first value, so the purchase is on the server before the
        // refresh asks.
        loyalty.sendQRCode("t=20261214T1200&s=1500.00").blockingFirst()
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The refresh listener is private and read by reflection; setting isRefreshing and calling
        // onRefresh has the effect a swipe down would have.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        refresh.isRefreshing = true
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Done when the new operation is listed and the app has turned the spinner off.
        TestBackend.awaitMain { group(R.id.llHistory).childCount == 2 && !refresh.isRefreshing }
    }
}
