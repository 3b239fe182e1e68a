/*
 * A plain holder for the base URL, HTTP timeouts in seconds, cache size in bytes and optional
 * headers, all read by RetrofitCreator. getConfig fills in the defaults.
 */
package su.priritia.rosakhutor2.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class NetworkConfig {

    @NonNull
    public String baseUrl;

    public long cacheSize;
    @Nullable
    public Map<String, String> commonHeaders;

    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    /**
     * Creates the map on first use, and a repeated name overwrites the earlier value. Add headers
     * before constructing RetrofitCreator, because its constructor skips a map that is still null.
     */
    public void addHeader(String name, String value) {
        if (commonHeaders == null)
            commonHeaders = new HashMap<>();
        commonHeaders.put(name, value);
    }

    public static NetworkConfig getConfig() {
        NetworkConfig config = new NetworkConfig();
        config.baseUrl = getBaseUrl();
        config.writeTimeout = 60;
        config.readTimeout = 60;
        config.connectTimeout = 60;
        // 10 * 1024 * 1024 = 10,485,760 bytes, used only when RetrofitCreator is given a cache
        // file.
        config.cacheSize = 10 * 1024 * 1024;
        return config;
    }

        /**
         * The system property rosakhutor.baseUrl, when set, points the app at another server.
         */
        public static String getBaseUrl() {
              return System.getProperty("rosakhutor.baseUrl", "https://mobile2.rosaski.com/");
        }
}
