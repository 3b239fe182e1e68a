/*
 * Opens the tracks list from the feed widget and checks search, filter and a track's card, using
 * the ContentSteps helpers expandSheet, type, tap and shown. A search term that is part of one
 * track's name hides the others. The search is then cleared, so the filter result depends only on
 * the filter choices. The filter ends with exactly one track, and its card must list a lift
 * serving it.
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
import su.priritia.rosakhutor2.network.model.Track
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.tracks.TrackInfoFragment
import su.priritia.rosakhutor2.fragments.tracks.TracksListFragment

/** The tracks list from the feed: search, filter by level and open state, a track's card with its lifts. */
@RunWith(RobolectricTestRunner::class)
class TracksTest : ContentSteps() {

    @Test
    fun tracksAreSearchedFilteredAndOpenWithTheirLifts() {
        val activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment }
        activity.findViewById<View>(R.id.feedWidgetTracksView).findViewById<View>(R.id.viewClickable).performClick()
        TestBackend.awaitMain { activity.screen() is TracksListFragment && activity.shown("Бухта") != null }

        activity.expandSheet()
        activity.findViewById<View>(R.id.btSearch).performClick()
        activity.type("обер")
        // Both conditions are awaited together, so the check passes only once the list has been
        // filtered, not while it still shows every track.
        TestBackend.awaitMain { activity.shown("Бухта") == null && activity.shown("Обер Ланг") != null }
        activity.type("")

        activity.findViewById<View>(R.id.ivFilter).performClick()
        activity.tap(activity.getString(R.string.track_difficulty_filter_all))
        activity.tap(activity.getString(R.string.track_difficulty_title_red))
        activity.tap("Только открытые")
        activity.tap(activity.getString(R.string.ga_apply))
        // The adapter's items are read instead of the views, so rows scrolled off screen count
        // too. Only Track items are compared, and other item types are ignored.
        TestBackend.awaitMain { (activity.screen()!!.view!!.all().filterIsInstance<RecyclerView>().first().adapter as MainItemsAdapter).items.filterIsInstance<Track>().map { it.name } == listOf("Обер Ланг") }

        activity.tap("Обер Ланг")
        // The track card is awaited together with a lift name, which appears only after the
        // track's lifts have been bound.
        TestBackend.awaitMain { activity.screen() is TrackInfoFragment && activity.shown("Кавказский экспресс (выше 1600)") != null }
    }
}
