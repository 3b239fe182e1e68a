package su.priritia.rosakhutor2.activity

import android.arch.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.UserApi
import su.priritia.rosakhutor2.network.helpers.TokenChecker
import su.priritia.rosakhutor2.network.model.LoginBody
import su.priritia.rosakhutor2.network.model.profile.User
import su.priritia.rosakhutor2.viewmodel.MainViewModel
import java.util.UUID

/** A sign-in saved on the device is restored when the app starts again. */
@RunWith(RobolectricTestRunner::class)
class SavedSignInTest : ShellTest() {

    @Test
    fun startRestoresTheSavedSignIn() {
        val email = "saved.${UUID.randomUUID()}@mail.example"
        val users = ApiProvider.getInstance().get(UserApi::class.java)
        users.register(email, "secret1", "android", "device-1").blockingAwait()
        users.confirmEmail(email, TestBackend.server.lastCodeSentTo(email)).blockingAwait()
        var signedIn: User? = null
        TokenChecker().setOnUser { signedIn = it }
                .login(Components.getInstance().commonComponentsContainer().preferencesHelper, LoginBody(email, "secret1"))
        TestBackend.awaitMain { signedIn != null }
        ApiProvider.getInstance().userTokenInfo.token = null

        val before = TestBackend.server.log().size
        val activity = start()
        val mainViewModel = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application))
                .get(MainViewModel::class.java)
        TestBackend.awaitMain { mainViewModel.user != null }
        assertEquals(email, mainViewModel.user!!.email)
        TestBackend.awaitMain {
            TestBackend.server.log().drop(before).containsAll(listOf("GET api/auth/refresh", "GET api/user/profile", "GET api/loyalty/me"))
        }
    }
}
