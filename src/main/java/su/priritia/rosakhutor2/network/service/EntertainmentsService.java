/*
 * Retrofit interface fetching the resort objects for a given id as an RxJava Observable of the
 * HTTP response.
 */
package su.priritia.rosakhutor2.network.service;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import su.priritia.rosakhutor2.network.model.ResortObject;

public interface EntertainmentsService {

    @GET("/api/rosa/contents")
    Observable<Response<List<ResortObject>>> content(@Query("id") int id);

}
