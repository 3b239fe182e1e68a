/*
 * Creates an SOS request with the POST composer and unwraps the Int from the response. It also
 * cancels a request by its id, sending cancellation errors through completableMapper().
 */
package su.priritia.rosakhutor2.network.api

import io.reactivex.Completable
import io.reactivex.Single

import su.priritia.rosakhutor2.network.Composers
import su.priritia.rosakhutor2.network.service.SosService

class SosApi : BaseApi<SosService>() {

    fun callSos (
        name: String?,
        phone: String,
        lat: Float,
        lng: Float
    ): Single<Int> = service.createSos(name, phone, lat, lng)
        .compose(Composers.Single.setupPost())
        .map(responseData())

    fun cancelSos(
        sosId: Int
    ): Completable = service.cancelSos(sosId)
        .compose(Composers.Completable.setupPost())
        .onErrorResumeNext(completableMapper())
}
