/*
 * Holds the main screen's shared state as LiveData and runs the network calls behind stories, the
 * loyalty program, sign-in, registration and the profile. Each request gets a service from
 * ApiProvider, is observed on the main thread, and then either writes a LiveData field or changes
 * screens with switchFragment. Sign-in is a multi-step flow. The email and password are stored in
 * the private LoginRegistrationInfo by setEnteredEmail and setEnteredPassword before confirmEmail,
 * register or login read them. The fragmentToReturn set earlier decides where handleLogin goes
 * once a user arrives. Logout clears the stored tokens, the user LiveData, the entered fields and
 * the credentials.
 */
package su.priritia.rosakhutor2.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.os.Build
import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5

import kotlin.Triple
import kotlin.jvm.JvmOverloads

import retrofit2.HttpException

import su.priritia.flowcontrol3.base.SwitchStateOperation
import su.priritia.rosakhutor2.MainSection
import su.priritia.rosakhutor2.RosaKhutorApplication
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.ArgsBuilder
import su.priritia.rosakhutor2.helpers.extensions.onlyDigits
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.helpers.utils.AnalyticsUtils
import su.priritia.rosakhutor2.helpers.utils.GenerateUtils
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils
import su.priritia.rosakhutor2.helpers.utils.TransformUtils
import su.priritia.rosakhutor2.model.SingleChoiceVariantsContainer
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.NetworkConstants.Errors
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi
import su.priritia.rosakhutor2.network.api.StoriesApi
import su.priritia.rosakhutor2.network.api.UserApi
import su.priritia.rosakhutor2.network.helpers.TokenChecker
import su.priritia.rosakhutor2.network.model.LoginBody
import su.priritia.rosakhutor2.network.model.Privilege
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.network.model.Story
import su.priritia.rosakhutor2.network.model.loyalty.CreditOperation
import su.priritia.rosakhutor2.network.model.loyalty.LoyaltyUser
import su.priritia.rosakhutor2.network.model.loyalty.Partner
import su.priritia.rosakhutor2.network.model.profile.User
import su.priritia.rosakhutor2.network.model.profile.UserUpdate
import su.priritia.rosakhutor2.network.observers.LambdaCustomHandlerCompletable
import su.priritia.rosakhutor2.network.observers.LambdaCustomHandlerObserver
import su.priritia.rosakhutor2.network.observers.LambdaHandlerCompletable
import su.priritia.rosakhutor2.network.observers.LambdaHandlerSingle
import su.priritia.rosakhutor2.network.observers.LambdaObserver
import su.priritia.rosakhutor2.network.observers.LambdaSingle
import su.priritia.rosakhutor2.network.observers.SimpleCompletable
import su.priritia.rosakhutor2.network.observers.SimpleObserver
import su.priritia.rosakhutor2.push.TopicAnalyzer
import su.priritia.rosakhutor2.sos.ScreenPointLatLngContainer
import su.priritia.rosakhutor2.uihelpers.feed.FeedMenuBitmapsFactory
import su.priritia.rosakhutor2.uihelpers.feed.FeedMenuBitmapsProvider
import su.priritia.rosakhutor2.util.DataContainer

/**
 * Most fields start null and are filled by requests in this class. Methods that may run off the
 * main thread (postUserValue and the doOn callbacks in updateMyRosa) use postValue. The rest use
 * value, which LiveData only allows on the main thread.
 */
class MainViewModel : BaseViewModel() {
    val TAG = "MainViewModel"

    /**
     * Holds every MainSection with one of them checked. selectMainSection changes this same object
     * and then assigns it back so that observers are notified.
     */
    var mainSectionsContainerLiveData: MutableLiveData<SingleChoiceVariantsContainer<MainSection>> = MutableLiveData()

    var loyaltyPartnersMapLiveData: MutableLiveData<Map<Int, Partner>> = MutableLiveData()

    var loyaltyProfileLiveData: MutableLiveData<LoyaltyUser> = MutableLiveData()
    /**
     * Is null until loaded and again after logout. loadLoyaltyOperations stores the list sorted
     * with the largest ats first.
     */
    var loyaltyOperationsLiveData: MutableLiveData<List<CreditOperation>?> = MutableLiveData()
    val privilegesLiveData: MutableLiveData<List<Privilege>> = MutableLiveData()

    var profileLiveData: MutableLiveData<User> = MutableLiveData()

    /**
     * Reading fragmentToReturnWithReset clears the email and password stored here, as logout does.
     * So any step that still needs them must run before that getter is read.
     */
    private var loginRegistrationInfo = LoginRegistrationInfo()
     /**
      * Keeps what the user typed in loyalty forms until logout calls clear().
      */
     val enteredData = EnteredFields()

    var alertMessageLiveData: MutableLiveData<String?> = MutableLiveData()

    val myQrCodeLiveData: MutableLiveData<String?> = MutableLiveData()
    val selectedWebViewLink: MutableLiveData<String?> = MutableLiveData()
    /**
     * Maps a partner id to its resort objects. checkLoyaltyPartnersResortObjectsMap fills it only
     * while it is empty, so once it has entries it is not refilled from the repository.
     */
    val loyaltyPartnersResortObjectsMap = mutableMapOf<Int, List<ResortObject>>()

    var feedMenuBitmapsProviderLiveData: MutableLiveData<FeedMenuBitmapsProvider?> = MutableLiveData()

    var selectedStory: MutableLiveData<Story> = MutableLiveData()
    var selectedPrivilege: MutableLiveData<Privilege> = MutableLiveData()
    var sosUiVisibility: MutableLiveData<Boolean?> = MutableLiveData()
    var oldMapVisibility: MutableLiveData<Boolean?> = MutableLiveData()
    var resortObjectsIconVisibility: MutableLiveData<Boolean?> = MutableLiveData()

    val screenPointLatLngContainer = ScreenPointLatLngContainer()

    /**
     * Setting the fields to null, not leaving them unset, gives observers an explicit first value
     * of null. This assignment needs the main thread. The partner map also starts loading as soon
     * as the view model is created.
     */
    init {
        mainSectionsContainerLiveData.value = GenerateUtils.createSingleChoiceContainer(MainSection.values(), true)
        loyaltyProfileLiveData.value = null
        loyaltyOperationsLiveData.value = null
        profileLiveData.value = null
        myQrCodeLiveData.value = null
        sosUiVisibility.value = null
        oldMapVisibility.value = null
        loadPartners()
    }

    fun initFeedMenuBitmapsProvider(factory: FeedMenuBitmapsFactory) {
        feedMenuBitmapsProviderLiveData.value = FeedMenuBitmapsProvider(factory)
    }

    /**
     * Does nothing until initFeedMenuBitmapsProvider has run, so an icon map passed in before then
     * is dropped.
     */
    fun setIconsMapToFeedBitmapsProvider(tagsIconsMap: Map<Int, Bitmap>) {
        if (feedMenuBitmapsProviderLiveData.value == null) {
            return
        }
        feedMenuBitmapsProviderLiveData.value!!.setTagsIcon1Map(tagsIconsMap)
    }

    /**
     * Uses story id 0 when the default settings, or their sosStoryId, have not loaded yet. The
     * loaded story opens as a single story with no neighbours.
     */
    fun loadSosStory() {
        ApiProvider.getInstance()
                .get(StoriesApi::class.java)
                .getStory(defaultSettings().value?.sosStoryId ?: 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaHandlerSingle<Story>(mainApiRequestHandler, {
                    selectStory(it, true)
                }))
    }

    @JvmOverloads
    fun selectStory(story: Story, singleStory: Boolean = false) {
        selectedStory.value = story
        switchFragment(FragmentType.STORY_ITEM, ArgsBuilder.create().bool(singleStory).bundle())
    }

    /**
     * Stores the link before the switch so the web view fragment finds it when it starts.
     */
    fun setWebViewLink(link: String?) {
        selectedWebViewLink.value = link
        switchFragment(FragmentType.WEB_VIEW)
    }

    fun stories() = repositoriesStore().otherDataRepository().storiesExtendedLiveData

    /**
     * Builds a map from story id to viewed flag, where a viewed value of null counts as false. If
     * stories have not loaded, an empty map is saved.
     */
    fun saveStoriesViewStates() {
        val viewedStoriesIdsMap = HashMap<Int, Boolean>()
        stories().value?.forEach { story -> viewedStoriesIdsMap[story.id] = story.viewed == true }
        PreferencesUtils.Content.saveStoriesViewState(preferencesHelper(), viewedStoriesIdsMap)
    }

    fun defaultSettings() = repositoriesStore().otherDataRepository().getDefaultSettingsExtendedLiveData()

    /**
     * Returns null for a negative index, an index past the end, or stories that have not loaded.
     */
    private fun getStoryByPosition(position: Int) = stories().value?.let { storiesList ->
        val size = storiesList.size
        if (position >= 0 && size > position) storiesList[position] else null
    }

    /**
     * Example: with stories [A, B, C], passing B gives (A, B, C) and passing A gives (null, A, B).
     * If the story is not in the list, indexOf gives -1, so prev is -2 (null) and next is 0, the
     * first story. With no stories loaded, both neighbours are null.
     */
    fun getNearbyStories(story: Story?): Triple<Story?, Story?, Story?> {
        val selectedIndex = stories().value?.indexOf(story) ?: -1
        val prevIndex = selectedIndex - 1
        val nextIndex = selectedIndex + 1
        return Triple(
                getStoryByPosition(prevIndex),
                story,
                getStoryByPosition(nextIndex))
    }

    fun tags() = repositoriesStore().mapContentRepository().tags()
    fun mainMenu() = repositoriesStore().mapContentRepository().mainMenuExtendedLiveData
    fun tagsIcon1Map() = repositoriesStore().mapContentRepository().tagsIcon1Map()
    fun tagsIcon2Map() = repositoriesStore().mapContentRepository().tagsIcon2Map()
    fun liftTypesIcon1Map() = repositoriesStore().mapContentRepository().liftTypesIcon1Map()
    fun liftTypesIcon2Map() = repositoriesStore().mapContentRepository().liftTypesIcon2Map()

    fun callMapSearch() {
        switchFragment(FragmentType.MAP_SEARCH)
    }

    /**
     * The container is changed in place, so it has to be assigned again before observers see the
     * new checked section.
     */
    fun selectMainSection(section: MainSection?) {
        val sectionsContainer = mainSectionsContainerLiveData.value
        sectionsContainer?.setChecked(section)
        mainSectionsContainerLiveData.value = sectionsContainer
    }

    /**
     * Swaps in a fresh map of partners keyed by id, which getLoyaltyPartner reads. Only successful
     * data is handled here.
     */
    fun loadPartners() {
        ApiProvider
                .getInstance()
                .get(LoyaltyProgramApi::class.java)
                .partners()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<List<Partner>>() {

                    override fun onDataLoaded(partnersList: List<Partner>) {
                        loyaltyPartnersMapLiveData.value = TransformUtils.transformToMap(partnersList, { it.id })
                    }

                })
    }

    /**
     * Only the success case is given a lambda. The list replaces privilegesLiveData and is cleared
     * to null by clearUserData.
     */
    fun loadPrivileges() {
        ApiProvider
                .getInstance()
                .get(LoyaltyProgramApi::class.java)
                .privileges
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaSingle<List<Privilege>>({
                    privilegesLiveData.value = it
                }))
    }


    /**
     * Returns null when the id is null or the partner map is missing or empty. Otherwise it
     * returns the entry for that id, which may also be null.
     */
    fun getLoyaltyPartner(partnerId: Int?): Partner? {
        if (partnerId == null) {
            return null
        }
        val partners = loyaltyPartnersMapLiveData.value
        if (partners == null || partners.isEmpty()) {
            return null
        }
        try {
            return partners[partnerId]
        } catch (nfe: NumberFormatException) {
            return null
        }

    }

    /**
     * The profile is cleared first so that isAuth reads false. Analytics then get the device id,
     * because there is no user id any more.
     */
    private fun clearUserData() {
        profileLiveData.value = null
        AnalyticsUtils.sendProfileData(PreferencesUtils.Network.getDeviceId(preferencesHelper()))
        loyaltyProfileLiveData.value = null
        loyaltyOperationsLiveData.value = null
        myQrCodeLiveData.value = null
        privilegesLiveData.value = null
    }

    /**
     * Local cleanup runs only after the server confirms the logout; failures go to
     * mainApiRequestHandler and leave the session in place. The token is removed from ApiProvider
     * so later requests are sent without it. TopicAnalyzer gets 0 here, where login passes the
     * user's id.
     */
    fun logout() {
        ApiProvider.getInstance().get(UserApi::class.java).logout().observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaHandlerCompletable(mainApiRequestHandler, {
                    PreferencesUtils.Network.clearTokens(preferencesHelper())
                    clearUserData()
                    enteredData.clear()
                    loginRegistrationInfo.reset()
                    ApiProvider.getInstance().userTokenInfo.token = null
                    switchFragment(FragmentType.MY_ROSA, SwitchStateOperation.ROOT)
                    Log.d(TAG, "logged out")
                    TopicAnalyzer.update(RosaKhutorApplication.getContext(), 0)
                }))

    }

    /**
     * Runs the same steps as logout, but returns the Completable to the caller. Nothing happens
     * until the caller subscribes, and errors reach that subscriber rather than
     * mainApiRequestHandler.
     */
    fun logoutRequest() = ApiProvider.getInstance().get(UserApi::class.java).logout().observeOn(AndroidSchedulers.mainThread()).doOnComplete {
        PreferencesUtils.Network.clearTokens(preferencesHelper())
        clearUserData()
        enteredData.clear()
        loginRegistrationInfo.reset()
        ApiProvider.getInstance().userTokenInfo.token = null
        switchFragment(FragmentType.MY_ROSA, SwitchStateOperation.ROOT)
        Log.d(TAG, "logged out")
        TopicAnalyzer.update(RosaKhutorApplication.getContext(), 0)
    }


    /**
     * Sends the stored email along with the code. retry(0L) means a failed call is never
     * resubscribed. On success it logs in with the stored password, so setEnteredEmail and
     * setEnteredPassword must have been called first. An INCORRECT_CODE error is given to ifError.
     */
    fun confirmEmail(code: String?, ifError: () -> Unit = {}) {
        val confirmEmailObservable = ApiProvider.getInstance().get(UserApi::class.java).confirmEmail(loginRegistrationInfo.email, code).retry(0L)
        confirmEmailObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                LambdaCustomHandlerCompletable(mainApiRequestHandler, {
                    login(loginRegistrationInfo.password)
                }).setCustomErrors(mutableListOf(Errors.INCORRECT_CODE), { ifError() }))
    }

    /**
     * Registers with the stored email and password, the platform string "android" and the device
     * id. On success it records the time of the email code send, then calls onDone. On FORBIDDEN
     * it opens MAIL_CODE, and on EMAIL_ALREADY_EXIST it opens ENTER_PASSWORD. A throwable that is
     * not an HttpException changes no screen.
     */
    fun register(onDone: () -> Unit = {}) {
        ApiProvider.getInstance().get(UserApi::class.java).register(
                loginRegistrationInfo.email, loginRegistrationInfo.password, "android", PreferencesUtils.Network.getDeviceId(preferencesHelper()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaCustomHandlerCompletable(mainApiRequestHandler, {
                    PreferencesUtils.ResendCode.Mail.saveResendCodeTimestamp(preferencesHelper())
                    onDone()
                }).setCustomErrors(mutableListOf(Errors.FORBIDDEN, Errors.EMAIL_ALREADY_EXIST), { throwable ->
                    if (throwable is HttpException) {
                        when (throwable.code()) {
                            Errors.FORBIDDEN -> switchFragment(FragmentType.MAIL_CODE)
                            Errors.EMAIL_ALREADY_EXIST -> switchFragment(FragmentType.ENTER_PASSWORD)
                        }
                    }
                }))
    }

    /**
     * The pass value is forwarded as is. An INCORRECT_LOGIN error calls incorrectLogin instead of
     * onDone.
     */
    fun registerLoyalty(pass: String?, onDone: () -> Unit = {}, incorrectLogin: () -> Unit = {}) {
        ApiProvider.getInstance().get(LoyaltyProgramApi::class.java).register(pass).observeOn(AndroidSchedulers.mainThread()).subscribe(
                LambdaCustomHandlerCompletable(mainApiRequestHandler, {
                    onDone()
                }).setCustomErrors(listOf(Errors.INCORRECT_LOGIN), { incorrectLogin() }))
    }

    fun sendCodeToEmail(onDone: () -> Unit = {}) {
        ApiProvider.getInstance().get(UserApi::class.java).sendCodeToEmail(loginRegistrationInfo.email).observeOn(AndroidSchedulers.mainThread()).subscribe(
                LambdaHandlerCompletable(mainApiRequestHandler, {
                    onDone()
                }))
    }

    /**
     * Only the digits of the phone are sent, so "+7 (900) 123" becomes "7900123". On success it
     * saves the SMS resend timestamp before onDone.
     */
    fun sendCodeToPhone(phone: String?, onDone: () -> Unit = {}) {
        ApiProvider.getInstance().get(LoyaltyProgramApi::class.java).sendCodeToPhone(phone.onlyDigits()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                LambdaHandlerCompletable(mainApiRequestHandler, {
                    PreferencesUtils.ResendCode.Sms.saveResendCodeTimestamp(preferencesHelper())
                    onDone()
                }))
    }

    /**
     * Sends phone and code exactly as given, with no digit stripping. An INCORRECT_CODE_2 error
     * calls incorrectCode.
     */
    fun confirmSmsCode(phone: String?, code: String?, onDone: () -> Unit = {}, incorrectCode: () -> Unit = {}) {
        ApiProvider.getInstance().get(LoyaltyProgramApi::class.java).confirmSmsCode(phone, code).observeOn(AndroidSchedulers.mainThread()).subscribe(
                LambdaCustomHandlerCompletable(mainApiRequestHandler, {
                    onDone()
                }).setCustomErrors(listOf(Errors.INCORRECT_CODE_2), { incorrectCode() }))
    }

    /**
     * First of two steps: the server returns an encrypted form of the stored email, which
     * checkEncryptedEmail then checks.
     */
    fun getCryptAndCheckEmail() {
        ApiProvider.getInstance().get(UserApi::class.java).cryptEmail(loginRegistrationInfo.email).observeOn(AndroidSchedulers.mainThread()).subscribe(
                LambdaHandlerSingle<String>(mainApiRequestHandler, {
                    checkEncryptedEmail(it)
                }))
    }

    /**
     * A plain completion means the email is free, so CREATE_PASSWORD opens. Either "already
     * exists" error code means an account exists, so ENTER_PASSWORD opens.
     */
    fun checkEncryptedEmail(encryptedEmail: String) {
        ApiProvider.getInstance().get(UserApi::class.java).checkEmail(encryptedEmail).observeOn(AndroidSchedulers.mainThread()).subscribe(
                LambdaCustomHandlerCompletable(mainApiRequestHandler, {
                    isAlreadyRegistered(false)
                }).setCustomErrors(mutableListOf(Errors.EMAIL_ALREADY_EXIST, Errors.EMAIL_ALREADY_EXIST_2), { isAlreadyRegistered(true) }))
    }

    private fun isAlreadyRegistered(alreadyRegistered: Boolean) {
        if (alreadyRegistered) {
            switchFragment(FragmentType.ENTER_PASSWORD)
        } else {
            switchFragment(FragmentType.CREATE_PASSWORD)
        }
    }

    /**
     * Reads the current profile value. postUserValue uses postValue, so this stays false until the
     * posted value has been delivered on the main thread, not at the moment the user arrives.
     */
    val isAuth: Boolean
        get() = user != null

    val user: User?
        get() = profileLiveData.value

    /**
     * This overload and the next differ only in the body type sent. Both store the returned user
     * and then call updateDoneCallback.
     */
    fun updateUser(toUpdate: Map<String, Any?>, updateDoneCallback: () -> Unit = {}) {
        ApiProvider.getInstance().get(UserApi::class.java).updateUser(toUpdate).observeOn(AndroidSchedulers.mainThread()).subscribe(
                LambdaHandlerSingle<User>(mainApiRequestHandler, {
                    postUserValue(it)
                    updateDoneCallback()
                }))
    }

    fun updateUser(toUpdate: UserUpdate, updateDoneCallback: () -> Unit = {}) {
        ApiProvider.getInstance().get(UserApi::class.java).updateUser(toUpdate).observeOn(AndroidSchedulers.mainThread()).subscribe(
                LambdaHandlerSingle<User>(mainApiRequestHandler, {
                    postUserValue(it)
                    updateDoneCallback()
                }))
    }

    /**
     * handleLogin and skipAfterAuth read this later, and isFromMyRosa compares it with MY_ROSA.
     */
    fun setFragmentForReturnAfterLogin(fragmentToReturn: FragmentType) {
        loginRegistrationInfo.fragmentToReturn = fragmentToReturn
    }

    /**
     * Surrounding whitespace is trimmed from the email. The password is stored exactly as typed.
     */
    fun setEnteredEmail(email: String) {
        loginRegistrationInfo.email = email.trim()
    }

    fun setEnteredPassword(password: String) {
        loginRegistrationInfo.password = password
    }

    /**
     * postValue lets this be called from any thread. Every stored user is also reported to
     * analytics.
     */
    private fun postUserValue(user: User) {
        profileLiveData.postValue(user)
        sendProfileYaMetrica(user)
    }

    /**
     * Signals start with the password as a tag, then asks TokenChecker to log in with the stored
     * email. On a user it marks the load as done, stores the user, navigates through handleLogin,
     * and subscribes to push topics by user id. A null user changes nothing. With no tokens it
     * reports an error object. By default, errors go to handleError.
     */
    @JvmOverloads
    fun login(password: String?, errorHandler: (Throwable) -> Unit = { handleError(it, it) }) {
        mainApiRequestHandler.handleStart(password)
        TokenChecker()
                .setOnUser { user ->
                    if (user != null) {
                        mainApiRequestHandler.handleLoaded(password)
                        postUserValue(user)
                        handleLogin()
                        Log.d(TAG, "on User")
                        user.id?.toInt()?.let { TopicAnalyzer.update(RosaKhutorApplication.getContext(), it) }
                    }
                }
                .setOnError {
                    sendProfileYaMetrica()
                    errorHandler(it)
                }
                .setNoTokens {
                    mainApiRequestHandler.handleErrorObject(password)
                    sendProfileYaMetrica()
                }.login(preferencesHelper(), LoginBody(loginRegistrationInfo.email, password))
    }

    /**
     * Reloads the profile, loyalty profile, operations, partners and privileges together, and
     * calls onDone once whether the zip succeeds or fails. The first error ends the zip, so
     * sources that have not finished may never post their values.
     */
    @JvmOverloads
    fun updateMyRosa(onDone: () -> Unit = {}) {
        val userObservable = ApiProvider.getInstance().get(UserApi::class.java).profile()
                .doOnSuccess { userResponse -> postUserValue(userResponse) }
                .toObservable()
        val loyaltyProgramProfileObservable = ApiProvider.getInstance().get(LoyaltyProgramApi::class.java).myLoyaltyProfile().doOnNext { response -> loyaltyProfileLiveData.postValue(response) }
        val loyaltyProgramOperationsObservable = ApiProvider.getInstance().get(LoyaltyProgramApi::class.java).loyaltyProgramOperations().doOnNext { response -> loyaltyOperationsLiveData.postValue(response) }
        val partnersObservable = ApiProvider.getInstance().get(LoyaltyProgramApi::class.java).partners().doOnNext { response -> loyaltyPartnersMapLiveData.postValue(TransformUtils.transformToMap(response, { it.id })) }
        val privilegesObservable = ApiProvider.getInstance().get(LoyaltyProgramApi::class.java).privileges.doOnSuccess { response -> privilegesLiveData.postValue(response) }.toObservable()
        // every source posts its own result; the zipped value only signals that all of them finished
        val zipped = Observable.zip(userObservable, loyaltyProgramProfileObservable, loyaltyProgramOperationsObservable,
                partnersObservable, privilegesObservable,
                Function5<Any, Any, Any, Any, Any, Boolean> { _, _, _, _, _ -> true })
        zipped
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaObserver<Boolean>(
                        { onDone() }, { onDone() }))
    }

    /**
     * Restores a session from stored tokens. With a user it stores the profile, sends the push
     * token and loads loyalty data. With no tokens it only reports analytics for the device.
     */
    fun checkTokensAndLoadUser(dataContainer: DataContainer) {
        TokenChecker()
                .setOnUser { userResponse ->
                    if (userResponse != null) {
                        postUserValue(userResponse)
                        updatePushToken()
                        loadLoyaltyData()
                    }
                }.setOnError {
                    handleError(it, it)
                    sendProfileYaMetrica()
                }.setNoTokens {
                    sendProfileYaMetrica()
                }.check(dataContainer)
    }

    /**
     * The default user is read at call time from profileLiveData. A user whose id is null is
     * reported as 0. With no user, the device id is sent instead.
     */
    @JvmOverloads
    fun sendProfileYaMetrica(user: User? = this.user) {
        if (user != null) {
            AnalyticsUtils.sendProfileData(user.id?.toInt() ?: 0)
        } else {
            AnalyticsUtils.sendProfileData(PreferencesUtils.Network.getDeviceId(preferencesHelper()))
        }
    }

    /**
     * Sends the current Firebase instance token to the server. The result is not written to any
     * state here.
     */
    private fun updatePushToken() {
        val api = ApiProvider.getInstance().get(UserApi::class.java)
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        api.updatePushToken(firebaseInstanceId.token).observeOn(AndroidSchedulers.mainThread()).subscribe(SimpleCompletable())
    }

    /**
     * Reading fragmentToReturnWithReset also clears the stored email and password. When no return
     * screen was set, MY_ROSA opens as the root.
     */
    fun skipAfterAuth() {
        val fragmentToSwitch = loginRegistrationInfo.fragmentToReturnWithReset
        if (fragmentToSwitch == null) {
            switchFragment(FragmentType.MY_ROSA, SwitchStateOperation.ROOT)
        } else {
            switchFragment(fragmentToSwitch, SwitchStateOperation.ROOT)
        }
    }

    /**
     * For MY_ROSA, the switch waits until the loyalty user request calls back, so the screen opens
     * with its loyalty data requested first. Any other target goes straight to the overload below.
     */
    private fun handleLogin() {
        val fragmentToSwitch = loginRegistrationInfo.fragmentToReturnWithReset
        if (fragmentToSwitch == FragmentType.MY_ROSA) {
            loadLoyaltyData{ switchFragment(FragmentType.MY_ROSA, SwitchStateOperation.ROOT) }
        } else {
            handleLogin(fragmentToSwitch)
        }
    }

    /**
     * A null target opens FEED. A GEO_PERMISSION target opens WELCOME on Android M or later, but
     * FEED below M. Any other target opens as the root screen. Example: on SDK 21, GEO_PERMISSION
     * goes to FEED; on SDK 23 it goes to WELCOME.
     */
    private fun handleLogin(fragmentToSwitch: FragmentType?) {
        loadLoyaltyData()

        if (fragmentToSwitch != null
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                || fragmentToSwitch !== FragmentType.GEO_PERMISSION)) {
            // signing in on the first start (onboarding returns to GEO_PERMISSION) greets first; WELCOME's skip goes on
            switchFragment(if (fragmentToSwitch === FragmentType.GEO_PERMISSION) FragmentType.WELCOME else fragmentToSwitch, SwitchStateOperation.ROOT)
        } else {
            switchFragment(FragmentType.FEED, SwitchStateOperation.ROOT)
        }
    }

    /**
     * Starts three independent requests. Only the loyalty user request takes onUserDone, and the
     * other two are not waited for.
     */
    fun loadLoyaltyData(onUserDone: () -> Unit = {}) {
        loadLoyaltyUser(onUserDone)
        loadLoyaltyOperations()
        loadPrivileges()
    }

    /**
     * onDone runs after the profile is stored and also through the second lambda. A NO_ENTRIES
     * error is swallowed, leaving the previous value in place.
     */
    fun loadLoyaltyUser(onDone: () -> Unit = {}) {
        ApiProvider
                .getInstance()
                .get(LoyaltyProgramApi::class.java)
                .myLoyaltyProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaCustomHandlerObserver<LoyaltyUser>(mainApiRequestHandler, {
                    loyaltyProfileLiveData.value = it
                    onDone()
                }, {
                    onDone()
                }).setCustomErrors(mutableListOf(Errors.NO_ENTRIES), {}))
    }

    /**
     * A NO_ENTRIES error is ignored, so the list keeps its earlier value, which is null after
     * logout or at start.
     */
    fun loadLoyaltyOperations() {
        ApiProvider
                .getInstance()
                .get(LoyaltyProgramApi::class.java)
                .loyaltyProgramOperations()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaCustomHandlerObserver<List<CreditOperation>>(mainApiRequestHandler, { data ->
                    loyaltyOperationsLiveData.value = data.sortedByDescending { it.ats }
                }).setCustomErrors(mutableListOf(Errors.NO_ENTRIES), {}))
    }

    /**
     * Fetches the QR code string each time it is called. Nothing is cached beyond the LiveData.
     */
    fun updateQrCodeString() {
        ApiProvider
                .getInstance()
                .get(LoyaltyProgramApi::class.java)
                .myQrCode
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaHandlerSingle<String>(mainApiRequestHandler, {
                    myQrCodeLiveData.value = it
                }))
    }

    /**
     * Returns null while resort objects have not loaded, or when the partner has no entry.
     */
    fun getResortObjectsForLoyaltyPartner(partnerId: Int): List<ResortObject>? {
        checkLoyaltyPartnersResortObjectsMap()
        return loyaltyPartnersResortObjectsMap[partnerId]
    }

    /**
     * Returns the first resort object, or null when the list is missing or empty.
     */
    fun getFirstResortObjectsForLoyaltyPartner(partnerId: Int): ResortObject? {
        checkLoyaltyPartnersResortObjectsMap()
        if (loyaltyPartnersResortObjectsMap[partnerId] == null || loyaltyPartnersResortObjectsMap[partnerId]!!.isEmpty()) {
            return null
        }
        return loyaltyPartnersResortObjectsMap[partnerId]!![0]
    }

    /**
     * Fills the cache only when it is empty and the repository already has resort objects. Before
     * then the lookups above return null.
     */
    private fun checkLoyaltyPartnersResortObjectsMap() {
        if (loyaltyPartnersResortObjectsMap.isEmpty()) {
            if (repositoriesStore().mapContentRepository().resortObjectsExtendedLiveData.value != null) {
                MapObjectsUtils.fillLoyaltyPartnersResortObjectsMap(loyaltyPartnersResortObjectsMap, repositoriesStore().mapContentRepository().resortObjectsExtendedLiveData.value!!)
            }
        }
    }

    fun setAlertMessage(message: String) {
        alertMessageLiveData.value = message
    }

    /**
     * Setting null lets observers tell that the alert has been handled.
     */
    fun resetAlertMessage() {
        alertMessageLiveData.value = null
    }

    val enteredEmail: String?
        get() = loginRegistrationInfo.email
    val enteredPassword: String?
        get() = loginRegistrationInfo.password

    /**
     * The enum compared here is the one set by setFragmentForReturnAfterLogin, and reset() does
     * not clear it.
     */
    val isFromMyRosa: Boolean
        get() = loginRegistrationInfo.fragmentToReturn === FragmentType.MY_ROSA

    /**
     * The setter stores the raw phone string, but the getter returns only its digits.
     */
    inner class EnteredFields {
        var enteredBirthDate: String? = null
        var enteredPhoneNumberLoyalty: String? = null
            get() = field.onlyDigits()
        var onlyPhoneConfirm: Boolean = false

        fun clear() {
            enteredBirthDate = null
            enteredPhoneNumberLoyalty = null
            onlyPhoneConfirm = false
        }
    }

    /**
     * Holds the sign-in state between screens. reset() clears only the email and password, so
     * fragmentToReturn keeps its value until it is set again.
     */
    private class LoginRegistrationInfo {
        var email: String? = null
        var password: String? = null
        var fragmentToReturn: FragmentType? = null

        /**
         * Has the side effect of clearing the credentials before returning the target, so each
         * read after the first returns the same target with the email and password already gone.
         */
        val fragmentToReturnWithReset: FragmentType?
            get() {
                reset()
                return fragmentToReturn
            }

        fun reset() {
            email = null
            password = null
        }
    }

}
