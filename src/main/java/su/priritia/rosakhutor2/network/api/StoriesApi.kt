/*
 * Loads the story list and a single story by id from StoriesService, both with GET settings and
 * with the payload unwrapped by responseData().
 */
package su.priritia.rosakhutor2.network.api

import io.reactivex.Observable
import io.reactivex.Single

import su.priritia.rosakhutor2.network.Composers
import su.priritia.rosakhutor2.network.model.Story
import su.priritia.rosakhutor2.network.service.StoriesService

class StoriesApi : BaseApi<StoriesService>() {

    /**
     * Uses the Observable composer, unlike getStory, because the service returns an Observable
     * here.
     */
    fun getStories(): Observable<List<Story>> = service.getStories()
            .compose(Composers.Observable.setupGet())
            .map(responseData())

    fun getStory(id: Int): Single<Story> = service.getStory(id)
            .compose(Composers.Single.setupGet())
            .map(responseData())
}
