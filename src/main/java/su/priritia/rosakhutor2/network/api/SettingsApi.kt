/*
 * Fetches the default settings with the GET composer and unwraps the response payload into a
 * DefaultSettings object.
 */
package su.priritia.rosakhutor2.network.api

import io.reactivex.Single

import su.priritia.rosakhutor2.network.Composers
import su.priritia.rosakhutor2.network.model.DefaultSettings
import su.priritia.rosakhutor2.network.service.SettingsService

class SettingsApi : BaseApi<SettingsService>() {

    fun getSettings(): Single<DefaultSettings> = service.getDefaultSettings()
        .compose(Composers.Single.setupGet())
        .map(responseData())
}
