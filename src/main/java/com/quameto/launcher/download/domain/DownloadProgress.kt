/*
 * Immutable progress snapshot: byte and file counters, optional current file name, speed.
 */
package com.quameto.launcher.download.domain

data class DownloadProgress(
    val downloadedBytes: Long,
    val totalBytes: Long,
    val completedFiles: Int,
    val totalFiles: Int,
    val currentFileName: String?,
    val speedBytesPerSecond: Double
)
