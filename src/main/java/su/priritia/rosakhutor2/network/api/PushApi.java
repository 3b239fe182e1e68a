/*
 * Reads, adds and removes push topics through the service set in BaseApi.
 */
package su.priritia.rosakhutor2.network.api;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import su.priritia.rosakhutor2.network.Composers;
import su.priritia.rosakhutor2.network.service.PushService;

public class PushApi extends BaseApi<PushService> {

    public Single<List<String>> getTopics() {
        return service.getTopics()
                .compose(Composers.Single.setupGet())
                .map(responseData());
    }

    /**
     * An empty list completes at once without sending a request. A non-empty list is posted, and
     * any failure is mapped by completableMapper().
     */
    public Completable postTopics(List<String> topics) {
        if (topics.size() == 0) {
            return Completable.complete();
        }
        return service.postTopic(topics)
                .compose(Composers.Completable.setupPost())
                .onErrorResumeNext(completableMapper());
    }

    public Completable deleteTopics(List<String> topics) {
        if (topics.size() == 0) {
            return Completable.complete();
        }
        // Removal applies the GET setup, unlike postTopics.
        return service.deleteTopic(topics)
                .compose(Composers.Completable.setupGet())
                .onErrorResumeNext(completableMapper());
    }
}
