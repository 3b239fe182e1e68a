/*
 * Drives MainActivity under Robolectric to check stories. A deep link opens the story player, left
 * swipes move through its pages and then into the next story, and the bottom button either hands a
 * web link to the system chooser or opens a screen inside the app. The feed's story row and its
 * warning banner lead to the same player. Each step polls with TestBackend.awaitMain until the
 * expected fragment and text appear, because content loads asynchronously. The viewed flags are
 * stored through PreferencesUtils.Content, and the first test clears them before it starts.
 */
package su.priritia.rosakhutor2.activity

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectInfoFragment
import su.priritia.rosakhutor2.fragments.stories.StoryItemFragment
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils

/** A story opened by a link plays its pages, goes on to the next story when swiped past its end (marked viewed), and opens its buttons' links; a warning's buttons step through it; the feed lists stories by their pages' dates. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest : ShellTest() {

    private lateinit var activity: MainActivity

    /**
     * True only when some shown TextView in the current screen's view tree has exactly this text.
     * A null screen or view gives false instead of throwing, so it can be polled while fragments
     * are still being swapped.
     */
    private fun shows(text: String) = activity.screen()?.view?.all()?.any { it is TextView && it.isShown && it.text.toString() == text } == true

    /** A finger drawn from right to left across the player. */
    private fun swipeLeft() {
        // The first child of the content frame is the view that gets the gesture. Events go to it
        // directly with dispatchTouchEvent, not through the activity.
        val player = activity.screen()!!.view!!.findViewById<ViewGroup>(R.id.frameContent).getChildAt(0)
        val start = SystemClock.uptimeMillis()
        // Four events 20 ms apart, all at y 200: down at x 280, moves to 200 and 120, and up at
        // 40. The finger travels 240 px to the left in 60 ms.
        listOf(MotionEvent.ACTION_DOWN to 280f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 40f)
                .forEachIndexed { i, (action, x) -> player.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x, 200f, 0)) }
    }

    private fun button() = activity.screen()!!.view!!.findViewById<TextView>(R.id.tvBottomButton)

    @Test
    fun storyPlaysGoesOnToTheNextAndOpensItsLinks() {
        val preferences = Components.getInstance().commonComponentsContainer().preferencesHelper
        // An empty map wipes any stored viewed flags, so the later check that story 3 is true can
        // only come from this run.
        PreferencesUtils.Content.saveStoriesViewState(preferences, emptyMap())
        activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("rosaapp2://stories?id=3")))
        TestBackend.awaitMain { activity.screen() is StoryItemFragment && shows("Помощь уже в пути") }
        swipeLeft()
        TestBackend.awaitMain { shows("Как помочь спасателям") }
        button().performClick()
        // The button goes through a chooser, so the link is read from the Intent inside
        // EXTRA_INTENT, not from the chooser itself.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals("https://rosaski.example/safety", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)

        // This swipe goes past the last page of story 3 into the next story. The assertion below
        // reads the viewed map by story id and expects story 3 to be marked true.
        swipeLeft()
        TestBackend.awaitMain { shows("Открыта трасса «Бухта»") }
        assertEquals(true, PreferencesUtils.Content.getStoriesViewState(preferences)[3])
        // A later page of the next story has a button that opens an object card inside the app,
        // not an external link.
        TestBackend.awaitMain { shows("Обед на высоте 2320 м") }
        button().performClick()
        TestBackend.awaitMain { activity.screen() is ResortObjectInfoFragment && shows("Ресторан «Высота 2320»") }
    }

    @Test
    fun feedRowOrdersStoriesByTheirDatesAcrossAYearEnd() {
        activity = start()
        fun row() = activity.screen()!!.view!!.findViewById<ViewGroup>(R.id.llStories)
        // Both story views must be in the row before the click, so the order check never runs on a
        // row that is only partly filled.
        TestBackend.awaitMain { activity.screen() is FeedFragment && row().childCount == 2 }
        row().getChildAt(0).performClick() // story 3, its pages dated 31.12 of an earlier year, before story 2's of 01.01
        fun title() = activity.screen()?.view?.findViewById<TextView>(R.id.tvTextTitle)?.text?.toString()
        // A non-empty title is awaited because the fragment can be current before its text is
        // bound.
        TestBackend.awaitMain { activity.screen() is StoryItemFragment && !title().isNullOrEmpty() }
        assertEquals("Помощь уже в пути", title())
    }

    @Test
    fun warningButtonsStepThroughItsPages() {
        activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment && activity.screen()!!.view!!.findViewById<View>(R.id.storyWarningView).isShown }
        activity.screen()!!.view!!.findViewById<View>(R.id.storyWarningView).performClick()
        TestBackend.awaitMain { activity.screen() is StoryItemFragment && shows("Штормовое предупреждение") }
        // The button label depends on the page: "next" on the first warning page and "understand"
        // on the last. Clicking on the last page leaves the warning and shows the page the first
        // test opened by link.
        assertEquals(activity.getString(R.string.next), button().text.toString())
        button().performClick()
        TestBackend.awaitMain { shows("Статус подъёмников") }
        assertEquals(activity.getString(R.string.understand), button().text.toString())
        button().performClick()
        TestBackend.awaitMain { shows("Помощь уже в пути") }
    }
}
