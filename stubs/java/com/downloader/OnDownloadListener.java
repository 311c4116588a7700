// Stand-in for PRDownloader's result callback (com.downloader.OnDownloadListener, not served).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
