/*
 * Builds the app's network layer through ApiProvider and calls the real API wrappers against
 * TestBackend.server. The calls cover sign-up and confirmation, login codes, profile updates,
 * loyalty, invite codes, feedback with files, SOS, push topics, checklist tasks and content lists.
 * Calls are made blocking with RxJava. Errors are read as ApiErrorException, and their code and
 * status are what the app branches on. Codes the server sends by e-mail or SMS are read back with
 * lastCodeSentTo. Accounts get random e-mail addresses so tests can share one server. Signing in
 * goes through TokenChecker, which saves the session in preferences for the calls that follow.
 */
package su.priritia.rosakhutor2.network

import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.network.api.BaseApi
import su.priritia.rosakhutor2.network.api.ChecklistApi
import su.priritia.rosakhutor2.network.api.EntertainmentsApi
import su.priritia.rosakhutor2.network.api.FeedbackApi
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi
import su.priritia.rosakhutor2.network.api.MapContentApi
import su.priritia.rosakhutor2.network.api.OtherApi
import su.priritia.rosakhutor2.network.api.PushApi
import su.priritia.rosakhutor2.network.api.SosApi
import su.priritia.rosakhutor2.network.api.UserApi
import su.priritia.rosakhutor2.network.exceptions.ApiErrorException
import su.priritia.rosakhutor2.network.helpers.TokenChecker
import su.priritia.rosakhutor2.network.model.LoginBody
import su.priritia.rosakhutor2.network.model.body.FeedbackBody
import su.priritia.rosakhutor2.network.model.profile.User
import su.priritia.rosakhutor2.network.model.profile.UserUpdate
import java.io.File
import java.util.UUID

/**
 * The app's network layer as the application builds it (RetrofitCreator, ApiProvider, the API
 * wrappers, Rx composers and error mappers) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reading the property once makes the server start before any test builds API clients.
            TestBackend.server
        }
    }

    /**
     * Getters instead of stored values, so each use reads the current instance.
     */
    private val server get() = TestBackend.server
    private val preferences get() = Components.getInstance().commonComponentsContainer().preferencesHelper
    /**
     * The reified type lets a caller pick the API by type alone, for example api<UserApi>().
     */
    private inline fun <reified T : BaseApi<*>> api(): T = ApiProvider.getInstance().get(T::class.java)

    /**
     * blockingGet on a Completable returns the error it ended with, or null on success. The cast
     * therefore throws if the call succeeded or failed with some other error type.
     */
    private fun apiError(call: Completable): ApiErrorException = call.blockingGet() as ApiErrorException
    /**
     * The Single's value is dropped with ignoreElement, so its error is read the same way as a
     * Completable's.
     */
    private fun apiError(call: Single<*>): ApiErrorException = call.ignoreElement().blockingGet() as ApiErrorException

    /** A confirmed account, signed in by TokenChecker as the app signs in; returns its e-mail. */
    private fun signedIn(password: String = "secret1"): String {
        // Eight characters of a random UUID keep the e-mail unique among accounts stored on the
        // shared server.
        val email = "u${UUID.randomUUID().toString().take(8)}@mail.example"
        api<UserApi>().register(email, password, "android", PreferencesUtils.Network.getDeviceId(preferences)).blockingAwait()
        api<UserApi>().confirmEmail(email, server.lastCodeSentTo(email)).blockingAwait()
        var user: User? = null
        // The login finishes asynchronously on the main thread, so the test polls until the user
        // callback has fired.
        TokenChecker().setOnUser { user = it }.login(preferences, LoginBody(email, password))
        TestBackend.awaitMain { user != null }
        return email
    }

    @Test
    fun newEmailIsRegisteredConfirmedByItsCodeAndSignedIn() {
        val email = "new.${UUID.randomUUID()}@mail.example"
        val users = api<UserApi>()
        // The address goes through cryptEmail before checkEmail. A new address passes without an
        // error.
        users.checkEmail(users.cryptEmail(email).blockingGet()).blockingAwait()
        users.register(email, "secret1", "android", "device-1").blockingAwait()

        // Picks a code that is sure to be wrong: "0000", or "1111" if "0000" happens to be the
        // real code. The result must be error 11026.
        assertEquals(11026, apiError(users.confirmEmail(email, "0000".takeIf { it != server.lastCodeSentTo(email) } ?: "1111")).apiError.code)
        users.sendCodeToEmail(email).blockingAwait()
        users.confirmEmail(email, server.lastCodeSentTo(email)).blockingAwait()

        var user: User? = null
        var error: Throwable? = null
        // The error callback is set as well, so a failed login ends the wait instead of timing
        // out. user!! then throws at once.
        TokenChecker().setOnUser { user = it }.setOnError { error = it }.login(preferences, LoginBody(email, "secret1"))
        TestBackend.awaitMain { user != null || error != null }
        assertEquals(email, user!!.email)
        // The token held by ApiProvider and the session token saved in preferences must be the
        // same.
        assertEquals(ApiProvider.getInstance().userTokenInfo.token, PreferencesUtils.Network.getSessionToken(preferences)!!.token)
    }

    @Test
    fun knownEmailsAndWrongLoginsGiveTheCodesTheAppBranchesOn() {
        val email = "known.${UUID.randomUUID()}@mail.example"
        val users = api<UserApi>()
        users.register(email, "secret1", "android", "device-1").blockingAwait()
        // A registered but unconfirmed address gives 11402. After confirmation the same check
        // gives 11401.
        assertEquals(11402, apiError(users.checkEmail(users.cryptEmail(email).blockingGet())).apiError.code)

        val unconfirmed = apiError(users.login(email, "secret1", "android", "device-1", null)).apiError
        // Login with an unconfirmed address and with a wrong password both give code 11005. Only
        // the HTTP status tells them apart: 403 for the first, 400 for the second.
        assertEquals(11005 to 403, unconfirmed.code to unconfirmed.status)

        users.confirmEmail(email, server.lastCodeSentTo(email)).blockingAwait()
        assertEquals(11401, apiError(users.checkEmail(users.cryptEmail(email).blockingGet())).apiError.code)
        val wrongPassword = apiError(users.login(email, "wrong", "android", "device-1", null)).apiError
        assertEquals(11005 to 400, wrongPassword.code to wrongPassword.status)
    }

    @Test
    fun profileIsUpdatedByFieldsAndByForm() {
        signedIn()
        // An update by field map returns the whole user. The form update below must keep the name
        // set here while adding the last name and birthday.
        val byFields = api<UserApi>().updateUser(mapOf<String, Any>("name" to "Анна", "city" to "Сочи")).blockingGet()
        assertEquals("Анна" to "Сочи", byFields.name to byFields.city)

        val form = UserUpdate().apply { lastName = "Иванова"; birthday = "01.02.1990" }
        val byForm = api<UserApi>().updateUser(form).blockingGet()
        assertEquals(listOf("Анна", "Иванова", "01.02.1990"), listOf(byForm.name, byForm.lastName, byForm.birthday))
    }

    @Test
    fun loyaltyIsJoinedWithThePasswordAndThePhoneConfirmedBySms() {
        signedIn("secret1")
        val loyalty = api<LoyaltyProgramApi>()
        // Before joining the loyalty programme, the profile Observable ends with error 12003.
        // ignoreElements turns it into a Completable so the error can be read.
        assertEquals(12003, (loyalty.myLoyaltyProfile().ignoreElements().blockingGet() as ApiErrorException).apiError.code)
        assertEquals(11005, apiError(loyalty.register("wrong")).apiError.code)
        loyalty.register("secret1").blockingAwait()

        loyalty.sendCodeToPhone("79001234567").blockingAwait()
        val code = server.lastCodeSentTo("79001234567")
        // A wrong SMS code, "00000" or "11111" if "00000" is the real one, gives 51030. The real
        // code then confirms the phone.
        assertEquals(51030, apiError(loyalty.confirmSmsCode("79001234567", if (code == "00000") "11111" else "00000")).apiError.code)
        loyalty.confirmSmsCode("79001234567", code).blockingAwait()

        val me = loyalty.myLoyaltyProfile().blockingFirst()
        assertTrue(me.isPhoneConfirmed)
        assertEquals("79001234567", me.phone)
    }

    @Test
    fun inviteCodesRunOutAndAnotherMemberRedeemsOne() {
        signedIn("secret1")
        api<LoyaltyProgramApi>().register("secret1").blockingAwait()
        val code = api<LoyaltyProgramApi>().myInviteCode.blockingGet()
        // The first request and two more succeed. The fourth gives 12023, so one account gets
        // three codes.
        repeat(2) { api<LoyaltyProgramApi>().myInviteCode.blockingGet() }
        assertEquals(12023, apiError(api<LoyaltyProgramApi>().myInviteCode).apiError.code)

        // A second account signs in and takes over the session. It redeems the first account's
        // code, which must leave exactly one operation of 500.0 and mark the referral code as
        // used.
        signedIn("secret2")
        api<LoyaltyProgramApi>().register("secret2").blockingAwait()
        api<LoyaltyProgramApi>().validateCode(code).blockingGet()
        val operations = api<LoyaltyProgramApi>().loyaltyProgramOperations().blockingFirst()
        assertEquals(500.0, operations.single().amount, 0.0)
        assertTrue(api<LoyaltyProgramApi>().myLoyaltyProfile().blockingFirst().isReferralCodeUsed)
    }

    @Test
    fun feedbackGoesWithItsPhoto() {
        // A file of 2048 bytes. The server reports its size for the files entry of the received
        // feedback.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        api<FeedbackApi>().sendFeedback(FeedbackBody(2, "79001234567", "guest@mail.example", null, "Не работает подъёмник"), listOf(photo)).blockingAwait()

        val received = server.feedbacks.last()
        assertEquals("Не работает подъёмник", received["text"].asString)
        assertEquals("2", received["type"].asString)
        assertEquals(2048, received["files"].asJsonArray[0].asJsonObject["size"].asInt)
    }

    @Test
    fun sosCallIsCreatedAndCancelled() {
        // The call returns the new call's id. The server record with that id goes from created to
        // cancelled.
        val id = api<SosApi>().callSos("Анна", "79001234567", 43.64f, 40.31f).blockingGet()
        assertEquals("created", server.sosCalls.single { it["id"].asInt == id }["state"].asString)
        api<SosApi>().cancelSos(id).blockingAwait()
        assertEquals("cancelled", server.sosCalls.single { it["id"].asInt == id }["state"].asString)
    }

    @Test
    fun pushTopicsAreAddedAndRemoved() {
        signedIn()
        val push = api<PushApi>()
        push.postTopics(listOf("lifts_1", "tracks_7")).blockingAwait()
        push.deleteTopics(listOf("lifts_1")).blockingAwait()
        // Adding two topics and removing one must leave exactly the other.
        assertEquals(listOf("tracks_7"), push.topics.blockingGet())
    }

    @Test
    fun planFormBringsTasksWhoseStatusIsKept() {
        signedIn()
        val plan = api<ChecklistApi>()
        assertTrue(plan.getTasks().blockingGet().isEmpty())
        // The third argument, 5, comes back as clAnswersId.
        val form = plan.createOrUpdateForm("2026-12-20", "2026-12-27", 5).blockingGet()
        assertEquals(5, form.clAnswersId)

        val task = plan.getTasks().blockingGet().first()
        // Status 1 marks the task completed. Deleting the form afterwards must leave no tasks at
        // all.
        plan.updateTask(task.modelId, 1).blockingAwait()
        assertTrue(plan.getTasks().blockingGet().first { it.modelId == task.modelId }.isTaskCompleted)
        plan.deleteForm().blockingAwait()
        assertTrue(plan.getTasks().blockingGet().isEmpty())
    }

    @Test
    fun resortContentListsAreServed() {
        val map = api<MapContentApi>()
        // Each content list is an Observable, and its first emission must not be empty.
        assertTrue(listOf(map.lifts(), map.tracks(), map.webcams(), map.resortObjects(), map.tags(), map.areas())
                .all { it.blockingFirst().isNotEmpty() })
        assertTrue(api<EntertainmentsApi>().allEntertainments().blockingFirst().isNotEmpty())
        assertTrue(api<OtherApi>().navigationData().blockingGet().zones.isNotEmpty())
    }
}
