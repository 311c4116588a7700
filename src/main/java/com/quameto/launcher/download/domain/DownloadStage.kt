/*
 * Represents the download flow as a closed set of stages, so `when` checks over them stay
 * exhaustive; some stages carry progress counts or an error.
 */
package com.quameto.launcher.download.domain

sealed interface DownloadStage {

    data object Initializing : DownloadStage

    data object LoadingManifest : DownloadStage

    data class CheckingFiles(
        val checkedFiles: Int,
        val totalFiles: Int,
    ) : DownloadStage

    data class Downloading(
        val completedFiles: Int,
        val totalFiles: Int,
        val currentFileName: String?,
    ) : DownloadStage

    data object Ready : DownloadStage

    data object LaunchingGame : DownloadStage

    data class Failed(
        val error: DownloadError,
    ) : DownloadStage
}
