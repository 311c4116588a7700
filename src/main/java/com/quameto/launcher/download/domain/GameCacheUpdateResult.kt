/*
 * Summary of a cache update: a download count, the skipped files, and each file's outcome.
 */
package com.quameto.launcher.download.domain

data class GameCacheUpdateResult(
    val downloadedFiles: Int,
    val skippedFiles: List<GameFile>,
    val outcomes: Map<GameFile, FileDownloadOutcome>,
)
