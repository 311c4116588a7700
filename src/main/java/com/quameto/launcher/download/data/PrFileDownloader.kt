/*
 * Wraps a PRDownloader download in a suspending call that returns null on success and returns the
 * failure as a value instead of throwing it. Progress is reported as the bytes received so far,
 * and cancelling the coroutine cancels the download.
 */
package com.quameto.launcher.download.data

import com.quameto.launcher.download.domain.FileDownloader
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PrFileDownloader : FileDownloader {
    override suspend fun download(
        url: String,
        temporaryFile: File,
        onProgress: (Long) -> Unit,
    ): Throwable? = suspendCancellableCoroutine { continuation ->
        val targetDir = temporaryFile.parentFile
        if (targetDir == null) {
            // With no parent directory PRDownloader has no target path, so the call ends at once
            // and no download starts.
            continuation.resume(IllegalArgumentException("Temporary file has no parent"))
            return@suspendCancellableCoroutine
        }

        val downloadId = PRDownloader.download(url, targetDir.absolutePath, temporaryFile.name)
            .build()
            .setOnProgressListener { progress ->
                onProgress(progress.currentBytes)
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // The isActive check keeps a late callback from resuming a continuation that
                    // is already cancelled or resumed.
                    if (continuation.isActive) continuation.resume(null)
                }

                override fun onError(error: com.downloader.Error) {
                    if (continuation.isActive) {
                        continuation.resume(error.connectionException ?: IOException("PRDownloader error"))
                    }
                }
            })

        continuation.invokeOnCancellation {
            PRDownloader.cancel(downloadId)
        }
    }
}
