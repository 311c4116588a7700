/*
 * Sealed set of download-layer failures, so a when over DownloadError must cover every case at
 * compile time; each case carries its own details.
 */
package com.quameto.launcher.download.domain

// Ошибки download-слоя
sealed interface DownloadError {
    data class ManifestUnavailable(val cause: Throwable) : DownloadError
    data class InvalidManifest(val reason: String, val cause: Throwable? = null) : DownloadError
    data class InsufficientStorage(val requiredBytes: Long, val availableBytes: Long) : DownloadError
    data class FileSystemFailure(val path: String, val cause: Throwable) : DownloadError
    data class FileDownloadFailed(val file: GameFile, val attempts: Int, val cause: Throwable?) : DownloadError
    data class HashMismatch(val file: GameFile, val actualHash: String) : DownloadError
    /**
     * Cancelled is a data object: one instance with a readable toString.
     */
    data object Cancelled : DownloadError
    data class Unexpected(val cause: Throwable) : DownloadError
}
