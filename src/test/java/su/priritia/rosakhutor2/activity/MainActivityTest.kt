package su.priritia.rosakhutor2.activity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsTheFeedOverTheMap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.awaitMain { activity.supportFragmentManager.findFragmentById(activity.containerId) != null }
        assertEquals(FeedFragment::class.java, activity.supportFragmentManager.findFragmentById(activity.containerId)!!::class.java)
    }
}
