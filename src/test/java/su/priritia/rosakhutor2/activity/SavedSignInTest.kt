/*
 * Checks that a sign-in stored in preferences survives a restart. After signing in, the in-memory
 * API token is dropped. A fresh start must then load the user, fetch the profile and loyalty data,
 * and make no refresh call, because the saved session token is still recent. The server's request
 * count is taken before start, so only the restart's requests are examined.
 */
package su.priritia.rosakhutor2.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.network.ApiProvider

/** A sign-in saved on the device is restored when the app starts again, with its session token while still valid. */
@RunWith(RobolectricTestRunner::class)
class SavedSignInTest : ShellTest() {

    @Test
    fun startRestoresTheSavedSignIn() {
        val email = Accounts.create()
        Accounts.signIn(email)
        val preferences = Components.getInstance().commonComponentsContainer().preferencesHelper
        // Both tokens are read back from preferences and must be separate values.
        assertNotEquals("the refresh request's own token is kept", PreferencesUtils.Network.getSessionToken(preferences)!!.token,
                PreferencesUtils.Network.getRefreshToken(preferences)!!.token)
        // Clearing the in-memory token leaves preferences as the only source the restart can
        // authenticate from.
        ApiProvider.getInstance().userTokenInfo.token = null

        // Later checks drop this many log entries so that sign-in traffic is ignored.
        val before = TestBackend.server.log().size
        val activity = start()
        val mainViewModel = activity.mainViewModel()
        TestBackend.awaitMain { mainViewModel.user != null }
        assertEquals(email, mainViewModel.user!!.email)
        TestBackend.awaitMain {
            TestBackend.server.log().drop(before).containsAll(listOf("GET api/user/profile", "GET api/loyalty/me"))
        }
        assertFalse("a session token seconds old is used as it is", TestBackend.server.log().drop(before).contains("GET api/auth/refresh"))
    }
}
