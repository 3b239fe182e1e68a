/*
 * Wraps the account service for sign-in, registration, email confirmation and profile upkeep.
 * Calls that return data are Singles mapped with responseData(). Calls that only succeed or fail
 * are Completables whose errors go through completableMapper(). Each method chooses the GET or
 * POST setup itself, and the service must be set through BaseApi first.
 */
package su.priritia.rosakhutor2.network.api;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import su.priritia.rosakhutor2.network.Composers;
import su.priritia.rosakhutor2.network.model.profile.User;
import su.priritia.rosakhutor2.network.model.profile.UserToken;
import su.priritia.rosakhutor2.network.model.profile.UserUpdate;
import su.priritia.rosakhutor2.network.service.UserService;

public class UserApi extends BaseApi<UserService> {

    /**
     * All five arguments pass straight to the service, and the result is the UserToken from the
     * response.
     */
    public Single<UserToken> login(String email, String password,
            String deviceId, String pushToken, String type) {
        return service.login(email, password, deviceId, pushToken, type)
                .compose(Composers.Single.setupPost())
                .map(responseData());
    }

    public Single<User> profile() {
        return service.profile()
                .compose(Composers.Single.setupGet())
                .map(responseData());
    }

    public Completable checkEmail(String email) {
        return service.checkEmail(email)
                .compose(Composers.Completable.setupPost())
                .onErrorResumeNext(completableMapper());
    }

    /**
     * Calls service.crypt with the GET setup and emits the returned string.
     */
    public Single<String> cryptEmail(String email) {
        return service.crypt(email)
                .compose(Composers.Single.setupGet())
                .map(responseData());
    }

    public Single<UserToken> getRefreshToken() {
        return service.getRefreshToken()
                .compose(Composers.Single.setupGet())
                .map(responseData());
    }

    /**
     * Two overloads reach the same result: this one sends a typed UserUpdate and the next sends an
     * untyped map of fields. Both emit the updated User.
     */
    public Single<User> updateUser(UserUpdate userUpdate) {
        return service.updateUser(userUpdate)
                .compose(Composers.Single.setupPost())
                .map(responseData());
    }

    public Single<User> updateUser(Map<String, Object> user) {
        return service.updateUser(user)
                .compose(Composers.Single.setupPost())
                .map(responseData());
    }

    public Completable sendCodeToEmail(String email) {
        return service.sendCodeToEmail(email)
                .compose(Composers.Completable.setupGet())
                .onErrorResumeNext(completableMapper());
    }

    public Completable register(String email, String token, String name, String password) {
        return service.register(email, token, name, password)
                .compose(Composers.Completable.setupPost())
                .onErrorResumeNext(completableMapper());
    }

    public Completable confirmEmail(String email, String token) {
        return service.confirmEmail(email, token)
                .compose(Composers.Completable.setupGet())
                .onErrorResumeNext(completableMapper());
    }

    public Completable logout() {
        return service.logout()
                .compose(Composers.Completable.setupGet())
                .onErrorResumeNext(completableMapper());
    }

    /**
     * The argument named deviceId is the only value sent, under the POST setup.
     */
    public Completable updatePushToken(String deviceId) {
        return service.updatePushToken(deviceId)
                .compose(Composers.Completable.setupPost())
                .onErrorResumeNext(completableMapper());
    }
}
