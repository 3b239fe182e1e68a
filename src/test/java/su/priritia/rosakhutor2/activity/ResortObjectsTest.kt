/*
 * Exercises a category's list of resort objects: a text search narrows the list, the filter sheet
 * narrows it by resort area and by place type, and tapping a row opens its card. Each step checks
 * which object names are visible, so a check reads as one name gone and another shown. Search and
 * filter state carry over between steps within a test. That is why the query is cleared and the
 * area reset before the next filter is applied.
 */
package su.priritia.rosakhutor2.activity

import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectInfoFragment
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectsListFragment

/** Resort objects of a feed category: search in the list (a query with no match says so), the filter sheet by area and by sub-type, a tap opens the card. */
@RunWith(RobolectricTestRunner::class)
class ResortObjectsTest : ContentSteps() {

    @Test
    fun categoryListIsSearchedFilteredAndOpensTheCard() {
        val activity = start()
        activity.tap("Рестораны и кафе")
        TestBackend.awaitMain { activity.screen() is ResortObjectsListFragment && activity.shown("Кафе «Плато»") != null }

        activity.expandSheet()
        activity.findViewById<View>(R.id.btSearch).performClick()
        activity.type("шале")
        TestBackend.awaitMain { activity.shown("Кафе «Плато»") == null && activity.shown("Ресторан «Шале у реки»") != null }
        // An empty query restores the full list, so the area filter below starts from all objects.
        activity.type("")

        activity.findViewById<View>(R.id.ivFilter).performClick()
        activity.tap(activity.getString(R.string.all_resort_areas))
        activity.tap("Роза Плато")
        activity.tap(activity.getString(R.string.ga_apply))
        TestBackend.awaitMain { activity.shown("Ресторан «Шале у реки»") == null && activity.shown("Кафе «Плато»") != null }

        activity.findViewById<View>(R.id.ivFilter).performClick()
        // The area chip now reads the chosen area. Tapping it and then the all-areas entry undoes
        // the area filter before the type filter is set.
        activity.tap("Роза Плато")
        activity.tap(activity.getString(R.string.all_resort_areas))
        activity.tap(activity.getString(R.string.filter_all_place_types))
        activity.tap("Рестораны")
        activity.tap(activity.getString(R.string.ga_apply))
        // Both names must be gone for the wait to pass, while the riverside restaurant must still
        // be listed for the tap below to find it.
        TestBackend.awaitMain { activity.shown("Кафе «Плато»") == null && activity.shown("Ресторан «Высота 2320»") == null }

        activity.tap("Ресторан «Шале у реки»")
        TestBackend.awaitMain { activity.screen() is ResortObjectInfoFragment }
    }

    @Test
    fun searchWithNoMatchSaysNothingFoundUntilCleared() {
        val activity = start()
        activity.tap("Магазины")
        TestBackend.awaitMain { activity.screen() is ResortObjectsListFragment && activity.shown("Магазин «Rosa Sport»") != null }
        activity.expandSheet()
        activity.findViewById<View>(R.id.btSearch).performClick()
        activity.type("zzzz")
        // A query that matches nothing replaces the rows with the nothing-found text rather than
        // leaving an empty list.
        TestBackend.awaitMain { activity.shown("Магазин «Rosa Sport»") == null && activity.shown(activity.getString(R.string.nothing_found)) != null }
        activity.type("")
        // Clearing the query brings the hidden row back.
        TestBackend.awaitMain { activity.shown("Магазин «Rosa Sport»") != null }
    }
}
