/*
 * OkHttp interceptor that, for each request, walks every supplied header container, reads each
 * header name the container yields and adds that header's value to a copy of the request before
 * proceeding. The containers are iterated again on every request, so the headers reflect their
 * values at the time of the call.
 */
package su.priritia.rosakhutor2.network.interceptors;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import su.priritia.rosakhutor2.network.headers.RequestHeadersContainer;

public class RequestHeadersInterceptor implements Interceptor {

    @NonNull
    private Iterable<RequestHeadersContainer> requestHeaderContainers;

    public RequestHeadersInterceptor(@NonNull Iterable<RequestHeadersContainer> requestHeaderContainers) {
        this.requestHeaderContainers = requestHeaderContainers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request()
                .newBuilder();

        for (RequestHeadersContainer headerContainer : requestHeaderContainers) {
            addHeadersFromContainer(requestBuilder, headerContainer);
        }

        return chain.proceed(requestBuilder.build());
    }

    private void addHeadersFromContainer(final Request.Builder requestBuilder,
                                         final RequestHeadersContainer headerContainer) {
        // A container is iterated to get header names and then queried by name for each value.
        for (String header : headerContainer) {
            String value = headerContainer.getHeaderValue(header);
            addHeader(requestBuilder, header, value);
        }
    }

    private void addHeader(final Request.Builder requestBuilder, final String name, final String value) {
        // Null values are skipped; addHeader appends instead of replacing, so a name supplied by
        // two containers is sent twice.
        if (value != null) {
            requestBuilder.addHeader(name, value);
        }
    }

}
