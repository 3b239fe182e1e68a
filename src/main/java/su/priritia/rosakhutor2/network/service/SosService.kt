/*
 * Retrofit declarations that create an SOS request with contact details and coordinates, and
 * cancel one by id.
 */
package su.priritia.rosakhutor2.network.service

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SosService {

    /**
     * A null name is left out of the form body, while phone, lat and lng are always sent.
     */
    @FormUrlEncoded
    @POST("api/sos/create")
    fun createSos(
        @Field(NAME) name: String?,
        @Field("phone") phone: String,
        @Field(LAT) lat: Float,
        @Field(LNG) lng: Float
    ): Single<Response<Int>>

    @FormUrlEncoded
    @POST("api/sos/cancel")
    fun cancelSos(@Field("id") sosId: Int): Completable

    companion object {
        const val NAME = "name"
        const val LAT = "lat"
        const val LNG = "lng"
    }
}
