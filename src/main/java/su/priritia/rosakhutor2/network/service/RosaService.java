/*
 * Retrofit declarations reading simple models for an id and the onboarding list, each as a Single
 * of the HTTP response.
 */
package su.priritia.rosakhutor2.network.service;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import su.priritia.rosakhutor2.network.model.OnboardingModel;
import su.priritia.rosakhutor2.network.model.SimpleModel;

public interface RosaService {

    /**
     * Shared query parameter name, sent as id=<value>.
     */
    String ID = "id";

    @GET("api/rosa/simple")
    Single<Response<List<SimpleModel>>> getSimple(@Query(ID) int id);

    @GET("api/rosa/onboarding")
    Single<Response<List<OnboardingModel>>> getOnboardings();

}
