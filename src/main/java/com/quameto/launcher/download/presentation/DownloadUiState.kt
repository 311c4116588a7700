/*
 * Immutable download-screen snapshot whose defaults give the starting Initializing stage, blank
 * texts, zero percent and a determinate progress display.
 */
package com.quameto.launcher.download.presentation

import com.quameto.launcher.download.domain.DownloadStage

data class DownloadUiState(
    val stage: DownloadStage = DownloadStage.Initializing,
    val title: String = "",
    val detail: String = "",
    val percent: Int = 0,
    val isIndeterminate: Boolean = false,
)
