/*
 * Downloader interface a lambda can implement, which returns a Throwable instead of throwing.
 */
package com.quameto.launcher.download.domain

import java.io.File

fun interface FileDownloader {

    suspend fun download(
        url: String,
        temporaryFile: File,
        onProgress: (bytesCopied: Long) -> Unit,
    ): Throwable?
}
