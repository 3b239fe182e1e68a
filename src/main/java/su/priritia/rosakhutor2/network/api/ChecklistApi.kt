/*
 * Wraps the checklist endpoints of ChecklistService, reached through the service field inherited
 * from BaseApi, which must be set before any call. Reads go through the GET composer and then
 * map(responseData()) to unwrap the payload, while writes use the POST composer. Calls that return
 * Completable send their errors to completableMapper() via onErrorResumeNext, and Single calls
 * only unwrap the data.
 */
package su.priritia.rosakhutor2.network.api

import io.reactivex.Completable
import io.reactivex.Single

import su.priritia.rosakhutor2.network.Composers
import su.priritia.rosakhutor2.network.model.checklist.ChecklistItem
import su.priritia.rosakhutor2.network.model.checklist.ChecklistUserForm
import su.priritia.rosakhutor2.network.model.checklist.QuestionItem
import su.priritia.rosakhutor2.network.service.ChecklistService

class ChecklistApi : BaseApi<ChecklistService>() {

    fun getCheckListQuestions(): Single<List<QuestionItem>> =
            service.getCheckListQuestions()
                    .compose(Composers.Single.setupGet())
                    .map(responseData())

    fun getTasks(): Single<List<ChecklistItem>> =
            service.getTasks()
                    .compose(Composers.Single.setupGet())
                    .map(responseData())

    fun updateTask(id: Int, status: Int): Completable =
            service.updateTask(id, status)
                    .compose(Composers.Completable.setupPost())
                    .onErrorResumeNext(completableMapper())

    fun getForm(): Single<ChecklistUserForm> =
            service.getForm()
                    .compose(Composers.Single.setupGet())
                    .map(responseData())

    /**
     * Uses the POST composer even though it returns data, so its result is unwrapped like a read;
     * either date may be null.
     */
    fun createOrUpdateForm(date1: String?, date2: String?, answer: Int): Single<ChecklistUserForm> =
            service.createOrUpdateForm(date1, date2, answer)
                    .compose(Composers.Single.setupPost())
                    .map(responseData())

    /**
     * Builds form fields keyed answers[questionId] with the rating as text, so (3, 5) gives
     * answers[3] = 5. A null list yields an empty map, and a repeated questionId keeps its last
     * rating.
     */
    private fun mapAnswers(answers: List<Pair<Int, Int>>?): Map<String, String> {
        val map = mutableMapOf<String, String>()
        answers?.let {
            for ((questionId, rating) in answers) {
                map["answers[$questionId]"] = rating.toString()
            }
        }
        return map
    }

    fun deleteForm(): Completable = service.deleteForm()
            .compose(Composers.Completable.setupPost())
            .onErrorResumeNext(completableMapper())
}
