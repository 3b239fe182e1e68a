/*
 * Wraps the loyalty-program service, and each method issues one request and applies the shared GET
 * or POST setup. Calls that return data then map the response body with responseData(), while
 * Completable calls pass errors through completableMapper(). Only the operations list is
 * post-processed: it is sorted before it is emitted. The service and error converter set through
 * BaseApi must be in place before any call.
 */
package su.priritia.rosakhutor2.network.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.MultipartBody;

import su.priritia.rosakhutor2.helpers.extensions.StringsExtensionsKt;
import su.priritia.rosakhutor2.network.Composers;
import su.priritia.rosakhutor2.network.model.Privilege;
import su.priritia.rosakhutor2.network.model.loyalty.CreditOperation;
import su.priritia.rosakhutor2.network.model.loyalty.LoyaltyUser;
import su.priritia.rosakhutor2.network.model.loyalty.Partner;
import su.priritia.rosakhutor2.network.service.LoyaltyProgramService;

public class LoyaltyProgramApi extends BaseApi<LoyaltyProgramService>{

    public Observable<List<Partner>> partners() {
        return service.partners()
                .compose(Composers.Observable.setupGet())
                .map(responseData());
    }

    public Observable<LoyaltyUser> myLoyaltyProfile() {
        return service.getMyLoyaltyProfile()
                .compose(Composers.Observable.setupGet())
                .map(responseData());
    }

    /**
     * Emits the operations sorted by ats in descending order, so the entry with the greatest ats
     * comes first.
     */
    public Observable<List<CreditOperation>> loyaltyProgramOperations() {
        return service.loyaltyProgramOperations()
                .compose(Composers.Observable.setupGet())
                .map(responseData())
                .map(new Function<List<CreditOperation>, List<CreditOperation>>() {
                    @Override
                    public List<CreditOperation> apply(List<CreditOperation> creditOperations)
                            throws Exception {
                        // Sorts the emitted list in place and returns that same instance rather
                        // than a copy. Comparing o2 to o1 reverses the order, so ats values 1, 3,
                        // 2 come out as 3, 2, 1.
                        Collections.sort(creditOperations, new Comparator<CreditOperation>() {
                            @Override
                            public int compare(CreditOperation o1, CreditOperation o2) {
                                return o2.ats.compareTo(o1.ats);
                            }
                        });
                        return creditOperations;
                    }
                });
    }

    /**
     * The response is mapped to a plain Object, so callers get no typed payload.
     */
    public Observable<Object> sendQRCode(String code) {
        return service.sendQRCode(code)
                .compose(Composers.Observable.setupPost())
                .map(responseData());
    }

    public Observable<Object> sendBill(List<MultipartBody.Part> files) {
        return service.sendBill(files)
                .compose(Composers.Observable.setupPost())
                .map(responseData());
    }

    /**
     * A Completable carries no payload, so only failures need mapping: completableMapper() turns
     * an error into a replacement CompletableSource.
     */
    public Completable sendCodeToPhone(String phone) {
        return service.sendCodeToPhone(phone)
                .compose(Composers.Completable.setupPost())
                .onErrorResumeNext(completableMapper());
    }

    public Single<String> getMyQrCode() {
        return service.getMyQrCode()
                .compose(Composers.Single.setupGet())
                .map(responseData());
    }

    /**
     * The token goes through StringsExtensionsKt.onlyDigits before it is sent, while the phone is
     * passed as given.
     */
    public Completable confirmSmsCode(String phone, String token) {
        return service.confirmSmsCode(phone, StringsExtensionsKt.onlyDigits(token))
                .compose(Composers.Completable.setupPost())
                .onErrorResumeNext(completableMapper());
    }

    public Completable register(String name) {
        return service.register(name)
                .compose(Composers.Completable.setupPost())
                .onErrorResumeNext(completableMapper());
    }

    /**
     * Applies the POST setup, like validateCode, while getMyQrCode uses GET.
     */
    public Single<String> getMyInviteCode() {
        return service.getMyInviteCode()
                .compose(Composers.Single.setupPost())
                .map(responseData());
    }

    public Single<Object> validateCode(String code) {
        return service.validateCode(code)
                .compose(Composers.Single.setupPost())
                .map(responseData());
    }

    public Single<List<Privilege>> getPrivileges() {
        return service.getPrivileges()
                .compose(Composers.Single.setupGet())
                .map(responseData());
    }
}
