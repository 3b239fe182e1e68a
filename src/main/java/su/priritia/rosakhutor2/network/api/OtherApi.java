/*
 * Fetches weather forecasts as an Observable list of DayWeather and navigation data as a Single,
 * both through the shared GET setup and responseData() mapping. The empty constructor leaves the
 * service to be set through BaseApi.
 */
package su.priritia.rosakhutor2.network.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import su.priritia.rosakhutor2.network.Composers;
import su.priritia.rosakhutor2.network.model.routes.NavigationData;
import su.priritia.rosakhutor2.network.model.weather.DayWeather;
import su.priritia.rosakhutor2.network.service.OtherService;

public class OtherApi extends BaseApi<OtherService> {

    public OtherApi() {

    }

    public Observable<List<DayWeather>> weather() {
        return service.weather()
            .compose(Composers.Observable.setupGet())
            .map(responseData());
    }

    public Single<NavigationData> navigationData(){
        return service.navigationData()
            .compose(Composers.Single.setupGet())
            .map(responseData());
    }

}
