/*
 * Retrofit declarations for feedback: listing the feedback types and sending a multipart message.
 */
package su.priritia.rosakhutor2.network.service

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import su.priritia.rosakhutor2.network.model.FeedbackType

interface FeedbackService {
    @GET("api/feedback/types")
    fun getFeedbackTypes(): Single<Response<List<FeedbackType>>>

    /**
     * Each MultipartBody.Part in the list is sent as its own part, so callers must set each part's
     * name and body themselves.
     */
    @POST("api/feedback/send")
    @Multipart
    fun send(@Part parts: List<MultipartBody.Part>): Completable
}
