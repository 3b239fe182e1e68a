/*
 * OkHttp interceptor that copies each request, stamps it with a fixed User-Agent and x- headers
 * for app package, version, flavor and debug flag, then passes it down the chain.
 */
package su.priritia.rosakhutor2.network.interceptors;

import android.os.Build;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BuildVersionHeaderInterceptor implements Interceptor {

    public BuildVersionHeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        String headerValue = "%s/%s; (build:%d) Android (API%d)";
        // Locale.ROOT keeps the %d numbers in ASCII digits whatever the device locale; the API
        // level comes from the running device.
        String userAgent = String.format(Locale.ROOT, headerValue,
                "com.rosaski.mobile",
                "2.0.492",
                492,
                Build.VERSION.SDK_INT);

        // header() replaces any value already set under the same name, so these values override
        // earlier ones on the request.
        Request request = original.newBuilder()
                .header("User-Agent", userAgent)
                .header("x-version-code", String.format(Locale.ROOT, "%d", 492))
                .header("x-version-name", "2.0.492")
                .header("x-system", "Android")
                .header("x-package", "com.rosaski.mobile")
                .header("x-flavor", "prod")
                .header("x-debug", "false")

                .method(original.method(), original.body())
                .build();
        return chain.proceed(request);
    }

}
