/*
 * Loads feedback types with the GET composer and unwraps the payload, and sends feedback as one
 * multipart request carrying the attached files and the body fields. Errors from the send go
 * through completableMapper().
 */
package su.priritia.rosakhutor2.network.api

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

import okhttp3.MultipartBody

import su.priritia.rosakhutor2.network.Composers
import su.priritia.rosakhutor2.network.helpers.NetworkUtils
import su.priritia.rosakhutor2.network.model.FeedbackType
import su.priritia.rosakhutor2.network.model.body.FeedbackBody
import su.priritia.rosakhutor2.network.service.FeedbackService

class FeedbackApi : BaseApi<FeedbackService>() {

    fun getFeedbackTypes(): Single<List<FeedbackType>> =
        service.getFeedbackTypes()
            .compose(Composers.Single.setupGet())
            .map(responseData())

    fun sendFeedback(body: FeedbackBody, files: List<File>): Completable {
        val partsList = arrayListOf<MultipartBody.Part>()
        // File parts are added before the body parts, so the request lists files first; an empty
        // file list leaves only the body fields.
        partsList.addAll(NetworkUtils.makeFilesBody(files))
        partsList.addAll(NetworkUtils.makeFeedbackBody(body))
        return service.send(partsList)
            .compose(Composers.Completable.setupPost())
            .onErrorResumeNext(completableMapper())
    }
}
