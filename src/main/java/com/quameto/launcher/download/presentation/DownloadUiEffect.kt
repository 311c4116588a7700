/*
 * Closed set of one-shot download-screen events, so an exhaustive `when` must handle all five;
 * StorageError carries both the required and the available amounts.
 */
package com.quameto.launcher.download.presentation

import com.quameto.launcher.download.domain.GameFile

sealed interface DownloadUiEffect {
    data object LaunchGame : DownloadUiEffect
    data class RetryFile(val file: GameFile) : DownloadUiEffect
    data class FileSystemError(val message: String) : DownloadUiEffect
    data class StorageError(val required: Long, val available: Long) : DownloadUiEffect
    data class Toast(val message: String) : DownloadUiEffect
}
