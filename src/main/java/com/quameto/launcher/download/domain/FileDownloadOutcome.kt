/*
 * Three possible results for one file: success, skipped, or failure holding its Throwable cause.
 */
package com.quameto.launcher.download.domain

sealed interface FileDownloadOutcome {

    data object Success : FileDownloadOutcome

    data object Skipped : FileDownloadOutcome

    data class Failed(
        val cause: Throwable,
    ) : FileDownloadOutcome
}
