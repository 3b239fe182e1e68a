/*
 * Restores or renews an authenticated session, then loads the user's profile and reports the
 * outcome through three callbacks. check reads stored tokens from preferences and picks a path by
 * which tokens exist and are valid. Each next step is nested inside the previous request's success
 * callback. Every token obtained is installed into the shared ApiProvider token info with
 * setToken, and session or refresh tokens are saved to preferences as they arrive. Network
 * failures go to onError, and a missing refresh token goes to noTokens.
 */
package su.priritia.rosakhutor2.network.helpers

import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.UserApi
import su.priritia.rosakhutor2.network.model.LoginBody
import su.priritia.rosakhutor2.network.model.profile.User
import su.priritia.rosakhutor2.network.model.profile.UserToken
import su.priritia.rosakhutor2.network.observers.LambdaSingle
import su.priritia.rosakhutor2.util.DataContainer

class TokenChecker {

    /**
     * The defaults are empty lambdas, so any callback left unset silently drops its result.
     */
    private var onUser: (User) -> Unit = {}
    private var onError: (Throwable) -> Unit = {}
    private var noTokens: () -> Unit = {}

    /**
     * Each setter returns this so calls can be chained, e.g.
     * TokenChecker().setOnUser{...}.setOnError{...}.check(dc).
     */
    fun setOnUser(l: (User) -> Unit): TokenChecker {
        onUser = l
        return this
    }

    fun setOnError(l: (Throwable) -> Unit): TokenChecker {
        onError = l
        return this
    }

    fun setNoTokens(l: () -> Unit): TokenChecker {
        noTokens = l
        return this
    }

    /**
     * Overwrites the token held by the shared ApiProvider instance, so whichever token was set
     * last is the one in place when the next request is made.
     */
    internal fun setToken(token: UserToken) {
       ApiProvider.getInstance().userTokenInfo.token = token.token
    }

    fun check(dataContainer: DataContainer) {

        // A null result means no session token is stored, which leads to the refresh-token branch
        // below.
        val sessionToken = PreferencesUtils.Network.getSessionToken(dataContainer)

        // Use the stored session token if still valid, otherwise renew tokens before loading the user
        sessionToken?.let { token ->
            val valid = token.isSessionTokenValid()

            // A valid session token is reused directly, with no renewal requests before the
            // profile call.
            if(valid) {
                setToken(token)
                getUser{onUser(it)}
            } else if (!valid) {
                // An expired session needs a stored refresh token. It is installed, a new session
                // token is fetched, saved and installed, then the user is loaded. With no refresh
                // token, noTokens is called instead.
                checkRefreshToken(dataContainer) { t ->
                    setToken(t)
                    getSessionToken(dataContainer) { st ->
                        setToken(st)
                        getUser{onUser(it)}
                    }
                }
            }

        } ?: run {
            // With no session token, a stored refresh token is required, otherwise noTokens fires.
            // A valid one is installed and followed by a session-token request.
            checkRefreshToken(dataContainer) { t ->
                val valid = t.isRefreshTokenValid()

                if(valid) {
                    setToken(t)
                    getSessionToken(dataContainer) { st ->
                        setToken(st)
                        getUser{onUser(it)}
                    }
                } else if (!valid){
                    // An invalid refresh token is never installed. A session token is fetched,
                    // then a refresh token, then a session token again, before the user is loaded:
                    // four requests in sequence.
                    getSessionToken(dataContainer) { st ->
                        setToken(st)
                        getRefreshToken(dataContainer) { rt ->
                            setToken(rt)
                            getSessionToken(dataContainer) { ast ->
                                setToken(ast)
                                getUser{onUser(it)}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delivers the profile on the Android main thread. Failures go to the shared onError callback,
     * not to onDone.
     */
    internal fun getUser(onDone: (User) -> Unit) {
        ApiProvider.getInstance()[UserApi::class.java]
                .profile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaSingle(onSuccess = {
                    onDone(it)
                },
                        onError = {
                            onError(it)
                        }))
    }

    /**
     * Saves the fetched token as the session token before passing it on. Installing it with
     * setToken is left to the caller.
     */
    internal fun getSessionToken(dataContainer: DataContainer, onToken: (UserToken) -> Unit) {
        ApiProvider.getInstance()[UserApi::class.java]
                .refreshToken
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaSingle(onSuccess = {
                    token ->
                    PreferencesUtils.Network.setSessionToken(dataContainer, token)
                    onToken(token)
                                        },

                        onError = {
                            onError(it)
                        }))
    }

    /**
     * Uses the same refreshToken request as getSessionToken. Only the preference slot it writes to
     * differs.
     */
    internal fun getRefreshToken(dataContainer: DataContainer, onToken: (UserToken) -> Unit) {
        ApiProvider.getInstance()[UserApi::class.java]
                .refreshToken
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaSingle(onSuccess = {
                    token ->
                    PreferencesUtils.Network.setRefreshToken(dataContainer, token)
                    onToken(token)
                }, onError = {

                    onError(it)
                }))
    }

    /**
     * Only checks that a refresh token is stored. Its validity is left to the callers.
     */
    private fun checkRefreshToken(dataContainer: DataContainer, ifTokenExist: (UserToken) -> Unit) {
        PreferencesUtils.Network.getRefreshToken(dataContainer) ?.let {
            ifTokenExist(it)
        } ?: noTokens()
    }

    /**
     * Sends the device id and Firebase token with the credentials. It saves and installs the
     * session token, then fetches and saves a refresh token without installing it, and finally
     * loads the user.
     */
    private fun login(dataContainer: DataContainer, body: LoginBody, onDone: (User) -> Unit) {
        ApiProvider.getInstance()[UserApi::class.java]
                .login(body.email, body.password, "android",
                        PreferencesUtils.Network.getDeviceId(dataContainer),
                        FirebaseInstanceId.getInstance().token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaSingle(onSuccess = {
                    token ->

                    PreferencesUtils.Network.setSessionToken(dataContainer, token)
                    setToken(token)
                    getRefreshToken(dataContainer) {
                        getUser{onDone(it)}
                    }
                }, onError = {
                    onError(it)
                }))
    }

    private fun onlyLogin(dataContainer: DataContainer, body: LoginBody, onDone: () -> Unit) {
        ApiProvider.getInstance()[UserApi::class.java]
                .login(body.email, body.password, "android",
                        PreferencesUtils.Network.getDeviceId(dataContainer),
                        FirebaseInstanceId.getInstance().token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaSingle(onSuccess = {
                    token ->

                    PreferencesUtils.Network.setSessionToken(dataContainer, token)
                    onDone()
                    }, onError = {
                        onError(it)
                    }))
    }

    /**
     * The loaded user is reported through the onUser callback set beforehand.
     */
    fun login(dataContainer: DataContainer, body: LoginBody) {
        login(dataContainer, body){
            onUser(it)
        }
    }

    /**
     * Nothing is sent until the caller subscribes. The stream emits the login token and then the
     * refresh-token result, in that order, and concatWith starts the second request only after the
     * first succeeds. Errors end the stream rather than reaching onError.
     */
    fun onlyLogin(dataContainer: DataContainer, body: LoginBody): Observable<UserToken> {
        return ApiProvider.getInstance()[UserApi::class.java]
                .login(body.email, body.password, "android",
                        PreferencesUtils.Network.getDeviceId(dataContainer),
                        FirebaseInstanceId.getInstance().token)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {token ->
                    PreferencesUtils.Network.setSessionToken(dataContainer, token)
                    // Only the login token is installed. The refresh-token result below is saved
                    // but not passed to setToken.
                    setToken(token)
                }
                .concatWith(
                        ApiProvider.getInstance()[UserApi::class.java]
                                .refreshToken
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess { token ->
                                    PreferencesUtils.Network.setRefreshToken(dataContainer, token)

                                }
                )
                .toObservable()
    }
    /**
     * Reports true whenever a session token is stored, even an expired one. The refresh token is
     * not consulted.
     */
    companion object {
        @JvmStatic
        fun isAnyTokens(dataContainer: DataContainer) = PreferencesUtils.Network.getSessionToken(dataContainer) != null
    }
}
