/*
 * Retrofit declarations that add, remove and list push topic subscriptions on the server.
 */
package su.priritia.rosakhutor2.network.service

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PushService {
    /**
     * Each list entry becomes a repeated topic[] form field, so one request can add several
     * topics.
     */
    @FormUrlEncoded
    @POST("api/push/topics")
    fun postTopic(
        @Field("topic[]") topic: List<String>
    ): Completable

    /**
     * This DELETE has no form body, so the topics go as repeated topic[] query parameters instead.
     */
    @DELETE("api/push/topics")
    fun deleteTopic(
        @Query("topic[]") topic: List<String>
    ): Completable

    @GET("api/push/topics")
    fun getTopics(): Single<Response<List<String>>>

    companion object {
        const val TOPIC = "topic"
    }
}
