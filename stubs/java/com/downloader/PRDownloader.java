// Stand-in for PRDownloader's entry point (com.downloader.PRDownloader, not served): starts real HTTP downloads.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {
    private static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "PRDownloader");
        t.setDaemon(true);
        return t;
    });

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    /**
     * This stub ignores the context and keeps only the config, unlike PRDownloader, whose
     * initialize uses the context to set up its components, such as its download database.
     */
    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.remove(downloadId);
        if (request != null) request.cancel();
    }

    /** Used by DownloadRequest.start: runs the request on the executor and returns its id. */
    public static int enqueue(DownloadRequest request, Runnable job) {
        int id = NEXT_ID.getAndIncrement();
        RUNNING.put(id, request);
        request.setFuture(EXECUTOR.submit(() -> {
            try {
                job.run();
            } finally {
                RUNNING.remove(id);
            }
        }));
        return id;
    }

    public static PRDownloaderConfig getConfig() {
        return config;
    }
}
