package com.quameto.launcher.download

object DownloadConfig {
    // Manifest URL: a setting, so a test or a try can point the app at a server on this machine
    @JvmField
    var JSON_URL_DOWNLOAD = "https://cdn.launcher.example/manifest_map.json"
    // Toggles DNS-over-HTTPS in the download stack
    @JvmField
    var featureDohInDownload: Boolean = false

    // Size limit in bytes (1900 MiB)
    const val SIZE_LIMIT_BYTES: Long = 1_992_294_400L
}
