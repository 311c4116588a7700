/*
 * Sends DownloadTelemetry events to Sentry: manifest details as extras, file start and success as
 * breadcrumbs, and failures as captured events.
 */
package com.quameto.launcher.download.data

import com.quameto.launcher.download.domain.DownloadError
import com.quameto.launcher.download.domain.GameFile
import com.quameto.launcher.download.domain.GameManifest
import io.sentry.Sentry

class SentryDownloadTelemetry : DownloadTelemetry {
    override fun manifestLoaded(manifest: GameManifest) {
        // configureScope changes the current scope, so these extras stay attached to every later
        // event.
        Sentry.configureScope { scope ->
            scope.setExtra("manifest_files", manifest.files.size.toString())
            scope.setExtra("manifest_domain", manifest.domain)
        }
    }

    override fun fileStarted(file: GameFile) {
        Sentry.addBreadcrumb("Cache download started: ${file.fileName}")
    }

    override fun fileSucceeded(file: GameFile) {
        Sentry.addBreadcrumb("Cache download succeeded: ${file.fileName}")
    }

    override fun fileFailed(file: GameFile, attempt: Int, cause: Throwable?) {
        // withScope limits the file name and attempt extras to the one event captured inside it.
        Sentry.withScope { scope ->
            scope.setExtra("cache_file", file.fileName)
            scope.setExtra("cache_attempt", attempt.toString())
            if (cause != null) {
                Sentry.captureException(cause)
            } else {
                Sentry.captureMessage("Cache file download failed")
            }
        }
    }

    override fun capture(error: DownloadError) {
        // Only the error's class name is sent; simpleName is null for anonymous classes, so the
        // message then ends in null.
        Sentry.captureMessage("Cache update error: ${error::class.simpleName}")
    }
}
