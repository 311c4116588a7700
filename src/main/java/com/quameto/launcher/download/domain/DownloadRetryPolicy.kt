/*
 * Retry settings: three automatic attempts, with a 2000 ms delay by default.
 */
package com.quameto.launcher.download.domain

data class DownloadRetryPolicy(
    val automaticAttempts: Int = 3,
    val delayMillis: Long = 2_000
)
