/*
 * Builds a Retrofit instance from a NetworkConfig, with a Gson converter, an RxJava2 call adapter
 * and an OkHttp client. The client's timeouts, interceptors and optional disk cache come from
 * state gathered before create. The constructor registers the config's common headers, and
 * setCacheFile and addRequestHeadersContainer add more. Both must be called before create, because
 * the client is assembled there. Each create call builds a fresh client and Retrofit.
 */
package su.priritia.rosakhutor2.network;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import su.priritia.rosakhutor2.network.headers.CommonRequestHeadersContainer;
import su.priritia.rosakhutor2.network.headers.RequestHeadersContainer;
import su.priritia.rosakhutor2.network.interceptors.BuildVersionHeaderInterceptor;
import su.priritia.rosakhutor2.network.interceptors.HttpCurlInterceptor;
import su.priritia.rosakhutor2.network.interceptors.RemoveAuthorizationHeaderInterceptor;
import su.priritia.rosakhutor2.network.interceptors.RequestHeadersInterceptor;
import su.priritia.rosakhutor2.patterns.Creator;

public class RetrofitCreator implements Creator<Retrofit> {

    private NetworkConfig networkConfig;
    private File cacheFile;
    /**
     * Null until the first container is added; if it is still null at create time, no header
     * interceptor is installed.
     */
    private List<RequestHeadersContainer> requestHeadersContainers;


    public RetrofitCreator(NetworkConfig networkConfig) {
        this.networkConfig = networkConfig;
        addCommonHeaders();
    }

    /**
     * Runs from the constructor, so the common-headers container is first in the list. A config
     * whose map was null at this point contributes no headers, even if addHeader is called later.
     */
    private void addCommonHeaders() {
        if (networkConfig.commonHeaders == null)
            return;
        addRequestHeadersContainer(new CommonRequestHeadersContainer(networkConfig.commonHeaders));
    }

    public void setCacheFile(File cacheFile) {
        this.cacheFile = cacheFile;
    }

    public void addRequestHeadersContainer(RequestHeadersContainer requestHeadersContainer) {
        if (requestHeadersContainers == null)
            requestHeadersContainers = new ArrayList<>();
        requestHeadersContainers.add(requestHeadersContainer);
    }

    @Override
    public Retrofit create() {
        return new Retrofit.Builder()
                .baseUrl(networkConfig.baseUrl)
                .addCallAdapterFactory(getRxJava2CallAdapterFactory())
                .client(getOkHttpClient())
                .addConverterFactory(getGsonConverterFactory())
                .build();
    }

    /**
     * Default Gson settings with no custom type adapters.
     */
    private GsonConverterFactory getGsonConverterFactory() {
        return GsonConverterFactory.create(new GsonBuilder().create());
    }

    private RxJava2CallAdapterFactory getRxJava2CallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        // Application interceptors run in the order added: logging, the container headers,
        // RemoveAuthorizationHeaderInterceptor, HttpCurlInterceptor, then
        // BuildVersionHeaderInterceptor. Each later one receives the request as the earlier ones
        // passed it on, so reordering these lines changes what each one sees.
        httpClientBuilder
                .writeTimeout(networkConfig.writeTimeout, TimeUnit.SECONDS)
                .readTimeout(networkConfig.readTimeout, TimeUnit.SECONDS)
                .connectTimeout(networkConfig.connectTimeout, TimeUnit.SECONDS)
                .addInterceptor(getHttpLoggingInterceptor());

        if (requestHeadersContainers != null)
            httpClientBuilder.addInterceptor(new RequestHeadersInterceptor(requestHeadersContainers));
        httpClientBuilder.addInterceptor(new RemoveAuthorizationHeaderInterceptor());
        httpClientBuilder.addInterceptor(new HttpCurlInterceptor());
        httpClientBuilder.addInterceptor(new BuildVersionHeaderInterceptor());
        // Disk caching is off unless setCacheFile was called. The limit is
        // networkConfig.cacheSize, which is 10 MiB with the getConfig defaults.
        if (cacheFile != null)
            httpClientBuilder.cache(new Cache(cacheFile, networkConfig.cacheSize));
        return httpClientBuilder.build();
    }

    private HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

}
