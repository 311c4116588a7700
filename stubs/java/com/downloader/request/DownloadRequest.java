// Stand-in for PRDownloader's request (com.downloader.request.DownloadRequest, not served): one HTTP GET into a file.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.httpclient.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Map<String, List<String>> headers = new HashMap<>();
    private OnProgressListener progressListener;
    private volatile boolean cancelled;
    private Future<?> future;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /** Starts the download on a background thread; callbacks come on the main thread. */
    public int start(OnDownloadListener listener) {
        return PRDownloader.enqueue(this, () -> run(listener));
    }

    public void setFuture(Future<?> future) {
        this.future = future;
    }

    /** Stops the download; no callback is delivered after this. */
    public void cancel() {
        cancelled = true;
        if (future != null) future.cancel(true);
    }

    private void run(OnDownloadListener listener) {
        HttpClient client = PRDownloader.getConfig().httpClient.clone();
        try {
            client.connect(this);
            int code = client.getResponseCode();
            if (code < 200 || code > 299) {
                post(() -> listener.onError(new Error(true, null)));
                return;
            }
            long total = client.getContentLength();
            long current = 0;
            byte[] buffer = new byte[64 * 1024];
            // This stub writes straight into the final file and starts from zero each time, so a
            // stopped download leaves a partial file under the target name. PRDownloader instead
            // writes to a temporary file, renames it only when the download is complete, and can
            // resume from where it stopped.
            try (InputStream in = client.getInputStream();
                 OutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
                for (int n; (n = in.read(buffer)) != -1 && !cancelled; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    Progress progress = new Progress(current, total);
                    if (progressListener != null) post(() -> progressListener.onProgress(progress));
                }
            }
            post(listener::onDownloadComplete);
        } catch (Exception e) {
            post(() -> listener.onError(new Error(false, e)));
        } finally {
            client.close();
        }
    }

    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled) callback.run();
        });
    }
}
