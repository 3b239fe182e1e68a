/*
 * Starts the app as a first launch for an account just made on the server, and walks through each
 * screen by waiting for its fragment and then acting on its views. The three onboarding titles
 * must come in order, and the bottom button must read next on the first two and enter on the last.
 * Sign-in goes through email, then password. The location permission is answered by hand:
 * Robolectric records the request, the grant is made on the application shadow and the result is
 * passed to the activity, after which the feed must open.
 */
package su.priritia.rosakhutor2.activity

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.authreg.AuthFragment
import su.priritia.rosakhutor2.fragments.authreg.OnboardingFragment
import su.priritia.rosakhutor2.fragments.authreg.password.EnterPasswordFragment
import su.priritia.rosakhutor2.fragments.help.GeoPermissionFragment
import su.priritia.rosakhutor2.fragments.help.WelcomeFragment

/** First start: the server's onboarding pages, sign-in, the welcome screen, the location permission, then the feed. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest : ShellTest() {

    @Test
    fun firstStartLeadsThroughPagesSignInWelcomeAndPermissionToTheFeed() {
        val email = Accounts.create()

        val activity = start(firstStart = true)
        val pages = listOf("Добро пожаловать на Роза Хутор", "Погода и веб-камеры", "Программа лояльности")
        // The button is the frame's first child, read anew for each page.
        fun button() = activity.findViewById<ViewGroup>(R.id.frameBottomButton).getChildAt(0) as TextView
        for ((index, title) in pages.withIndex()) {
            // Each title is awaited before its button is checked, since the page changes only
            // after the previous click.
            TestBackend.awaitMain { activity.screen() is OnboardingFragment && activity.findViewById<TextView?>(R.id.tvTitle)?.text == title }
            // Indexes 0 and 1 expect the next text, and index 2 the enter text.
            assertEquals(activity.getString(if (index < 2) R.string.next else R.string.enter), button().text.toString())
            button().performClick()
        }

        TestBackend.awaitMain { activity.screen() is AuthFragment }
        activity.findViewById<EditText>(R.id.etEmail).setText(email)
        activity.findViewById<View>(R.id.tvNext).performClick()
        TestBackend.awaitMain { activity.screen() is EnterPasswordFragment }
        // The password is the one Accounts uses for the accounts it makes.
        activity.findViewById<EditText>(R.id.etPassword).setText(Accounts.PASSWORD)
        activity.findViewById<View>(R.id.tvNext).performClick()

        TestBackend.awaitMain { activity.screen() is WelcomeFragment }
        activity.findViewById<View>(R.id.tvSkip).performClick()
        TestBackend.awaitMain { activity.screen() is GeoPermissionFragment }
        activity.findViewById<View>(R.id.tvGrant).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // single() fails unless exactly one permission was asked, and that one must be fine
        // location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        // Robolectric does not answer permission requests itself, so the grant is made first and
        // the result is then sent with the recorded request code, so the activity sees the
        // permission as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        TestBackend.awaitMain { activity.screen() is FeedFragment }
    }
}
