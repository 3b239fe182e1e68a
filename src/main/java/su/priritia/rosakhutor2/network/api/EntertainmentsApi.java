/*
 * Fetches entertainment content lists. Both methods request the same content endpoint with a
 * different fixed numeric argument, apply the shared GET setup and map each response to a list of
 * ResortObject.
 */
package su.priritia.rosakhutor2.network.api;

import io.reactivex.Observable;

import java.util.List;

import su.priritia.rosakhutor2.network.Composers;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.service.EntertainmentsService;

public class EntertainmentsApi extends BaseApi<EntertainmentsService> {

    public Observable<List<ResortObject>> allEntertainments() {
        return service.content(38)
            .compose(Composers.Observable.setupGet())
            .map(responseData());
    }

    public Observable<List<ResortObject>> entertainmentsRestaurants() {
        return service.content(24)
            .compose(Composers.Observable.setupGet())
            .map(responseData());
    }
}
