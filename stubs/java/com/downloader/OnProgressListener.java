// Stand-in for PRDownloader's progress callback (com.downloader.OnProgressListener, not served).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
