/*
 * Retrofit declarations for the resort map content: menu lists, resort objects by id, tags, areas,
 * webcams, tracks, lifts, lift types and lift–track relations, each returned as an Observable of
 * the HTTP response. The leading slash on every path makes Retrofit resolve it against the host
 * root rather than the base URL's path.
 */
package su.priritia.rosakhutor2.network.service;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import su.priritia.rosakhutor2.network.model.Area;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.LiftTrackRelation;
import su.priritia.rosakhutor2.network.model.LiftType;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.RosaMenuLists;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.network.model.Webcam;

public interface MapContentService {

    @GET("/api/rosa/menu")
    Observable<Response<RosaMenuLists>> menu();

    /**
     * Same endpoint and query as EntertainmentsService.content, so both return identical data for
     * the same id.
     */
    @GET("/api/rosa/contents")
    Observable<Response<List<ResortObject>>> resortObjects(@Query("id") int id);

    @GET("/api/rosa/tags")
    Observable<Response<List<Tag>>> tags();

    @GET("/api/rosa/areas")
    Observable<Response<List<Area>>> areas();

    @GET("/api/rosa/cameras")
    Observable<Response<List<Webcam>>> webcams();

    @GET("/api/rosa/tracks")
    Observable<Response<List<Track>>> tracks();

    @GET("/api/rosa/lifts")
    Observable<Response<List<Lift>>> lifts();

    @GET("/api/rosa/lifts-types")
    Observable<Response<List<LiftType>>> liftTypes();

    @GET("/api/rosa/lifts-tracks")
    Observable<Response<List<LiftTrackRelation>>> liftTrackRelations();

}
