/*
 * Retrofit declarations for the loyalty API: confirming a phone by SMS code, registering, and
 * reading the profile, operations, privileges, partner stores, QR codes and invite code, plus
 * sending QR data, bills and promo codes. Completable calls report only success or failure and
 * discard the body, while Response-wrapped Observable and Single calls deliver the status code and
 * body as a value. Paths have no leading slash, so Retrofit resolves them relative to the base
 * URL's path.
 */
package su.priritia.rosakhutor2.network.service;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import su.priritia.rosakhutor2.network.model.Privilege;
import su.priritia.rosakhutor2.network.model.loyalty.CreditOperation;
import su.priritia.rosakhutor2.network.model.loyalty.LoyaltyUser;
import su.priritia.rosakhutor2.network.model.loyalty.Partner;

public interface LoyaltyProgramService {

    /**
     * Form field names shared by the annotations below so the confirm, confirm-code and register
     * calls send matching keys.
     */
    String PHONE = "phone";
    String CODE = "code";
    String PASS = "pass";

    @FormUrlEncoded
    @POST("api/loyalty/confirm")
    Completable sendCodeToPhone(@Field(PHONE) String phone);

    @FormUrlEncoded
    @POST("api/loyalty/confirm-code")
    Completable confirmSmsCode(@Field(PHONE) String phone,
                               @Field(CODE) String code);

    @FormUrlEncoded
    @POST("api/loyalty/register2")
    Completable register(@Field(PASS) String password);

    @GET("api/loyalty/me")
    Observable<Response<LoyaltyUser>> getMyLoyaltyProfile();

    @GET("api/loyalty/operations")
    Observable<Response<List<CreditOperation>>> loyaltyProgramOperations();

    @GET("api/loyalty/privileges")
    Single<Response<List<Privilege>>> getPrivileges();

    @GET("api/loyalty/stores")
    Observable<Response<List<Partner>>> partners();

    /**
     * The body type is Object, so callers receive whatever the converter produces and must not
     * expect a typed model.
     */
    @FormUrlEncoded
    @POST("api/loyalty/qr")
    Observable<Response<Object>> sendQRCode(@Field("qr") String qr);

    @Multipart
    @POST("api/loyalty/bill")
    Observable<Response<Object>> sendBill(@Part List<MultipartBody.Part> files);

    @GET("api/loyalty/my-qr")
    Single<Response<String>> getMyQrCode();

    @FormUrlEncoded
    @POST("api/loyalty/validate-promo-code")
    Single<Response<Object>> validateCode(@Field("code") String code);

    /**
     * A POST with no body, returning the code as a plain string.
     */
    @POST("api/loyalty/my-code")
    Single<Response<String>> getMyInviteCode();
}
