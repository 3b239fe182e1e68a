/*
 * Runs the feed's first-run tips from a signed-out start to the sign-in screen. The tip flag and
 * tokens are reset before start so the tips appear; the test then presses Next and the profile
 * button and waits for AuthFragment.
 */
package su.priritia.rosakhutor2.activity

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.authreg.AuthFragment
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.model.coachmark.CoachMarkData
import su.priritia.rosakhutor2.network.ApiProvider

/** The feed's first-run tips show once; the last one's profile button opens sign-in for a signed-out user. */
@RunWith(RobolectricTestRunner::class)
class CoachMarksTest : ShellTest() {

    /**
     * Null unless the view exists and is actually shown, so waits cannot match a hidden button.
     */
    private fun MainActivity.shown(id: Int) = findViewById<TextView?>(id)?.takeIf { it.isShown }

    @Test
    fun tipsShowOnceAndLeadToSignIn() {
        val preferences = Components.getInstance().commonComponentsContainer().preferencesHelper
        preferences.putBoolean(CoachMarkData.getPreferenceKeyForType(CoachMarkData.Type.FEED), false)
        PreferencesUtils.Network.clearTokens(preferences)
        // Clearing only the stored tokens would leave the process-wide token set, so both are
        // reset to be signed out.
        ApiProvider.getInstance().userTokenInfo.token = null
        val activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment && activity.shown(R.id.tvBottomButton) != null }
        assertEquals(activity.getString(R.string.next), activity.shown(R.id.tvBottomButton)!!.text.toString())
        // Asserted while the first tip is still up: the flag is already written as soon as the
        // tips show.
        assertTrue(PreferencesUtils.Content.isCoachMarksShowed(preferences, CoachMarkData.Type.FEED))

        activity.shown(R.id.tvBottomButton)!!.performClick()
        TestBackend.awaitMain { activity.shown(R.id.tvTopBottomButton)?.text == activity.getText(R.string.go_to_profile) }
        activity.shown(R.id.tvTopBottomButton)!!.performClick()

        TestBackend.awaitMain { activity.screen() is AuthFragment }
    }
}
