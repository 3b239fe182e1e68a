/*
 * Maps an error from a Completable chain to the Completable that takes its place. Only a Retrofit
 * HttpException is inspected. If it has no error body, the chain completes normally. If it has
 * one, apiErrorConverter converts the body and the result is re-emitted as ApiErrorException.
 * Every other throwable is re-emitted unchanged.
 */
package su.priritia.rosakhutor2.network.mappers

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import su.priritia.rosakhutor2.helpers.extensions.asCompletable
import su.priritia.rosakhutor2.network.exceptions.ApiError
import su.priritia.rosakhutor2.network.exceptions.ApiErrorException

class CompletableErrorMapper constructor(
        private var apiErrorConverter: Converter<ResponseBody, ApiError>) : Function<Throwable, CompletableSource> {

    override fun apply(t: Throwable): CompletableSource =
            getData(apiErrorConverter, t)

    private fun getData(apiErrorConverter: Converter<ResponseBody, ApiError>, throwable: Throwable): CompletableSource {
        return if (throwable is HttpException) {
            val response = throwable.response()
            when {
                // An HTTP failure that carries no error body is treated as success.
                response.errorBody() == null -> asCompletable {}
                response.errorBody() != null -> Completable.error(ApiErrorException(apiErrorConverter.convert(response.errorBody())))
                else -> Completable.error(throwable)
            }
        } else {
            Completable.error(throwable)
        }
    }
}
