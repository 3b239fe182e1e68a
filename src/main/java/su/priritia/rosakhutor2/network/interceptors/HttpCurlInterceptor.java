/*
 * intercept renders the request with toCurl, logs the text and passes the very same request on, so
 * logging never changes what is sent. toCurl writes the method, each header, a Content-Type taken
 * from the body when no header carries one, the body as --data when it is small and can be read
 * again, and then the URL, all through quote; a body left out is noted in a trailing shell
 * comment.
 */
package su.priritia.rosakhutor2.network.interceptors;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs every request, unchanged, as a curl command line at debug level.
 */
public class HttpCurlInterceptor implements Interceptor {

    private static final String TAG = "HttpCurlInterceptor";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Larger bodies, multipart bodies and one-shot bodies are not copied into the log.
     */
    private static final long MAX_LOGGED_BODY_BYTES = 16 * 1024;

    public HttpCurlInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, toCurl(request));
        return chain.proceed(request);
    }

    /**
     * Headers are those present at this point of the chain, so the Authorization token is
     * included, and headers added by later interceptors are not.
     */
    private static String toCurl(Request request) {
        StringBuilder curl = new StringBuilder("curl -X ").append(request.method());

        Headers headers = request.headers();
        for (int i = 0; i < headers.size(); i++) {
            curl.append(" -H ").append(quote(headers.name(i) + ": " + headers.value(i)));
        }

        String skippedBody = null;
        RequestBody body = request.body();
        if (body != null) {
            // OkHttp adds Content-Type from the body only after application interceptors.
            MediaType contentType = body.contentType();
            if (contentType != null && request.header("Content-Type") == null) {
                curl.append(" -H ").append(quote("Content-Type: " + contentType));
            }
            try {
                long length = body.contentLength();
                boolean multipart = contentType != null && "multipart".equals(contentType.type());
                // Writing a one-shot body here would use it up before the real send, and a length
                // of -1 means unknown; a 20000-byte body ends the line with "# body of 20000 bytes
                // not logged".
                if (multipart || body.isOneShot() || length < 0 || length > MAX_LOGGED_BODY_BYTES) {
                    skippedBody = "body of " + length + " bytes not logged";
                } else {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    // The body's declared charset wins, UTF-8 otherwise.
                    Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
                    curl.append(" --data ").append(quote(buffer.readString(charset)));
                }
            } catch (IOException e) {
                // A failure while measuring or copying the body only drops it from the log; the
                // request still proceeds.
                skippedBody = "body not logged: " + e;
            }
        }

        curl.append(' ').append(quote(request.url().toString()));
        if (skippedBody != null) {
            curl.append(" # ").append(skippedBody);
        }
        return curl.toString();
    }

    /**
     * Single-quotes for a POSIX shell; an embedded quote becomes '\''.
     */
    private static String quote(String value) {
        // Example: it's becomes 'it'\''s'.
        return "'" + value.replace("'", "'\\''") + "'";
    }

}
