/*
 * Retrofit declarations for the weather list (as an Observable) and the navigation data (as a
 * Single), both read from the host-root rosa API.
 */
package su.priritia.rosakhutor2.network.service;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;

import su.priritia.rosakhutor2.network.model.routes.NavigationData;
import su.priritia.rosakhutor2.network.model.weather.DayWeather;

public interface OtherService {

    @GET("/api/rosa/weather")
    Observable<Response<List<DayWeather>>> weather();

    @GET("/api/rosa/nav-test2")
    Single<Response<NavigationData>> navigationData();

}
