/*
 * Reporting hooks for one download run: the manifest loading, each file's start, success or
 * failure (with attempt number and optional cause), and captured DownloadErrors.
 */
package com.quameto.launcher.download.data

import com.quameto.launcher.download.domain.DownloadError
import com.quameto.launcher.download.domain.GameFile
import com.quameto.launcher.download.domain.GameManifest

interface DownloadTelemetry {
    fun manifestLoaded(manifest: GameManifest)
    fun fileStarted(file: GameFile)
    fun fileSucceeded(file: GameFile)
    fun fileFailed(file: GameFile, attempt: Int, cause: Throwable?)
    fun capture(error: DownloadError)
}
