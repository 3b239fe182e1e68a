/*
 * Retrofit declarations for the checklist API: reading and updating tasks, reading, saving and
 * deleting the user's form, and listing questions. Reads wrap the body in Response so callers can
 * check the HTTP status, and writes with no body are Completables. Paths start with a slash, so
 * Retrofit resolves them from the host root of the base URL rather than from its path.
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

import su.priritia.rosakhutor2.network.model.checklist.ChecklistItem
import su.priritia.rosakhutor2.network.model.checklist.ChecklistUserForm
import su.priritia.rosakhutor2.network.model.checklist.QuestionItem

interface ChecklistService {

    @GET("/api/check-list/tasks")
    fun getTasks(): Single<Response<List<ChecklistItem>>>

    @FormUrlEncoded
    @POST("/api/check-list/tasks")
    fun updateTask(@Field("id") id: Int, @Field(STATUS) status: Int): Completable

    @GET("/api/check-list/form")
    fun getForm(): Single<Response<ChecklistUserForm?>>

    /**
     * Null dates are left out of the form body, because Retrofit skips null field values. The
     * answer goes under the fixed key answers[2], so each call sends exactly one answer.
     */
    @FormUrlEncoded
    @POST("/api/check-list/form")
    fun createOrUpdateForm(
        @Field(DATE_1) date1: String?, @Field(DATE_2) date2: String?, 
        @Field("answers[2]") answer: Int
    ): Single<Response<ChecklistUserForm?>>

    @DELETE("/api/check-list/form")
    fun deleteForm(): Completable

    @GET("/api/check-list/questions")
    fun getCheckListQuestions(): Single<Response<List<QuestionItem>>>

    companion object {
        const val DATE_1 = "date1"
        const val DATE_2 = "date2"
        const val ANSWERS = "answers[]"
        const val STATUS = "status"
    }
}
