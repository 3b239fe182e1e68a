package su.priritia.rosakhutor2

import android.content.Intent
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
        finishActivity()
        Components.getInstance().commonLiveDatasContainer().getSwitchFragmentsQueueLiveData().value!!.clear()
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

    /** This view and all the views under it. */
    protected fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @org.junit.After
    fun finishActivity() {
        controller?.pause()?.stop()?.destroy()
    }
}
