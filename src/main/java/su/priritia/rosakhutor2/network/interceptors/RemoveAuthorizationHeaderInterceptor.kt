/*
 * Strips the Authorization header from any request whose URL contains one of the listed path
 * fragments. All other requests pass through unchanged.
 */
package su.priritia.rosakhutor2.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class RemoveAuthorizationHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Requests to these API methods are sent without the Authorization header
        val needDropToken = getMethodsWithoutHeader().any {
            // This is a substring test on the full URL, so longer paths or query strings
            // containing a fragment also match.
            chain.request().url().toString().contains(it)
        }

        return chain.proceed(if (needDropToken) {
            chain.request().newBuilder()
                    .removeHeader("Authorization")
                    .build()
        } else {
            request
        })
    }

    companion object {
        private fun getMethodsWithoutHeader(): List<String> = listOf(
                "api/stories/index",
                "api/stories/get"
        )
    }
}
