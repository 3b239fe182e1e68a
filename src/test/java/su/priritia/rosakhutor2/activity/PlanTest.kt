/*
 * A new account clears the activity-scoped PlanViewModel and then signs in. It builds a plan by
 * tapping an end date two days ahead in the calendar, moving on a month when that date falls in
 * the next one, and choosing two answers. On the plan screen, one quest is marked completed, which
 * the server must then report as status 1 for task 2, and that quest's track opens. Back on the
 * plan, a second quest's place card opens while the server still reports status 0 for task 1. The
 * guest test only checks that the plan leads to sign-in.
 */
package su.priritia.rosakhutor2.activity

import android.arch.lifecycle.ViewModelProvider
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.authreg.AuthFragment
import su.priritia.rosakhutor2.fragments.plan.ChoosePlanDatesFragment
import su.priritia.rosakhutor2.fragments.plan.PersonalPlanFragment
import su.priritia.rosakhutor2.fragments.plan.PlanQuestionsFragment
import su.priritia.rosakhutor2.fragments.plan.quest.QuestMapItemFragment
import su.priritia.rosakhutor2.fragments.plan.quest.QuestResortObjectItemFragment
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectInfoFragment
import su.priritia.rosakhutor2.fragments.tracks.TrackInfoFragment
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.ChecklistApi
import su.priritia.rosakhutor2.viewmodel.PlanViewModel
import java.util.Calendar

/** The personal vacation plan: dates, questions, the day's checklist, quest cards and their status. */
@RunWith(RobolectricTestRunner::class)
class PlanTest : ShellTest() {

    /** The shown view with this text, in the dialog on top or on the screen, scrolling the lists down to it. */
    private fun MainActivity.find(text: String): View {
        var view: View? = null
        TestBackend.awaitMain {
            // The dialog's root comes first, so its text wins over the same text on the screen
            // below.
            val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, window.decorView)
            view = roots.flatMap { it.all() }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            // Every check that misses scrolls each shown list down by 100 pixels, so an item below
            // the screen comes into view on a later check; lists only move forward.
            window.decorView.all().filter { it is RecyclerView && it.isShown }.forEach { it.scrollBy(0, 100) }
            view != null
        }
        return view!!
    }

    /** Taps the view with this text, or the nearest clickable view around it. */
    private fun MainActivity.tap(text: String) {
        var view = find(text)
        // Climbs to the first ancestor with a click listener, and it fails at the top of the tree
        // if none has one.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Reads the signed-in user's tasks from the server and returns the status of the one with this
     * modelId; first throws if it is missing.
     */
    private fun serverStatus(task: Int) = ApiProvider.getInstance().get(ChecklistApi::class.java).getTasks().blockingGet()
            .first { it.modelId == task }.status

    @Test
    fun planFromDatesAndQuestionsToQuestCards() {
        val email = Accounts.create()
        val activity = start()
        val models = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application))
        // The plan state is cleared before sign-in, so what the test sees comes from this account.
        models.get(PlanViewModel::class.java).clear()
        activity.signInAs(email)

        // The feed's plan block is the plan's only way in; the feed keeps it hidden, its tap still leads on.
        activity.findViewById<View>(R.id.vacationPlan).performClick()
        TestBackend.awaitMain { activity.screen() is ChoosePlanDatesFragment }
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        // For example, if today is the 30th of a 30-day month, end is the 2nd of the next one, so
        // the calendar moves on a month before the day is tapped.
        if (end.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) activity.findViewById<View>(R.id.btNextMonth).performClick()
        // The day is found by its number as text, which is the first shown match.
        activity.tap(end.get(Calendar.DAY_OF_MONTH).toString())
        activity.findViewById<View>(R.id.tvDone).performClick()
        TestBackend.awaitMain { activity.screen() is PlanQuestionsFragment }
        activity.tap("Уверенно катаюсь по синим трассам")
        activity.tap("С детьми")

        TestBackend.awaitMain { activity.screen() is PersonalPlanFragment }
        activity.tap("Первый спуск")
        TestBackend.awaitMain { activity.screen() is QuestMapItemFragment }
        activity.tap(activity.getString(R.string.completed))
        // Polls the server until task 2 reports status 1.
        TestBackend.awaitMain { serverStatus(2) == 1 }
        activity.tap("Жемчужина")
        TestBackend.awaitMain { activity.screen() is TrackInfoFragment }

        // Two backs: from the track to the quest, then to the plan.
        activity.onBackPressed()
        activity.onBackPressed()
        TestBackend.awaitMain { activity.screen() is PersonalPlanFragment }
        // Scrolls the plan until the completed-quests text shows, before the second quest is
        // looked for below it.
        activity.find(activity.getString(R.string.quests_completed))
        activity.tap("Пообедайте на высоте 2320 м")
        TestBackend.awaitMain { activity.screen() is QuestResortObjectItemFragment }
        val place = activity.findViewById<View>(R.id.resortObject)
        // The place row fills in after loading, so the wait looks for the restaurant's name inside
        // it.
        TestBackend.awaitMain { place.isShown && place.all().any { it is TextView && it.text.toString() == "Ресторан «Высота 2320»" } }
        place.performClick()
        TestBackend.awaitMain { activity.screen() is ResortObjectInfoFragment }
        // Opening the place must leave task 1 at 0 on the server.
        assertEquals(0, serverStatus(1))
    }

    @Test
    fun guestIsAskedToSignInFirst() {
        val activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment }
        activity.findViewById<View>(R.id.vacationPlan).performClick()
        // Tapped wherever the enter text shows, in a dialog first.
        activity.tap(activity.getString(R.string.enter))
        TestBackend.awaitMain { activity.screen() is AuthFragment }
    }
}
