/*
 * Sends a request error either to a caller-supplied callback or to
 * MainApiRequestHandler.handleError. handleError dispatches by type: an HttpException is matched
 * by its HTTP status, an ApiErrorException by apiError.code, and any other throwable goes straight
 * to the main handler. The callback runs only when the code is in codes and a callback was given;
 * otherwise the main handler receives the object and the error.
 */
package su.priritia.rosakhutor2.helpers.utils

import retrofit2.HttpException
import su.priritia.rosakhutor2.network.exceptions.ApiErrorException
import su.priritia.rosakhutor2.network.loader.MainApiRequestHandler

class ErrorFilter(var mainApiRequestHandler: MainApiRequestHandler) {

    @JvmOverloads
    fun handleError(`object`: Any, throwable: Throwable, codes: List<Int>, ifApiErrorCallback: ((t: Throwable) -> Unit)? = null) {
        if (throwable is HttpException) {
            tryHandleHttpError(`object`, throwable, codes, ifApiErrorCallback)
        } else if (throwable is ApiErrorException) {
            tryHandleApiError(`object`, throwable, codes, ifApiErrorCallback)
        } else {
            mainApiRequestHandler.handleError(`object`, throwable)
        }
    }

    @JvmOverloads
    fun tryHandleHttpError(`object`: Any, throwable: Throwable, codes: List<Int>, ifApiErrorCallback: ((t: Throwable) -> Unit)? = null) {
        // With codes [404], a 404 response and a callback calls the callback; a 500 response or a
        // null callback goes to the main handler.
        if (throwable is HttpException && codes.any { it == throwable.code() } && ifApiErrorCallback != null) {
            ifApiErrorCallback(throwable)
        } else {
            mainApiRequestHandler.handleError(`object`, throwable)
        }
    }

    @JvmOverloads
    fun tryHandleApiError(`object`: Any, throwable: Throwable, codes: List<Int>, ifApiErrorCallback: ((t: Throwable) -> Unit)? = null) {
        if (throwable is ApiErrorException && codes.any { it == throwable.apiError.code } && ifApiErrorCallback != null) {
            ifApiErrorCallback(throwable)
        } else {
            mainApiRequestHandler.handleError(`object`, throwable)
        }
    }
}
