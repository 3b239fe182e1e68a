/*
 * Builds accounts in the states tests need by calling the app's API interfaces and blocking on
 * each call, reading confirmation codes back from the server. member builds on create and signIn:
 * a confirmed account, signed in, then registered for loyalty. The top-level helpers reach
 * MainViewModel, click a view by id and decode QR bitmaps.
 */
package su.priritia.rosakhutor2.activity

import android.arch.lifecycle.ViewModelProvider
import android.graphics.Bitmap
import android.view.View
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi
import su.priritia.rosakhutor2.network.api.UserApi
import su.priritia.rosakhutor2.network.helpers.TokenChecker
import su.priritia.rosakhutor2.network.model.LoginBody
import su.priritia.rosakhutor2.network.model.profile.User
import su.priritia.rosakhutor2.viewmodel.MainViewModel
import java.util.UUID

/** Accounts on the backend stand-in made through the app's own API, as earlier sessions would have left them. */
object Accounts {

    const val PASSWORD = "secret1"

    /**
     * A getter rather than a stored value, because TestApplication drops Components before each
     * test and a cached helper would belong to the previous application.
     */
    private val preferences get() = Components.getInstance().commonComponentsContainer().preferencesHelper

    fun signOut() {
        PreferencesUtils.Network.clearTokens(preferences)
        ApiProvider.getInstance().userTokenInfo.token = null
    }

    /** A new account, its e-mail confirmed unless asked; no one is signed in afterwards. */
    fun create(confirmed: Boolean = true): String {
        // Signing out first makes register run without any earlier session's token.
        signOut()
        // A random UUID keeps each e-mail new on the server, which lives for the whole run.
        val email = "user.${UUID.randomUUID()}@mail.example"
        val users = ApiProvider.getInstance().get(UserApi::class.java)
        users.register(email, PASSWORD, "android", "device-1").blockingAwait()
        // The code is taken from the server's record of what it sent, as a user would read it from
        // the mail.
        if (confirmed) users.confirmEmail(email, TestBackend.server.lastCodeSentTo(email)).blockingAwait()
        return email
    }

    /** Signs in and keeps the tokens, as a sign-in on an earlier start would have; the next start restores it. */
    fun signIn(email: String): User {
        var user: User? = null
        TokenChecker().setOnUser { user = it }.login(preferences, LoginBody(email, PASSWORD))
        // The user arrives asynchronously through setOnUser, so the main looper runs until it is
        // set.
        TestBackend.awaitMain { user != null }
        return user!!
    }

    /** A signed-in loyalty member, with the given phone confirmed by SMS unless null. */
    fun member(phone: String? = "79001234567", profile: Map<String, String> = emptyMap()): String {
        val email = create()
        signIn(email)
        val loyalty = ApiProvider.getInstance().get(LoyaltyProgramApi::class.java)
        // Skipped for an empty map; otherwise the fields go to the signed-in user before the
        // loyalty registration.
        if (profile.isNotEmpty()) ApiProvider.getInstance().get(UserApi::class.java).updateUser(profile).blockingGet()
        loyalty.register(PASSWORD).blockingAwait()
        if (phone != null) {
            loyalty.sendCodeToPhone(phone).blockingAwait()
            loyalty.confirmSmsCode(phone, TestBackend.server.lastCodeSentTo(phone)).blockingAwait()
        }
        return email
    }
}

/**
 * Asking the activity's ViewModelProvider returns the MainViewModel already stored for this
 * activity, if one was created.
 */
fun MainActivity.mainViewModel() = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(MainViewModel::class.java)

fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

/** The text of the QR code a bitmap shows (drawn by the app, so a pure code: without the hint about 1 in 100 codes fails to decode). */
fun Bitmap.decodeQr(): String {
    // getPixels fills rows one after another, so pixel (x, y) sits at y * width + x, the layout
    // RGBLuminanceSource expects.
    val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
    return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
}
