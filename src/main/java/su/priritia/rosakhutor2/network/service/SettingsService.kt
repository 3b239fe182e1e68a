/*
 * Fetches the default settings, wrapped in Response so callers can check the HTTP status.
 */
package su.priritia.rosakhutor2.network.service

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET

import su.priritia.rosakhutor2.network.model.DefaultSettings

interface SettingsService {

    @GET("api/default/settings")
    fun getDefaultSettings(): Single<Response<DefaultSettings>>
}
