/*
 * Retrofit declarations for authentication and the user profile: login, logout, token refresh,
 * profile read and update, email confirmation and checks, push token update and registration.
 * Login and refresh return a UserToken inside a Response, while the Completable calls report only
 * success or failure. Paths mix a leading slash, which resolves against the host root, with bare
 * paths resolved against the base URL's path, so changing the base URL affects them differently.
 */
package su.priritia.rosakhutor2.network.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import su.priritia.rosakhutor2.network.model.profile.User;
import su.priritia.rosakhutor2.network.model.profile.UserToken;
import su.priritia.rosakhutor2.network.model.profile.UserUpdate;

public interface UserService {

    /**
     * Field and query names reused across login, registration and the email calls so every request
     * sends the same keys.
     */
    String EMAIL = "email";
    String PASSWORD = "password";
    String DEVICE = "device";
    String DEVICE_ID = "device_id";
    String CODE = "code";
    String PUSH = "push";

    /*Auth*/

    @FormUrlEncoded
    @POST("api/auth/login")
    Single<Response<UserToken>> login(@Field(EMAIL) String email,
                                      @Field(PASSWORD) String password,
                                      @Field(DEVICE) String device,
                                      @Field(DEVICE_ID) String deviceId,
                                      @Field(PUSH) String pushToken);

    @GET("api/auth/logout")
    Completable logout();

    /**
     * Sends the email as a query parameter and receives the result as a plain string.
     */
    @GET("/api/auth/crypt")
    Single<Response<String>> crypt(@Query(EMAIL) String email);

    @GET("/api/auth/refresh")
    Single<Response<UserToken>> getRefreshToken();

    /*User*/

    @GET("api/user/profile")
    Single<Response<User>> profile();

    /**
     * Sends each map entry as a form field; Retrofit rejects a null key or value in this map with
     * an exception.
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Single<Response<User>> updateUser(@FieldMap Map<String, Object> updateFields);

    /**
     * Same endpoint as the form version, but the object is serialized by the configured converter
     * as the request body instead of form fields.
     */
    @POST("api/user/update")
    Single<Response<User>> updateUser(@Body UserUpdate userUpdateDto);

    /**
     * Both values travel in the URL query of a GET, not in a form body.
     */
    @GET("api/user/confirm")
    Completable confirmEmail(@Query(EMAIL) String email, @Query(CODE) String code);

    @GET("api/user/send")
    Completable sendCodeToEmail(@Query(EMAIL) String email);


    @FormUrlEncoded
    @POST("api/auth/email-check")
    Completable checkEmail(@Field(EMAIL) String email);

    /**
     * Uses the same push field name that login sends, so the server receives the token under one
     * key either way.
     */
    @FormUrlEncoded
    @POST("api/auth/push")
    Completable updatePushToken(@Field(PUSH) String firebaseToken);


    /**
     * Unlike login, registration sends no push token.
     */
    @FormUrlEncoded
    @POST("api/user/register")
    Completable register(@Field(EMAIL) String email,
                         @Field(PASSWORD) String password,
                         @Field(DEVICE) String device,
                         @Field(DEVICE_ID) String deviceId);

}
