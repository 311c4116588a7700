// Stand-in for PRDownloader's settings (com.downloader.PRDownloaderConfig, not served).
package com.downloader;

import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.httpclient.HttpClient;

public final class PRDownloaderConfig {
    // The resume database is not kept here: the flag is only held.
    public final boolean databaseEnabled;
    public final HttpClient httpClient;

    private PRDownloaderConfig(Builder builder) {
        databaseEnabled = builder.databaseEnabled;
        httpClient = builder.httpClient != null
                ? builder.httpClient
                : new DefaultHttpClient(builder.connectTimeout, builder.readTimeout);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * PRDownloader's own builder also takes a user agent; this stub has no setter for one.
     */
    public static final class Builder {
        private boolean databaseEnabled;
        private int readTimeout = 20_000;
        private int connectTimeout = 20_000;
        private HttpClient httpClient;

        public Builder setDatabaseEnabled(boolean enabled) {
            databaseEnabled = enabled;
            return this;
        }

        public Builder setReadTimeout(int millis) {
            readTimeout = millis;
            return this;
        }

        public Builder setConnectTimeout(int millis) {
            connectTimeout = millis;
            return this;
        }

        public Builder setHttpClient(HttpClient client) {
            httpClient = client;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
