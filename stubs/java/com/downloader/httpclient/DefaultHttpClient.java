// Stand-in for PRDownloader's default client (com.downloader.httpclient.DefaultHttpClient, not served): HttpURLConnection.
package com.downloader.httpclient;

import com.downloader.request.DownloadRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class DefaultHttpClient implements HttpClient {
    private final int connectTimeout;
    private final int readTimeout;
    private HttpURLConnection connection;

    public DefaultHttpClient(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    @Override
    public HttpClient clone() {
        return new DefaultHttpClient(connectTimeout, readTimeout);
    }

    @Override
    public void connect(DownloadRequest request) throws IOException {
        // Sends only the request's own headers, with no Range or User-Agent header, whereas
        // PRDownloader's client adds both.
        connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        for (Map.Entry<String, List<String>> header : request.getHeaders().entrySet()) {
            for (String value : header.getValue()) connection.addRequestProperty(header.getKey(), value);
        }
        connection.connect();
    }

    @Override
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public long getContentLength() {
        return connection.getContentLengthLong();
    }

    @Override
    public String getResponseHeader(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public void close() {
        if (connection != null) connection.disconnect();
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }

    @Override
    public InputStream getErrorStream() {
        return connection.getErrorStream();
    }
}
