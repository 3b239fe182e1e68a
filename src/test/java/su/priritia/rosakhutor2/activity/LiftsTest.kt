/*
 * Walks the lifts list opened from the feed widget. A search narrows the shown lifts, and clearing
 * it restores all eight. The type filter keeps exactly three names, and tapping one of them opens
 * its info card with queue time, schedule and a track. listed reads the adapter's items, so the
 * counts do not depend on how many rows fit on screen.
 */
package su.priritia.rosakhutor2.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.adapter.MainItemsAdapter
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.lifts.LiftInfoFragment
import su.priritia.rosakhutor2.fragments.lifts.LiftsListFragment

/** The lifts list from the feed: search, filter by type, a lift's card with queue, schedule and tracks. */
@RunWith(RobolectricTestRunner::class)
class LiftsTest : ContentSteps() {

    private fun MainActivity.openLifts() {
        TestBackend.awaitMain { screen() is FeedFragment }
        // The widget lives in the feed, so the feed must be the screen before this lookup.
        findViewById<View>(R.id.feedWidgetLiftsView).performClick()
        TestBackend.awaitMain { screen() is LiftsListFragment }
    }

    /** The lifts the list holds, shown or scrolled out of view. */
    private fun MainActivity.listed() = (findViewById<RecyclerView>(R.id.rvItems).adapter as MainItemsAdapter).items.filterIsInstance<Lift>().map { it.name }.toSet()

    @Test
    fun liftsAreSearchedFilteredAndOpenWithQueueScheduleAndTracks() {
        val activity = start()
        activity.openLifts()
        TestBackend.awaitMain { activity.shown("Олимпия") != null }

        activity.expandSheet()
        // The search control is taken as the first clickable view inside llRightButtons.
        activity.findViewById<View>(R.id.llRightButtons).all().first { it.hasOnClickListeners() }.performClick()
        activity.type("экспресс")
        TestBackend.awaitMain { activity.shown("Олимпия") == null && activity.shown("Кавказский экспресс (до 1600)") != null }
        activity.type("")
        // Eight is the whole list with an empty query, counted from the adapter rather than from
        // laid-out rows.
        TestBackend.awaitMain { activity.listed().size == 8 }

        activity.findViewById<View>(R.id.ivFilter).performClick()
        // The all option is tapped before the gondola type, then apply; the result must be exactly
        // the three names awaited below.
        activity.tap(activity.getString(R.string.lift_type_filter_all))
        activity.tap(activity.getString(R.string.lift_type_gondola))
        activity.tap(activity.getString(R.string.ga_apply))
        TestBackend.awaitMain { activity.listed() == setOf("Олимпия", "Заповедный лес", "Стрела") }

        activity.tap("Заповедный лес")
        TestBackend.awaitMain { activity.screen() is LiftInfoFragment && activity.shown("Длинная дорога") != null }
        // The !! makes a missing text fail the test, so these two lines act as assertions.
        activity.shown("5 мин")!!
        activity.shown("09:00–16:30", part = true)!!
    }
}
