/*
 * Unwraps a Retrofit Response into its body and turns failures into exceptions. A body present
 * with no error body is returned. An error body is converted by apiErrorConverter and thrown as
 * ApiErrorException. A missing body with no error body throws EmptyException. Subclasses can reuse
 * getData and the converter.
 */
package su.priritia.rosakhutor2.network.mappers

import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import su.priritia.rosakhutor2.network.exceptions.ApiError
import su.priritia.rosakhutor2.network.exceptions.ApiErrorException
import su.priritia.rosakhutor2.network.exceptions.EmptyException

open class MapResponse<T> constructor(protected var apiErrorConverter: Converter<ResponseBody, ApiError>) : Function<Response<T>, T> {

    override fun apply(response: Response<T>): T = getData(apiErrorConverter, response)

    protected fun <T> getData(apiErrorConverter: Converter<ResponseBody, ApiError>, response: Response<T>): T =
            when {
                response.errorBody() == null && response.body() != null ->
                    response.body()!!
                // The error body takes precedence whether or not a body is also present.
                response.errorBody() != null ->
                    throw ApiErrorException(apiErrorConverter.convert(response.errorBody()))
                response.body() !is Unit && response.body() == null ->
                    throw EmptyException()
                else -> response.body()!!
            }
}
