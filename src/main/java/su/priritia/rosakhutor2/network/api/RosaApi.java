/*
 * Fetches onboarding entries, and simple content lists by numeric id, each as a Single that
 * applies the shared GET setup and maps the response with responseData(). The id passes straight
 * to the service.
 */
package su.priritia.rosakhutor2.network.api;

import io.reactivex.Single;

import java.util.List;

import su.priritia.rosakhutor2.network.Composers;
import su.priritia.rosakhutor2.network.model.OnboardingModel;
import su.priritia.rosakhutor2.network.model.SimpleModel;
import su.priritia.rosakhutor2.network.service.RosaService;

public class RosaApi extends BaseApi<RosaService> {

    public Single<List<OnboardingModel>> getOnboardings() {
        return service.getOnboardings()
                .compose(Composers.Single.setupGet())
                .map(responseData());
    }

    public Single<List<SimpleModel>> getSimple(int id) {
        return service.getSimple(id)
                .compose(Composers.Single.setupGet())
                .map(responseData());
    }

}
