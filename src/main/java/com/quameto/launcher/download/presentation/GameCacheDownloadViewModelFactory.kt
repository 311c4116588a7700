/*
 * Builds the download ViewModel and wires its dependencies: one Http2DohClient is shared by the
 * update manager and, when the DoH feature flag is on, by PRDownloader's HTTP client. PRDownloader
 * is globally reinitialized on every create call, before the manager and its PrFileDownloader are
 * constructed.
 */
package com.quameto.launcher.download.presentation

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quameto.launcher.download.DownloadConfig
import com.quameto.launcher.download.data.Http2DohClient
import com.quameto.launcher.download.data.Http2DohOkHttpClientImpl
import com.quameto.launcher.download.data.PrFileDownloader
import com.quameto.launcher.download.data.SentryDownloadTelemetry
import com.quameto.launcher.download.domain.GameCacheUpdateManager
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig

class GameCacheDownloadViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for GameCacheDownloadViewModel or any supertype such as ViewModel and throws
        // IllegalArgumentException otherwise, which keeps the unchecked cast below from failing.
        require(modelClass.isAssignableFrom(GameCacheDownloadViewModel::class.java))
        val dohClient = Http2DohClient()
        val downloaderConfigBuilder = PRDownloaderConfig.newBuilder()
            .setDatabaseEnabled(true)
            .setReadTimeout(600_000)
            .setConnectTimeout(600_000)
        // Without the flag, PRDownloader keeps its default HTTP client.
        if (DownloadConfig.featureDohInDownload) {
            downloaderConfigBuilder.setHttpClient(Http2DohOkHttpClientImpl(dohClient.downloadClient))
        }
        PRDownloader.initialize(
            application.applicationContext,
            downloaderConfigBuilder.build()
        )

        return GameCacheDownloadViewModel(
            application,
            GameCacheUpdateManager(
                DownloadConfig.JSON_URL_DOWNLOAD,
                dohClient,
                PrFileDownloader(),
                SentryDownloadTelemetry()
            )
        ) as T
    }
}
