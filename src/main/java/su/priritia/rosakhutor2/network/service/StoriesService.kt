/*
 * Retrofit declarations for stories: the list comes as an Observable and a single story by id as a
 * Single, and either body may be null.
 */
package su.priritia.rosakhutor2.network.service

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import su.priritia.rosakhutor2.network.model.Story

interface StoriesService {
    @GET("api/stories/index")
    fun getStories(): Observable<Response<List<Story>?>>

    @GET("api/stories/get")
    fun getStory(@Query("id") id: Int): Single<Response<Story?>>
}
