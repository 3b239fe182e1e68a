/*
 * Builds API objects for one Retrofit instance: create instantiates the requested class by
 * reflection, attaches the matching Retrofit service and hands over the error converter.
 * setServiceToApi picks the service interface from the runtime type of the api object.
 * apiErrorConverter is taken from the Retrofit converters when the factory is constructed, so
 * every api made by one factory decodes error bodies into ApiError with the same converter unless
 * it is replaced.
 */
package su.priritia.rosakhutor2.network.api.factory

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

import su.priritia.rosakhutor2.network.api.BaseApi
import su.priritia.rosakhutor2.network.api.ChecklistApi
import su.priritia.rosakhutor2.network.api.EntertainmentsApi
import su.priritia.rosakhutor2.network.api.FeedbackApi
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi
import su.priritia.rosakhutor2.network.api.MapContentApi
import su.priritia.rosakhutor2.network.api.OtherApi
import su.priritia.rosakhutor2.network.api.PushApi
import su.priritia.rosakhutor2.network.api.RosaApi
import su.priritia.rosakhutor2.network.api.SettingsApi
import su.priritia.rosakhutor2.network.api.SosApi
import su.priritia.rosakhutor2.network.api.StoriesApi
import su.priritia.rosakhutor2.network.api.UserApi
import su.priritia.rosakhutor2.network.exceptions.ApiError
import su.priritia.rosakhutor2.network.service.ChecklistService
import su.priritia.rosakhutor2.network.service.EntertainmentsService
import su.priritia.rosakhutor2.network.service.FeedbackService
import su.priritia.rosakhutor2.network.service.LoyaltyProgramService
import su.priritia.rosakhutor2.network.service.MapContentService
import su.priritia.rosakhutor2.network.service.OtherService
import su.priritia.rosakhutor2.network.service.PushService
import su.priritia.rosakhutor2.network.service.RosaService
import su.priritia.rosakhutor2.network.service.SettingsService
import su.priritia.rosakhutor2.network.service.SosService
import su.priritia.rosakhutor2.network.service.StoriesService
import su.priritia.rosakhutor2.network.service.UserService

class RetrofitApiFactory(val retrofit: Retrofit) : ApiFactory {

    /**
     * newInstance needs a public no-argument constructor and rethrows whatever that constructor
     * throws. The service and the converter are both set before the object is returned, so callers
     * receive it fully wired.
     */
    override fun <BA : BaseApi<*>> create(classApi: Class<BA>): BA {
        val api = classApi.newInstance()
        setServiceToApi(api, retrofit)
        api.apiErrorConverter = apiErrorConverter
        return api
    }

    /**
     * Each branch smart-casts baseApi, so the assigned service has the matching type. A class that
     * matches no branch gets no service from this method, and when makes only the first matching
     * branch run.
     */
    fun setServiceToApi(baseApi: BaseApi<*>, retrofit: Retrofit) {

        when (baseApi) {

            is MapContentApi -> baseApi.apply {
                service = retrofit.create(MapContentService::class.java)
            }

            is OtherApi -> baseApi.apply {
                service = retrofit.create(OtherService::class.java)
            }

            is LoyaltyProgramApi -> baseApi.apply {
                service = retrofit.create(LoyaltyProgramService::class.java)
            }

            is UserApi -> baseApi.apply {
                service = retrofit.create(UserService::class.java)
            }

            is RosaApi -> baseApi.apply {
                service = retrofit.create(RosaService::class.java)
            }

            is PushApi -> baseApi.apply {
                service = retrofit.create(PushService::class.java)
            }

            is FeedbackApi -> baseApi.apply {
                service = retrofit.create(FeedbackService::class.java)
            }

            is SettingsApi -> baseApi.apply {
                service = retrofit.create(SettingsService::class.java)
            }

            is PushApi -> baseApi.apply {
                service = retrofit.create(PushService::class.java)
            }

            is EntertainmentsApi -> baseApi.apply {
                service = retrofit.create(EntertainmentsService::class.java)
            }

            is StoriesApi -> baseApi.apply {
                service = retrofit.create(StoriesService::class.java)
            }

            is SosApi -> baseApi.apply {
                service = retrofit.create(SosService::class.java)
            }

            is ChecklistApi -> baseApi.apply {
                service = retrofit.create(ChecklistService::class.java)
            }
        }
    }

    /**
     * Initialized while the factory is constructed, from whichever converter factory registered on
     * retrofit can handle ApiError; Retrofit throws IllegalArgumentException if none can. Because
     * this is a var it can be replaced: later create calls hand out the new converter, while apis
     * already created keep the one they received.
     */
    @Suppress("UNCHECKED_CAST")
    var apiErrorConverter: Converter<ResponseBody, ApiError> =
            retrofit.responseBodyConverter<ApiError>(ApiError::class.java, arrayOfNulls<Annotation>(0))
                    as Converter<ResponseBody, ApiError>

}
