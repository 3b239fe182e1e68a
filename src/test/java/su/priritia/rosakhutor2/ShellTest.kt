/*
 * Base for activity tests: start clears queued fragment switches, writes the first-start flag and
 * builds a set-up MainActivity, keeping its controller so leaveAndComeBack and finishActivity
 * drive that same instance. The extension helpers act as a user would and wait on the main looper
 * through TestBackend.awaitMain.
 */
package su.priritia.rosakhutor2

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import su.priritia.rosakhutor2.activity.Accounts
import su.priritia.rosakhutor2.activity.MainActivity
import su.priritia.rosakhutor2.activity.mainViewModel
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.fragments.FeedFragment

/**
 * Starts MainActivity as the system would for the given intent, with the first start behind it
 * unless asked, and finishes it after the test (the view models outlive an activity through Components).
 */
open class ShellTest {

    private var controller: ActivityController<MainActivity>? = null

    protected fun start(intent: Intent? = null, firstStart: Boolean = false): MainActivity {
        // Finishing any earlier activity first lets a test call start twice with only one activity
        // alive.
        finishActivity()
        // The queue lives in Components and outlives the activity, so switches left from an
        // earlier start are dropped before the new one reads it.
        Components.getInstance().commonLiveDatasContainer().getSwitchFragmentsQueueLiveData().value!!.clear()
        // The stored value is the negation of firstStart, so the default false writes true.
        Components.getInstance().commonComponentsContainer().preferencesHelper.putBoolean("FIRST_START", !firstStart)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller!!.get()
    }

    /** The user leaves the app and comes back to it. */
    protected fun leaveAndComeBack() {
        controller!!.pause().resume()
    }

    protected fun MainActivity.screen() = supportFragmentManager.findFragmentById(containerId)

    /** Signs in on the shown app as a user would (e-mail, then password), and waits for the feed it returns to. */
    protected fun MainActivity.signInAs(email: String) {
        val mainViewModel = mainViewModel()
        mainViewModel.setEnteredEmail(email)
        mainViewModel.login(Accounts.PASSWORD)
        TestBackend.awaitMain { mainViewModel.user != null && screen() is FeedFragment }
    }

    /** Scrolls the view into sight as a user would, then taps it as a finger would: a touch down and up at its centre, dispatched through its window (the activity's or a dialog's). */
    protected fun View.touch() {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        // Waits for the layout pass the scroll asked for before reading the location, or the tap
        // would land where the view was.
        TestBackend.awaitMain { !rootView.isLayoutRequested }
        val at = IntArray(2).also { getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events hit the view's centre, e.g. a 100x40 view at (10, 200) in its window is
            // tapped at (60, 220).
            rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + width / 2f, at[1] + height / 2f, 0))
        }
    }

    /** Skips the feed's first-run tips, whose overlay takes every touch, as a new user would. */
    protected fun MainActivity.skipTips() {
        TestBackend.awaitMain { findViewById<View?>(R.id.tvTopBottomButton)?.isShown == true }
        findViewById<View>(R.id.tvTopBottomButton).touch()
        // The tips count as done only once the button has left the hierarchy, not merely been
        // hidden.
        TestBackend.awaitMain { findViewById<View?>(R.id.tvTopBottomButton) == null }
    }

    /** This view and all the views under it. */
    protected fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @org.junit.After
    fun finishActivity() {
        controller?.pause()?.stop()?.destroy()
    }
}
