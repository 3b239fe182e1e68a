/*
 * Loads the reference data for the resort map, with one GET request per data set. Every method
 * follows the same chain: call the service, compose the shared GET setup, then map the response to
 * the typed model with responseData(). The methods share no state beyond the service and error
 * converter inherited from BaseApi, which must be set before any call, so they can be subscribed
 * in any order.
 */
package su.priritia.rosakhutor2.network.api;

import io.reactivex.Observable;

import java.util.List;

import su.priritia.rosakhutor2.network.Composers;
import su.priritia.rosakhutor2.network.model.Area;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.LiftTrackRelation;
import su.priritia.rosakhutor2.network.model.LiftType;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.RosaMenuLists;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.network.model.Webcam;
import su.priritia.rosakhutor2.network.service.MapContentService;

public class MapContentApi extends BaseApi<MapContentService> {
    /**
     * The constructor does nothing, so the service and error converter arrive only through the
     * BaseApi setters.
     */
    public MapContentApi() {

    }

    public Observable<List<Track>> tracks() {
        return service.tracks()
                .compose(Composers.Observable.setupGet())
                .map(responseData());
    }

    public Observable<List<Webcam>> webcams() {
        return service.webcams()
                .compose(Composers.Observable.setupGet())
                .map(responseData());
    }

    /**
     * Passes the fixed argument 1 to resortObjects. EntertainmentsApi fetches ResortObject lists
     * through a different endpoint.
     */
    public Observable<List<ResortObject>> resortObjects() {
        return service.resortObjects(1)
                .compose(Composers.Observable.setupGet())
                .map(responseData());
    }

    public Observable<List<Lift>> lifts() {
        return service.lifts()
                .compose(Composers.Observable.setupGet())
                .map(responseData());
    }

    public Observable<List<Tag>> tags() {
        return service.tags()
                .compose(Composers.Observable.setupGet())
                .map(responseData());
    }

    /**
     * Unlike the list methods, the menu response maps to a single RosaMenuLists object.
     */
    public Observable<RosaMenuLists> menu() {
        return service.menu()
                .compose(Composers.Observable.setupGet())
                .map(responseData());
    }

    public Observable<List<LiftTrackRelation>> liftTrackRelations(){
        return service.liftTrackRelations()
                .compose(Composers.Observable.setupGet())
                .map(responseData());
    }

    public Observable<List<Area>> areas(){
        return service.areas()
                .compose(Composers.Observable.setupGet())
                .map(responseData());
    }

    public Observable<List<LiftType>> liftTypes(){
        return service.liftTypes()
                .compose(Composers.Observable.setupGet())
                .map(responseData());
    }
}
