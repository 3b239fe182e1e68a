package su.priritia.rosakhutor2.activity

import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectsListFragment

/** A category in the feed's menu opens the resort objects list filtered to it. */
@RunWith(RobolectricTestRunner::class)
class FeedMenuTest : ShellTest() {

    private fun MainActivity.shownText(text: String) =
            window.decorView.all().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    @Test
    fun categoryOpensItsList() {
        val activity = start()
        TestBackend.awaitMain { activity.shownText("Рестораны и кафе") != null }
        var item: View = activity.shownText("Рестораны и кафе")!!
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()

        TestBackend.awaitMain { activity.screen() is ResortObjectsListFragment && activity.shownText("Ресторан «Высота 2320»") != null }
    }
}
